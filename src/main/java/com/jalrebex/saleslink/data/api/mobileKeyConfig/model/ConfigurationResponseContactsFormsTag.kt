package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

/**
 * This class is only a wrapper around Compose, mirroring the nesting of the payload.
 */
class ConfigurationResponseContactsFormsTag : Serializable {
    var compose: ConfigurationResponseContactsComposeAttributesTag? = null
        private set
}
