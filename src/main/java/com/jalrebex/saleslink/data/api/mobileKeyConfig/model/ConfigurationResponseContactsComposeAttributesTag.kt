/*
 * Serializable per-field settings for a contacts compose form. Most fields wrap their value in
 * SubtTypeInt, while a few use SubtTypeBool or SubtTypeIntOptions, and some hold plain values.
 * Every field starts as null and has a private setter.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

class ConfigurationResponseContactsComposeAttributesTag : Serializable {
    var address: SubtTypeInt? = null
        private set
    var address2: SubtTypeInt? = null
        private set
    var address3: SubtTypeInt? = null
        private set
    var city: SubtTypeInt? = null
        private set
    var country: SubtTypeBool? = null
        private set
    /**
     * A plain String rather than a wrapper object, so it carries no required setting of its own.
     */
    var defaultCountry: String? = null
        private set
    var email: SubtTypeInt? = null
        private set
    var internationalDialCode: SubtTypeInt? = null
        private set
    var middleName: SubtTypeIntOptions? = null
        private set
    /**
     * A bare Int with no wrapper object, unlike most field settings here.
     */
    var numericalPhone: Int? = null
        private set
    var phone: SubtTypeBool? = null
        private set
    var postalCode: SubtTypeInt? = null
        private set
    /**
     * Held as a String rather than a Boolean, so code reading it compares text instead of testing
     * a flag.
     */
    var showTitle: String? = null
        private set
    var state: SubtTypeInt? = null
        private set
    var title: SubtTypeInt? = null
        private set
    var type: SubtTypeInt? = null
        private set
}
