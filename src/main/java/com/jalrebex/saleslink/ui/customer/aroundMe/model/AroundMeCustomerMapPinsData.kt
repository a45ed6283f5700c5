/*
 * Represents one customer as a ClusterItem for a clustered map, with latitude and longitude kept
 * as text. getPosition delegates to getLatLng, which parses both strings. It gives no position
 * when either value is missing, is not a number, or both are zero. The title is the customer name
 * and the snippet is empty.
 */
package com.jalrebex.saleslink.ui.customer.aroundMe.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import java.io.Serializable

class AroundMeCustomerMapPinsData : ClusterItem, Serializable {
    val city: String? = null
    val country: String? = null
    val customerAccessInd: Int = 0
    val customerAddress: String? = null
    val customerAssignedToMeInd: Int = 0
    val customerName: String? = null
    val customerNo: String? = null
    val customerType: Int = 0
    val distance: Float = 0f
    val isProspect: Boolean = false
    val rowNumber: String? = null
    val systemId: Int = 0
    val latitude: String? = null
    val longitude: String? = null
    val provinceState: String? = null

    fun getLatLng(): LatLng? {
        if (latitude == null) return null
        // For example, "45.5" and "-73.6" give LatLng(45.5, -73.6), while "n/a" returns null here.
        val lati = latitude.toDoubleOrNull() ?: return null
        if (longitude == null) return null
        val longi = longitude.toDoubleOrNull() ?: return null

        if (lati == 0.0 && longi == 0.0) {
            return null
        }
        return LatLng(lati, longi)
    }

    override fun getTitle(): String {
        // A null name becomes the text "null".
        return customerName.toString()
    }

    override fun getPosition(): LatLng? {
        return getLatLng()
    }

    override fun getSnippet(): String {
        return ""
    }
}
