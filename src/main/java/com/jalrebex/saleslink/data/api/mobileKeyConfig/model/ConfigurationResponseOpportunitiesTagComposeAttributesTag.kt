/*
 * Serializable per-field settings for an opportunity compose form. Unlike the contact and customer
 * forms, every field here has a public setter. The product field nests the product compose
 * settings inside this form.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

class ConfigurationResponseOpportunitiesTagComposeAttributesTag : Serializable {
    var branch: SubtTypeInt? = null
    var catType: String? = null
    var campaign: SubtTypeInt? = null
    var city: SubtTypeInt? = null
    var classification: SubtTypeIntOptions? = null
    var comment: SubtTypeIntOptions? = null
    var contact: SubtTypeInt? = null
    /**
     * estimatedOrderDate and reason are bare Ints rather than wrapper objects.
     */
    var estimatedOrderDate: Int? = null
    var phone: SubtTypeInt? = null
    var postalCode: SubtTypeInt? = null
    var probabilityOfClosing: SubtTypeIntOptions? = null
    var product: ConfigurationResponseProductTagComposeAttributesTag? = null
    var reason: Int? = null
}
