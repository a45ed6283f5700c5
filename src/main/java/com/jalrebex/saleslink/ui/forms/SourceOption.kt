/*
 * Pairs a SourceItem's sourceDesc, or empty when null, with its source converted to a string by
 * toString.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.issue.SourceItem

object SourceOption : (SourceItem) -> Pair<String, Any?> {
    override fun invoke(result: SourceItem) = Pair(result.sourceDesc ?: "", result.source.toString())
}
