/*
 * Serializable wrapper holding a nullable String source value that can only be read from outside.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

class SubtTypeString : java.io.Serializable {
    var source: String? = null
        private set
}
