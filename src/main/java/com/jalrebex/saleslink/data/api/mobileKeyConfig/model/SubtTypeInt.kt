/*
 * Serializable wrapper whose required value is a nullable Int that starts as null and can only be
 * read from outside.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

class SubtTypeInt : java.io.Serializable {
    var required: Int? = null
        private set
}
