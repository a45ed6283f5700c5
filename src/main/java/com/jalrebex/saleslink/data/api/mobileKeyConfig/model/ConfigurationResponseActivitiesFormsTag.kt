/*
 * Serializable wrapper around one nullable compose block that outside code can read but not
 * assign.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

class ConfigurationResponseActivitiesFormsTag : Serializable {
    var compose: ConfigurationResponseActivitiesComposeAttributesTag? = null
        private set
}
