package com.jalrebex.saleslink.ui.equipment.children

import android.os.Bundle
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.ServiceLetter
import com.jalrebex.saleslink.toolkit.DetailListFragment
import com.jalrebex.uptaketoolkit.models.ListRow
import retrofit2.Call

/**
 * Service letters of one unit, completed and outstanding, read by the unit's id, make code and
 * serial number.
 */
class ServiceLetterListFragment : DetailListFragment<ServiceLetter>() {
    /**
     * Section title shown for this list.
     */
    override var title: Int? = R.string.service_letters

    override fun requestForParameters(parameters: Map<String, String>): Call<List<ServiceLetter>> {
        // The caller's map is copied; a missing argument is sent as an empty string, as for the
        // warranties.
        val params = parameters.toMutableMap()
        params["equipmentId"] = detailId.toString()
        params["makeCode"] = arguments?.getString(ARG_MAKE_CODE) ?: ""
        params["serialNo"] = arguments?.getString(ARG_SERIAL_NO) ?: ""
        return service.getEquipmentAssetServiceLetters(params)
    }

    /**
     * Section and index are not used; every letter gets the same row type.
     */
    override fun rowForItem(item: ServiceLetter, section: Int, index: Int): ListRow<ServiceLetter> {
        return ServiceLetterRow(item)
    }

    companion object {
        const val ARG_MAKE_CODE = "ARG_MAKE_CODE"
        const val ARG_SERIAL_NO = "ARG_SERIAL_NO"

        /**
         * The base bundle with the unit's make code and serial number; either may be null.
         */
        fun getBundle(equipmentId: Int, makeCode: String?, serialNo: String?, systemId: Int): Bundle {
            // The base bundle carries the unit's id and system. A null make code or serial number
            // stays null here and is sent as an empty string by requestForParameters.
            return DetailListFragment.getBundle(equipmentId, systemId).apply {
                putString(ARG_MAKE_CODE, makeCode)
                putString(ARG_SERIAL_NO, serialNo)
            }
        }
    }
}
