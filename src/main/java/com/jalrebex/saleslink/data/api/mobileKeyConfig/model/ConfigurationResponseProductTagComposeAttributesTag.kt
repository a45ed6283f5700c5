/*
 * Serializable product field settings, all publicly settable and starting as null, reached through
 * the opportunity form's product field.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

class ConfigurationResponseProductTagComposeAttributesTag : Serializable {
    var area: SubtTypeBool? = null
    var baseModel: SubtTypeBool? = null
    var category: SubtTypeInt? = null
    var defaultCurrencySign: String? = null
    var description: SubtTypeInt? = null
    var family: SubtTypeBool? = null
    /**
     * model is a plain String rather than a wrapper object like its neighbours.
     */
    var model: String? = null
    var tempCustomerNumberLabel: String? = null
}
