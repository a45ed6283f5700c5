/*
 * Pairs a ReasonItem's reasonDesc, or empty when null, with its reason converted to a string by
 * toString.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.issue.ReasonItem

object ReasonOption : (ReasonItem) -> Pair<String, Any?> {
    override fun invoke(result: ReasonItem) = Pair(result.reasonDesc ?: "", result.reason.toString())
}
