/*
 * Serializable message text fields that start as null and that outside code can only read, plus a
 * blocking flag.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

class AppTagMessageTag : Serializable {
    var actionLabel: String? = null
        private set
    var actionURL: String? = null
        private set
    var body: String? = null
        private set
    var title: String? = null
        private set

    /**
     * Unlike the other fields, blocking is a val that starts at false rather than null, so Kotlin
     * code can never reassign it.
     */
    val blocking: Boolean? = false
}
