package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

/**
 * Model and DefaultCurrencySign are raw strings, not required-flag holders.
 */
class ConfigurationResponseProductTagComposeAttributesTag : Serializable {
    var Area: SubtTypeBool? = null
    var BaseModel: SubtTypeBool? = null
    var Category: SubtTypeInt? = null
    var DefaultCurrencySign: String? = null
    var Description: SubtTypeInt? = null
    var Family: SubtTypeBool? = null
    var Model: String? = null
    var tempCustomerNumberLabel: String? = null
}
