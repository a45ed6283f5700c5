/*
 * Pairs a TypeCodeItem's typeCodeDesc, or empty when null, with its typeCode converted to a string
 * by toString.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.TypeCodeItem

object TypeCodeOption : (TypeCodeItem) -> Pair<String, Any?> {
    override fun invoke(result: TypeCodeItem) = Pair(result.typeCodeDesc ?: "", result.typeCode.toString())
}
