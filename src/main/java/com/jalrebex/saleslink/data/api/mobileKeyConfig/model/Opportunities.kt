/*
 * Serializable holder of one forms block that any code may reassign.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

class Opportunities : Serializable {
    var forms: ConfigurationResponseOpportunitiesTagFormsTag? = null
}
