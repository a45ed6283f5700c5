/*
 * Serializable branch record whose two nullable fields are read-only outside the class.
 */
package com.jalrebex.saleslink.data.api.model.issue

import java.io.Serializable

class BranchItem : Serializable {
    var branchNo: String? = null
        private set

    var branchName: String? = null
        private set
}
