/*
 * Describes one attached file: a name required at construction, plus its id, description, size and
 * who changed it and when, all read-only to callers.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable
import java.util.Date

class AttachedFile(val fileName: String) : Serializable {
    var fileId: Int = 0
        private set
    var description: String? = null
        private set
    var fileSize: Int = 0
        private set
    var changeDate: Date? = null
        private set
    var changeFirstName: String? = null
        private set
    var changeLastName: String? = null
        private set

}
