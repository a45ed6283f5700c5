/*
 * Pairs a CommodityItems category name, or empty when null, with its commodityCategoryId converted
 * to a string by toString.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.CommodityItems

object CommodityOption : (CommodityItems) -> Pair<String, Any?> {
    override fun invoke(result: CommodityItems) = Pair(result.commodityCategoryName ?: "", result.commodityCategoryId.toString())
}
