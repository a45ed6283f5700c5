/*
 * Serializable wrapper around one compose block whose setter is public, unlike the other forms
 * wrappers.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

class ConfigurationResponseOpportunitiesTagFormsTag : Serializable {
    var compose: ConfigurationResponseOpportunitiesTagComposeAttributesTag? = null
}
