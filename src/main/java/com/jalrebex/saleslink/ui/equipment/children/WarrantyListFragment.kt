/*
 * Loads the warranty coverages for one piece of equipment and shows each as a row.
 * requestForParameters copies the incoming parameters, adds the make code and serial number read
 * from the fragment arguments, and calls the service. rowForItem wraps each result in a
 * WarrantyRow. getBundle writes the argument keys that requestForParameters reads, so the fragment
 * needs that bundle to send real values.
 */
package com.jalrebex.saleslink.ui.equipment.children

import android.os.Bundle
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Warranty
import com.jalrebex.saleslink.toolkit.DetailListFragment
import com.jalrebex.uptaketoolkit.models.ListRow
import retrofit2.Call

class WarrantyListFragment : DetailListFragment<Warranty>() {
    override var title: Int? = R.string.warranties

    override fun requestForParameters(parameters: Map<String, String>): Call<List<Warranty>> {
        // toMutableMap returns a new map, so the caller's map is left unchanged.
        val params = parameters.toMutableMap()
        // A missing argument is sent as an empty string rather than leaving the key out.
        params["makeCode"] = arguments?.getString(ARG_MAKE_CODE) ?: ""
        params["serialNo"] = arguments?.getString(ARG_SERIAL_NO) ?: ""
        return service.getEquipmentAssetWarrantyCoverages(params)
    }

    override fun rowForItem(item: Warranty, section: Int, index: Int): ListRow<Warranty> {
        return WarrantyRow(item)
    }

    companion object {
        const val ARG_MAKE_CODE = "ARG_MAKE_CODE"
        const val ARG_SERIAL_NO = "ARG_SERIAL_NO"
        fun getBundle(equipmentId: Int, makeCode: String?, serialNo: String?, systemId: Int): Bundle {
            // The base bundle carries equipmentId and systemId, and the two keys here are added on
            // top. A null makeCode or serialNo is stored as null and later sent as "".
            return DetailListFragment.getBundle(equipmentId, systemId).apply {
                putString(ARG_MAKE_CODE, makeCode)
                putString(ARG_SERIAL_NO, serialNo)
            }
        }
    }
}
