/*
 * Lists attachment models for the family code and division given in its arguments, page by page
 * with search. Each request adds the division and, unless the code is "-1", the family code before
 * calling getAttachmentModelList. Choosing a model forwards its family code, division and model to
 * the attachments asset list.
 */
package com.jalrebex.saleslink.ui.equipment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.EquipmentModel
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse
import retrofit2.Call

class AttachmentsModelListFragment : SaleslinkPaginatedListFragment<EquipmentModel>() {
    companion object {
        private const val FAMILY_PRODUCT_CODE = "familyProductCode"
        private const val DIVISION_ID = "bmDivisionId"

        fun getBundle(familyProductCode: String, divisionId: String): Bundle {
            val bundle = Bundle()
            bundle.putString(FAMILY_PRODUCT_CODE, familyProductCode)
            bundle.putString(DIVISION_ID, divisionId)
            return bundle
        }
    }

    override var title: Int? = R.string.attachment_model
    override var hasParent: Boolean = true
    override var canSearch: Boolean = true

    val familyProductCode get() = arguments?.getString(FAMILY_PRODUCT_CODE) ?: ""
    /**
     * Both getters fall back to an empty string when there are no arguments or no key, so a
     * fragment opened without getBundle sends an empty family code and division.
     */
    val divisionId get() = arguments?.getString(DIVISION_ID) ?: ""

    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<EquipmentModel>>> {
        val serviceParameters = parameters.toMutableMap()
        // "-1" marks a missing family code, so no family filter is sent
        if (familyProductCode != "-1") {
            serviceParameters[FAMILY_PRODUCT_CODE] = familyProductCode
        }
        // Placed in the map even when empty, unlike the family code, which is left out for "-1".
        serviceParameters[DIVISION_ID] = divisionId
        return service.getAttachmentModelList(serviceParameters)
    }

    override fun rowForItem(item: EquipmentModel, section: Int, index: Int): InventoryRow<EquipmentModel> {
        return InventoryRow(item)
    }

    override fun onSelectItem(item: EquipmentModel) {
        // The asset list's getBundle accepts nulls for every field.
        val bundle = AttachmentsAssetListFragment.getBundle(
            item.familyProductCode,
            item.divisionId.toString(),
            item.model
        )
        findNavController().navigate(
            R.id.action_attachmentsModelListFragment_to_attachmentsAssetListFragment,
            bundle
        )
    }
}
