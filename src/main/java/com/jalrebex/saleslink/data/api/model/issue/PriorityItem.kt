/*
 * Serializable priority record with a code, a nullable description and a level, all read-only
 * outside the class.
 */
package com.jalrebex.saleslink.data.api.model.issue

import java.io.Serializable

class PriorityItem : Serializable {
    var priority: Int = 0
        private set

    var priorityDesc: String? = null
        private set

    var level: Int = 0
        private set
}
