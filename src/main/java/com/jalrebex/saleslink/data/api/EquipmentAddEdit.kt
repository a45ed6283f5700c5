package com.jalrebex.saleslink.data.api

/**
 * Contains objects needed for Equipment Add/Edit
 */
class EquipmentAddEdit {
    var ActivityIndicator: Int? = null
        private set
    var AnnualUseHours: Int? = null
        private set
    var ApplicationCode: Int? = null
        private set
    var CompatCode: Int? = null
        private set
    var DefaultTerritory: String? = null
        private set
    var EquipNum: Int? = null
        private set
    var FPC: Int? = null
        private set
    var IndustryCode: Int? = null
        private set
    var Location: Int? = null
        private set
    var Notes: String? = null
        private set
    var PrincipleWorkCode: Int? = null
        private set
    /**
     * The purchase date is carried as an Int, not as a date type.
     */
    var PurchaseDate: Int? = null
        private set
    var ServiceMeter: Int? = null
        private set
    var ShowActivityIndicatorDetail: Int? = null
        private set
    var Territory: Int? = null
        private set
    var VerifiedDate: String? = null
        private set
    var YearOfManuf: Int? = null
        private set
}
