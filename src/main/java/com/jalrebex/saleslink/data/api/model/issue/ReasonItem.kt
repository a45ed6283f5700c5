/*
 * Serializable reason record with a code, a nullable description and an Int type, all read-only
 * outside the class.
 */
package com.jalrebex.saleslink.data.api.model.issue

import java.io.Serializable

class ReasonItem : Serializable {
    var reason: Int = 0
        private set

    var reasonDesc: String? = null
        private set

    var type: Int = 0
        private set
}
