/*
 * Lists attachment families page by page with search, passing the request parameters unchanged to
 * getAttachmentFamilyList. Choosing a family packs its family code and division into a bundle and
 * opens the attachments model list.
 */
package com.jalrebex.saleslink.ui.equipment

import androidx.navigation.fragment.findNavController
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.EquipmentFamily
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse
import retrofit2.Call

class AttachmentsFamilyListFragment : SaleslinkPaginatedListFragment<EquipmentFamily>() {
    override var title: Int? = R.string.attachment_family
    override var hasParent: Boolean = true
    override var canSearch: Boolean = true

    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<EquipmentFamily>>> {
        return service.getAttachmentFamilyList(parameters)
    }

    override fun rowForItem(item: EquipmentFamily, section: Int, index: Int): InventoryRow<EquipmentFamily> {
        val response = InventoryRow(item)
        return response
    }

    override fun onSelectItem(item: EquipmentFamily) {
        // "-1" stands for a missing family code
        val code = item.familyProductCode?.toString() ?: "-1"

        // Built with EquipmentModelListFragment.getBundle, whose key strings equal the ones
        // AttachmentsModelListFragment reads; a null division is passed as an empty string.
        val bundle = EquipmentModelListFragment.getBundle(
            code,
            item.divisionId?.toString() ?: ""
        )
        findNavController().navigate(
            R.id.action_attachmentsFamilyListFragment_to_attachmentsModelListFragment,
            bundle
        )
    }
}
