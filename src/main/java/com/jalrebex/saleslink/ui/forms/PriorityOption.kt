/*
 * Pairs a PriorityItem's priorityDesc, or empty when null, with its priority converted to a string
 * by toString.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.issue.PriorityItem

object PriorityOption : (PriorityItem) -> Pair<String, Any?> {
    override fun invoke(result: PriorityItem) = Pair(result.priorityDesc ?: "", result.priority.toString())
}
