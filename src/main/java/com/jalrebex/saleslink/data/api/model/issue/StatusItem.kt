/*
 * Serializable status record with a code, a nullable description and a phase, all read-only
 * outside the class.
 */
package com.jalrebex.saleslink.data.api.model.issue

import java.io.Serializable

class StatusItem : Serializable {
    var status: Int = 0
        private set

    var statusDesc: String? = null
        private set

    var phase: Int = 0
        private set
}
