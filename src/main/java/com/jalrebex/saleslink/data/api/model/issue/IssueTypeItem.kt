/*
 * Serializable issue-type record pairing a numeric type and description with a field set id, all
 * read-only outside the class.
 */
package com.jalrebex.saleslink.data.api.model.issue

import java.io.Serializable

class IssueTypeItem : Serializable {
    var type: Int = 0
        private set

    var typeDesc: String? = null
        private set

    var fieldSetId: Int = 0
        private set
}
