/*
 * Pairs the brandDesc, or empty when null, with the trimmed brand, which stays null when missing.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.BrandItem

object BrandOption : (BrandItem) -> Pair<String, Any?> {
    override fun invoke(result: BrandItem) = Pair(result.brandDesc ?: "", result.brand?.trim())
}
