/*
 * Pairs an IssueTypeItem's typeDesc, or empty when null, with its type left unconverted.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.issue.IssueTypeItem

object IssueTypeOption : (IssueTypeItem) -> Pair<String, Any?> {
    override fun invoke(result: IssueTypeItem) = Pair(result.typeDesc ?: "", result.type)
}
