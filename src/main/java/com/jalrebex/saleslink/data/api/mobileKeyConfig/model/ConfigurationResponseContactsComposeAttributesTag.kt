package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

/**
 * DefaultCountry and ShowTitle are plain strings, while the other fields are holders that callers
 * must null-check.
 */
class ConfigurationResponseContactsComposeAttributesTag : Serializable {
    var Address: SubtTypeInt? = null
        private set
    var Address2: SubtTypeInt? = null
        private set
    var Address3: SubtTypeInt? = null
        private set
    var City: SubtTypeInt? = null
        private set
    var Country: SubtTypeBool? = null
        private set
    var DefaultCountry: String? = null
        private set
    var Email: SubtTypeInt? = null
        private set
    var InternationalDialCode: SubtTypeInt? = null
        private set
    /**
     * MiddleName carries an options count, not a required flag, unlike its neighbouring fields.
     */
    var MiddleName: SubtTypeIntOptions? = null
        private set
    /**
     * NumericalPhone is an Int, so absence gives null rather than zero.
     */
    var NumericalPhone: Int? = null
        private set
    var Phone: SubtTypeBool? = null
        private set
    var PostalCode: SubtTypeInt? = null
        private set
    var ShowTitle: String? = null
        private set
    var State: SubtTypeInt? = null
        private set
    var Title: SubtTypeInt? = null
        private set
    var Type: SubtTypeInt? = null
        private set
}
