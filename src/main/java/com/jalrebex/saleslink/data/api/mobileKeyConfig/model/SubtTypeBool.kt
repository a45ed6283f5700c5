/*
 * Serializable required flag, declared as a non-null Boolean that starts at false and can only be
 * read from outside.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

class SubtTypeBool : java.io.Serializable {
    var required = false
        private set
}
