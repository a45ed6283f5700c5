/*
 * Pairs a FamilyItem's family with its familyId, which toString turns into a string.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.FamilyItem

object FamilyOption : (FamilyItem) -> Pair<String, Any?> {
    override fun invoke(result: FamilyItem) = Pair(result.family, result.familyId.toString())
}
