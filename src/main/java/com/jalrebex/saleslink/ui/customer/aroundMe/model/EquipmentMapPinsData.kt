/*
 * Represents one piece of equipment as a ClusterItem for a clustered map, with coordinates already
 * stored as nullable doubles. getPosition delegates to getLatLng, which gives no position when
 * either coordinate is null or both are exactly zero. So (0.0, 10.0) still gets a pin. The title
 * is the owning customer's name, not anything about the equipment.
 */
package com.jalrebex.saleslink.ui.customer.aroundMe.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import java.io.Serializable

class EquipmentMapPinsData : ClusterItem, Serializable {
    val customerNo: String? = null
    val customerName: String? = null
    val division: String? = null
    val equipmentTypeId: Int? = null
    val equipmentId: Int? = null
    val equipmentTypeDesc: String? = null
    val equipManufCode: String? = null
    val equipManufCodeDesc: String? = null
    val familyProductCode: String? = null
    val familyProductDesc: String? = null
    val locationDateTime: String? = null
    val modelNumber: String? = null
    val serialNumber: String? = null
    val serviceMeterDate: String? = null
    val serviceMeterInd: String? = null
    val stockNumber: String? = null
    val systemId: Int? = null
    val yearOfManu: String? = null
    val equipmentStatusName: String? = null
    val latitude: Double? = null
    val longitude: Double? = null
    val serviceMeter: Float? = null
    val smuUnitMeasureDesc: String? = null

    fun getLatLng(): LatLng? {
        if (latitude == null) return null
        // After both null checks, Kotlin smart-casts the vals to Double, which the LatLng
        // constructor needs.
        if (longitude == null) return null

        if (latitude == 0.0 && longitude == 0.0) {
            return null
        }
        return LatLng(latitude, longitude)
    }

    override fun getTitle(): String {
        return customerName.toString()
    }

    override fun getPosition(): LatLng? {
        return getLatLng()
    }

    override fun getSnippet(): String {
        return ""
    }
}
