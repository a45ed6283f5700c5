/*
 * Shows the configurations of one piece of equipment as a detail list. getBundle packs the
 * equipment's identifiers into the fragment arguments, and requestForParameters reads them back to
 * build the request. rowForItem then turns each returned Configuration into a ConfigurationRow.
 * The arguments bundle is the only state these steps share, so the fragment needs a bundle from
 * getBundle for the request to carry real values.
 */
package com.jalrebex.saleslink.ui.equipment.children

import android.os.Bundle
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Configuration
import com.jalrebex.saleslink.toolkit.DetailListFragment
import com.jalrebex.uptaketoolkit.models.ListRow
import retrofit2.Call

class ConfigurationListFragment : DetailListFragment<Configuration>() {

    companion object {

        const val ARG_EQUIPMENT_TYPE_ID = "ARG_EQUIPMENT_TYPE_ID"
        const val ARG_CUSTOMER_NO = "ARG_CUSTOMER_NO"
        const val ARG_DIVISION = "ARG_DIVISION"
        const val ARG_EQUIPMENT_NAME = "ARG_EQUIPMENT_NAME"

        fun getBundle(
            equipmentId: Int,
            equipmentTypeId: String,
            customerNo: String,
            division: String,
            equipmentName: String,
            systemId: Int
        ): Bundle {
            // Starts from the base detail bundle holding equipmentId and systemId, then adds the
            // four strings this fragment reads back later.
            val bundle = DetailListFragment.getBundle(equipmentId, systemId)
            bundle.putString(ARG_EQUIPMENT_TYPE_ID, equipmentTypeId)
            bundle.putString(ARG_CUSTOMER_NO, customerNo)
            bundle.putString(ARG_DIVISION, division)
            bundle.putString(ARG_EQUIPMENT_NAME, equipmentName)
            return bundle
        }
    }

    override var title: Int? = R.string.configurations

    override fun requestForParameters(parameters: Map<String, String>): Call<List<Configuration>> {
        // Copies the incoming map before adding keys, so the caller's map is untouched and these
        // four entries replace any same-named keys; a missing argument is sent as an empty string.
        return service.getEquipmentAssetConfigurations(parameters.toMutableMap().apply {
            put("equipmentId", detailId.toString())
            put("customerNo", arguments?.getString(ARG_CUSTOMER_NO) ?: "")
            put("division", arguments?.getString(ARG_DIVISION) ?: "")
            put("equipmentTypeId", arguments?.getString(ARG_EQUIPMENT_TYPE_ID) ?: "")
        })
    }

    override fun rowForItem(
        item: Configuration,
        section: Int,
        index: Int
    ): ListRow<Configuration> {
        // Passed in as the fallback title for configurations that have no product description.
        val name = arguments?.getString(ARG_EQUIPMENT_NAME) ?: ""
        return ConfigurationRow(
            item,
            name
        )
    }
}
