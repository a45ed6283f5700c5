/*
 * Serializable per-field settings for an activities compose form, each starting as null and each
 * with a private setter.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

class ConfigurationResponseActivitiesComposeAttributesTag : Serializable {
    var contact: SubtTypeInt? = null
        private set
    var notes: SubtTypeIntOptions? = null
        private set
    /**
     * Held as a bare Int rather than a SubtType wrapper, unlike the other fields here.
     */
    var purposeMandatory: Int? = null
        private set
    var subject: SubtTypeString? = null
        private set
    var type: SubtTypeBool? = null
        private set
}
