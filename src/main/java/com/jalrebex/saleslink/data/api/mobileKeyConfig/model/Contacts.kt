/*
 * Serializable holder of one nullable contacts forms block that outside code can only read.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

class Contacts : Serializable {
    var forms: ConfigurationResponseContactsFormsTag? = null
        private set
}
