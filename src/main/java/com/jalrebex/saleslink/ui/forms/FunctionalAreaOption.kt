/*
 * Pairs a FunctionalAreaItem's functionalAreaDesc, with no null fallback, with its functionalArea
 * converted to a string by toString.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.FunctionalAreaItem

object FunctionalAreaOption : (FunctionalAreaItem) -> Pair<String, Any?> {
    override fun invoke(result: FunctionalAreaItem) = Pair(result.functionalAreaDesc, result.functionalArea.toString())
}
