/*
 * Holds one rental equipment item as a ClusterItem for a clustered map, built through a
 * constructor where every field defaults to null. Because it is a data class, equals, hashCode,
 * toString and copy use all these constructor values. Its position comes from getLatLng, which
 * returns null for a missing coordinate or for the pair (0.0, 0.0).
 */
package com.jalrebex.saleslink.ui.customer.aroundMe.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import java.io.Serializable

data class RentalEquipmentMapPinsData(
    val customerName: String? = null,
    val customerNo: String? = null,
    val division: String? = null,
    val equipManufCode: String? = null,
    val equipManufCodeDesc: String? = null,
    val equipmentId: Int? = null,
    val equipmentTypeDesc: String? = null,
    val equipmentTypeId: Int? = null,
    val familyProductCode: String? = null,
    val familyProductDesc: String? = null,
    val latitude: Double? = null,
    val locationDateTime: String? = null,
    val longitude: Double? = null,
    val modelNumber: String? = null,
    val serialNumber: String? = null,
    val serviceMeter: Double? = null,
    val serviceMeterDate: String? = null,
    val serviceMeterInd: String? = null,
    val smuUnitMeasureDesc: String? = null,
    val stockNumber: String? = null,
    val systemId: Int? = null,
    val yearOfManu: String? = null,
    val equipmentStatusName: String? = null
) : ClusterItem, Serializable {

    fun getLatLng(): LatLng? {
        if (latitude == null) return null
        if (longitude == null) return null

        if (latitude == 0.0 && longitude == 0.0) {
            return null
        }
        return LatLng(latitude, longitude)
    }

    override fun getTitle(): String {
        // The customer name serves as the title, and a null name gives the text "null" through
        // Kotlin's nullable toString.
        return customerName.toString()
    }

    override fun getPosition(): LatLng? {
        return getLatLng()
    }

    override fun getSnippet(): String {
        return ""
    }
}
