/*
 * Serializable holder of one nullable forms block that outside code can read but not assign.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

class Activities : Serializable {
    var forms: ConfigurationResponseActivitiesFormsTag? = null
        private set
}
