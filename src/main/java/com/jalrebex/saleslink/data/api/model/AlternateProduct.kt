/*
 * Describes one product line on an opportunity, with its model, family, area, status, quantity and
 * prices, as an open, Java-serializable class.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

open class AlternateProduct : Serializable {
    /**
     * Callers may set this and productGroupStatus; every other property has a private setter.
     */
    var oppProductId: Int? = 0
    var baseModel: String? = null
        private set
    var typecode: String? = null
        private set
    var typeCodedescription: String? = null
        private set
    var model: String? = null
        private set
    var primaryProductInd: Int = 0
        private set
    var quantity: Int = 0
        private set
    var familyIdentifier: Int = 0
        private set
    var familyDescription: String? = null
        private set
    var areaIdentifier: Int = 0
        private set
    var areaDescription: String? = null
        private set
    var equipmentStatus: String? = null
        private set
    var equipmentstatusDescription: String? = null
        private set
    var unitPrice: Double = 0.toDouble()
        private set
    var totalPrice: Double = 0.toDouble()
        private set
    var makeCode: String? = null
        private set
    var productGroupId: Int? = null
        private set
    var productGroupStatusIdentifier: Int = 0
        private set
    var productGroupStatusDescription: String? = null
        private set
    /**
     * Copies oppProductId once, at construction, while it is still 0; it does not follow later
     * changes to oppProductId.
     */
    var productGroupStatus: Int? = oppProductId
    var competitorCount: Int? = null
        private set
    var oppNo: Int? = null
        private set

    override fun toString(): String {
        // Shows only the id, so 42 prints as "42" and a null id prints as "null".
        return oppProductId.toString()
    }

}
