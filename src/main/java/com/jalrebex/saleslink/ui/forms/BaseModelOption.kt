/*
 * Turns a BaseModelItem into a pair of its baseModel text, or empty when null, and the untouched
 * baseModel.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.BaseModelItem

object BaseModelOption : (BaseModelItem) -> Pair<String, Any?> {
    override fun invoke(result: BaseModelItem) = Pair(result.baseModel ?: "", result.baseModel)
}
