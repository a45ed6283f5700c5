/*
 * Holds the Equipment Add/Edit settings of the mobile configuration as nullable values that can be
 * Java-serialised.
 */
package com.jalrebex.saleslink.data.api

/**
 * Contains objects needed for Equipment Add/Edit
 */
class EquipmentAddEdit : java.io.Serializable {
    /**
     * Every field starts null and has a private setter, so only this class can assign it, and
     * readers must handle null for each one.
     */
    var activityIndicator: Int? = null
        private set
    var annualUseHours: Int? = null
        private set
    var applicationCode: Int? = null
        private set
    var compatCode: Int? = null
        private set
    var defaultTerritory: String? = null
        private set
    var equipNum: Int? = null
        private set
    var fpc: Int? = null
        private set
    var industryCode: Int? = null
        private set
    var location: Int? = null
        private set
    var notes: String? = null
        private set
    var principleWorkCode: Int? = null
        private set
    var purchaseDate: Int? = null
        private set
    var serviceMeter: Int? = null
        private set
    var showActivityIndicatorDetail: Int? = null
        private set
    var territory: Int? = null
        private set
    var verifiedDate: String? = null
        private set
    var yearOfManuf: Int? = null
        private set
}
