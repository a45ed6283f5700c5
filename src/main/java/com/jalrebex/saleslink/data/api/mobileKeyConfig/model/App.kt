/*
 * Serializable holder of one nullable message block that outside code can read but not assign.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

class App : Serializable {
    var message: AppTagMessageTag? = null
        private set
}
