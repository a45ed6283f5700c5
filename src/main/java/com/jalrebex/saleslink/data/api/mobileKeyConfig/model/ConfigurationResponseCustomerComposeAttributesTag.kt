package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

class ConfigurationResponseCustomerComposeAttributesTag : Serializable {
    /**
     * Address and Phone have public setters, unlike the rest, so app code can reassign them after
     * parsing.
     */
    var Address: SubtTypeBool? = null
    var Address1: SubtTypeInt? = null
        private set
    var Address2: SubtTypeInt? = null
        private set
    var Address3: SubtTypeInt? = null
        private set
    var BranchNumber: SubtTypeInt? = null
        private set
    var City: SubtTypeInt? = null
        private set
    var Country: SubtTypeInt? = null
        private set
    var County: SubtTypeInt? = null
        private set
    var Division: SubtTypeBool? = null
        private set
    var Fax: SubtTypeInt? = null
        private set
    var Phone: SubtTypeInt? = null
    var PhysicalAddress1: SubtTypeInt? = null
        private set
    var PhysicalCity: SubtTypeInt? = null
        private set
    var PhysicalPostalCode: SubtTypeInt? = null
        private set
    var PhysicalProvState: SubtTypeInt? = null
        private set
    var PostalCode: SubtTypeInt? = null
        private set
    var ProvState: SubtTypeInt? = null
        private set
    /**
     * ShowCounty is a String while ShowEmail is an Int, so the two flags need different checks.
     */
    var ShowCounty: String? = null
        private set
    var ShowEmail: Int? = null
        private set
    var TradingName: SubtTypeInt? = null
        private set
}
