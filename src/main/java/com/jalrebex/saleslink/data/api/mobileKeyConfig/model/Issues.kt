/*
 * Serializable issue settings, made up of a nested AddIssues block and an enabled flag, both
 * read-only from outside.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

class Issues : Serializable {
    var addIssues: AddIssues? = null
        private set
    var enabled: Boolean? = null
        private set
}
