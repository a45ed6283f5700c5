/*
 * Serializable per-field settings for a customer compose form, each starting as null. Most fields
 * use a SubtTypeInt wrapper, address and division use SubtTypeBool, and showCounty and showEmail
 * are a plain String and a plain Int.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

class ConfigurationResponseCustomerComposeAttributesTag : Serializable {
    /**
     * Unlike most fields here, address has a public setter, so any code holding the object can
     * replace it.
     */
    var address: SubtTypeBool? = null
    var address1: SubtTypeInt? = null
        private set
    var address2: SubtTypeInt? = null
        private set
    var address3: SubtTypeInt? = null
        private set
    var branchNumber: SubtTypeInt? = null
        private set
    var city: SubtTypeInt? = null
        private set
    var country: SubtTypeInt? = null
        private set
    var county: SubtTypeInt? = null
        private set
    var division: SubtTypeBool? = null
        private set
    var fax: SubtTypeInt? = null
        private set
    /**
     * phone is the only other field in this class without a private setter.
     */
    var phone: SubtTypeInt? = null
    var physicalAddress1: SubtTypeInt? = null
        private set
    var physicalCity: SubtTypeInt? = null
        private set
    var physicalPostalCode: SubtTypeInt? = null
        private set
    var physicalProvState: SubtTypeInt? = null
        private set
    var postalCode: SubtTypeInt? = null
        private set
    var provState: SubtTypeInt? = null
        private set
    /**
     * showCounty is a String while showEmail below is an Int, so the two show settings are read in
     * different ways.
     */
    var showCounty: String? = null
        private set
    var showEmail: Int? = null
        private set
    var tradingName: SubtTypeInt? = null
        private set
}
