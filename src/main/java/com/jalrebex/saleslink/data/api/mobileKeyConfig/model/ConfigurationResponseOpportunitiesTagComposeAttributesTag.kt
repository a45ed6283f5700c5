package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

/**
 * Every property has a public setter, so this form can be changed after parsing, unlike the other
 * Compose classes.
 */
class ConfigurationResponseOpportunitiesTagComposeAttributesTag : Serializable {
    var Branch: SubtTypeInt? = null
    var CATType: String? = null
    var Campaign: SubtTypeInt? = null
    var City: SubtTypeInt? = null
    var Classification: SubtTypeIntOptions? = null
    var Comment: SubtTypeIntOptions? = null
    var Contact: SubtTypeInt? = null
    var EstimatedOrderDate: Int? = null
    var Phone: SubtTypeInt? = null
    var PostalCode: SubtTypeInt? = null
    var ProbabilityOfClosing: SubtTypeIntOptions? = null
    /**
     * Product nests a further attribute block inside the opportunity form.
     */
    var Product: ConfigurationResponseProductTagComposeAttributesTag? = null
    var Reason: Int? = null
}
