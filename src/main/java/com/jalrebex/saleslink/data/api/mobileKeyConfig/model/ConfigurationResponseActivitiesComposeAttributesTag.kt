package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

/**
 * PurposeMandatory is a bare Int, while the other fields wrap their flag in a SubtType holder.
 */
class ConfigurationResponseActivitiesComposeAttributesTag : Serializable {
    var Contact: SubtTypeInt? = null
        private set
    var Notes: SubtTypeIntOptions? = null
        private set
    var PurposeMandatory: Int? = null
        private set
    var Subject: SubtTypeString? = null
        private set
    var Type: SubtTypeBool? = null
        private set
}
