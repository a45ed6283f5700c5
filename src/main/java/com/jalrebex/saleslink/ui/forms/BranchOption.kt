/*
 * Turns a BranchItem into a pair of its branchName, or an empty string when null, and its
 * branchNo.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.issue.BranchItem

object BranchOption : (BranchItem) -> Pair<String, Any?> {
    override fun invoke(result: BranchItem) = Pair(result.branchName ?: "", result.branchNo)
}
