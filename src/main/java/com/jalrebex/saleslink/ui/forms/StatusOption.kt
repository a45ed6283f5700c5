/*
 * Pairs a StatusItem's statusDesc, or empty when null, with its status converted to a string by
 * toString.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.issue.StatusItem

object StatusOption : (StatusItem) -> Pair<String, Any?> {
    override fun invoke(result: StatusItem) = Pair(result.statusDesc ?: "", result.status.toString())
}
