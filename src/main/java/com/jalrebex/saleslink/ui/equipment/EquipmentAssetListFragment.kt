/*
 * Shows a paged, searchable and filterable list of equipment units for the family code, division
 * and model that getBundle stores in its arguments. Each request copies the incoming parameters,
 * sets those three values and calls getEquipmentAssetList. Rows render as EquipmentUnitRow, the
 * filter screen is EquipmentFiltersActivity, and choosing a unit opens inventory detail with
 * EquipmentType.EQUIPMENT.
 */
package com.jalrebex.saleslink.ui.equipment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.EquipmentAsset
import com.jalrebex.saleslink.data.api.model.EquipmentType
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.saleslink.ui.forms.filter.EquipmentFiltersActivity
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse
import retrofit2.Call

class EquipmentAssetListFragment : SaleslinkPaginatedListFragment<EquipmentAsset>() {

    companion object {
        private const val FAMILY_PRODUCT_CODE = "familyProductCode"
        private const val DIVISION_ID = "bmDivisionId"
        private const val MODEL = "model"

        /**
         * Takes non-null strings; EquipmentModelListFragment replaces null fields with empty
         * strings before calling it.
         */
        fun getBundle(
            familyProductCode: String,
            divisionId: String,
            model: String
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(FAMILY_PRODUCT_CODE, familyProductCode)
            bundle.putString(DIVISION_ID, divisionId)
            bundle.putString(MODEL, model)
            return bundle
        }
    }

    override var title: Int? = R.string.equipment_units
    override var hasParent: Boolean = true
    override var canSearch: Boolean = true
    override var canFilter: Boolean = true

    /**
     * A missing bundle or key reads as an empty string, and that value is still put into the
     * request map.
     */
    val familyProductCode get() = arguments?.getString(FAMILY_PRODUCT_CODE) ?: ""
    val divisionId get() = arguments?.getString(DIVISION_ID) ?: ""
    val model get() = arguments?.getString(MODEL) ?: ""

    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<EquipmentAsset>>> {
        // The copy leaves the caller's map untouched, and the three entries below override any
        // same-named keys it held, so search or filter parameters cannot change the family,
        // division or model.
        val serviceParameters = parameters.toMutableMap()
        serviceParameters[FAMILY_PRODUCT_CODE] = familyProductCode
        serviceParameters[DIVISION_ID] = divisionId
        serviceParameters[MODEL] = model
        return service.getEquipmentAssetList(serviceParameters)
    }

    override fun rowForItem(item: EquipmentAsset, section: Int, index: Int): EquipmentUnitRow {
        return EquipmentUnitRow(item)
    }

    override fun onSelectItem(item: EquipmentAsset) {
        findNavController().navigate(
            R.id.action_equipmentAssetListFragment_to_inventoryDetailFragment,
            InventoryDetailFragment.getBundle(item, EquipmentType.EQUIPMENT)
        )
    }

    override fun filterActivity(): Class<EquipmentFiltersActivity> {
        return EquipmentFiltersActivity::class.java
    }
}
