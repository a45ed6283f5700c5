/*
 * Serializable wrapper holding a nullable Int options value that can only be read from outside.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

class SubtTypeIntOptions : java.io.Serializable {
    var options: Int? = null
        private set
}
