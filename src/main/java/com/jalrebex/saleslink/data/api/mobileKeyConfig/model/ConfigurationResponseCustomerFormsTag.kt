package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

/**
 * Compose is null when the payload omits it.
 */
class ConfigurationResponseCustomerFormsTag : Serializable {
    var compose: ConfigurationResponseCustomerComposeAttributesTag? = null
        private set
}
