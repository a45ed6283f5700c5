/*
 * Lists equipment families page by page with search, sending the request parameters unchanged to
 * getEquipmentFamilyList. Selecting a family passes its code and division in a bundle to the
 * equipment model list.
 */
package com.jalrebex.saleslink.ui.equipment

import androidx.navigation.fragment.findNavController
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.EquipmentFamily
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse
import retrofit2.Call

class EquipmentFamilyListFragment : SaleslinkPaginatedListFragment<EquipmentFamily>() {
    override var title: Int? = R.string.equipment_families
    override var hasParent: Boolean = true
    override var canSearch: Boolean = true

    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<EquipmentFamily>>> {
        return service.getEquipmentFamilyList(parameters)
    }

    override fun rowForItem(item: EquipmentFamily, section: Int, index: Int): InventoryRow<EquipmentFamily> {
        val response = InventoryRow(item)
        return response
    }

    override fun onSelectItem(item: EquipmentFamily) {
        // "-1" stands for a missing family code
        val code = item.familyProductCode?.toString() ?: "-1"

        // A null division becomes an empty string, which the model list still puts into its
        // request.
        val bundle = EquipmentModelListFragment.getBundle(
            code,
            item.divisionId?.toString() ?: ""
        )
        findNavController().navigate(
            R.id.action_inventoryListFragment_to_equipmentModelListFragment,
            bundle
        )
    }
}
