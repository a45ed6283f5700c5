package com.jalrebex.saleslink.ui.equipment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.EquipmentModel
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.uptaketoolkit.models.ListRow
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse
import retrofit2.Call

/**
 * Middle step of the equipment drill-down; also built from the family screens' bundles via
 * getBundle.
 */
class EquipmentModelListFragment : SaleslinkPaginatedListFragment<EquipmentModel>() {
    companion object {
        private const val FAMILY_PRODUCT_CODE = "familyProductCode"
        private const val DIVISION_ID = "bmDivisionId"

        fun getBundle(
            familyProductCode: String,
            divisionId: String
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(FAMILY_PRODUCT_CODE, familyProductCode)
            bundle.putString(DIVISION_ID, divisionId)
            return bundle
        }
    }

    override var title: Int? = R.string.equipment_models
    override var hasParent: Boolean = true
    override var canSearch: Boolean = true

    val familyProductCode get() = arguments?.getString(FAMILY_PRODUCT_CODE) ?: ""
    val divisionId get() = arguments?.getString(DIVISION_ID) ?: ""

    /**
     * Copies the caller's parameters so the map passed in is left unchanged.
     */
    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<EquipmentModel>>> {
        val serviceParameters = parameters.toMutableMap()
        // "-1" marks a missing family code, so no family filter is sent
        if (familyProductCode != "-1") {
            serviceParameters[FAMILY_PRODUCT_CODE] = familyProductCode
        }
        // Division is sent unconditionally; a null divisionId on the family arrives here empty.
        serviceParameters[DIVISION_ID] = divisionId
        return service.getEquipmentModelList(serviceParameters)
    }

    override fun rowForItem(item: EquipmentModel, section: Int, index: Int): ListRow<EquipmentModel> {
        return InventoryRow(item)
    }

    /**
     * A null field is passed on empty, not as the text "null", which the asset list would send as
     * a filter value.
     */
    override fun onSelectItem(item: EquipmentModel) {
        val bundle = EquipmentAssetListFragment.getBundle(
            item.familyProductCode ?: "",
            item.divisionId?.toString() ?: "",
            item.model ?: ""
        )
        findNavController().navigate(
            R.id.action_equipmentModelListFragment_to_equipmentAssetListFragment,
            bundle
        )
    }
}
