/*
 * Shows a paged, searchable and filterable list of attachment assets for one family, division and
 * model, which arrive as fragment arguments built by getBundle. Each page request copies the
 * incoming parameters, adds those three arguments and calls getAttachmentAssetList. Rows render as
 * EquipmentUnitRow, filters open EquipmentFiltersActivity, and picking an asset navigates to
 * inventory detail tagged as an attachment.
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

class AttachmentsAssetListFragment : SaleslinkPaginatedListFragment<EquipmentAsset>() {

    companion object {
        private const val FAMILY_PRODUCT_CODE = "familyProductCode"
        private const val DIVISION_ID = "bmDivisionId"
        private const val MODEL = "model"

        /**
         * Accepts nulls and stores them as null; the getters below turn a missing or null value
         * into an empty string.
         */
        fun getBundle(
            familyProductCode: String?,
            divisionId: String?,
            model: String?
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(FAMILY_PRODUCT_CODE, familyProductCode)
            bundle.putString(DIVISION_ID, divisionId)
            bundle.putString(MODEL, model)
            return bundle
        }
    }

    override var title: Int? = R.string.attachment_assets
    override var hasParent: Boolean = true
    override var canSearch: Boolean = true
    override var canFilter: Boolean = true

    /**
     * The custom getters read the arguments on every access instead of caching them.
     */
    val familyProductCode get() = arguments?.getString(FAMILY_PRODUCT_CODE) ?: ""
    val divisionId get() = arguments?.getString(DIVISION_ID) ?: ""
    val model get() = arguments?.getString(MODEL) ?: ""

    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<EquipmentAsset>>> {
        // The copy leaves the caller's map unchanged, and the three arguments overwrite any
        // entries it held under the same keys. For example, an incoming {"model" to "X"} ends up
        // with this fragment's model in place of "X".
        val serviceParameters = parameters.toMutableMap()
        serviceParameters[FAMILY_PRODUCT_CODE] = familyProductCode
        serviceParameters[DIVISION_ID] = divisionId
        serviceParameters[MODEL] = model
        return service.getAttachmentAssetList(serviceParameters)
    }

    override fun rowForItem(item: EquipmentAsset, section: Int, index: Int): EquipmentUnitRow {
        return EquipmentUnitRow(item)
    }

    override fun onSelectItem(item: EquipmentAsset) {
        findNavController().navigate(
            R.id.action_equipmentAssetListFragment_to_inventoryDetailFragment,
            InventoryDetailFragment.getBundle(item, EquipmentType.ATTACHMENT)
        )
    }

    override fun filterActivity(): Class<EquipmentFiltersActivity> {
        return EquipmentFiltersActivity::class.java
    }
}
