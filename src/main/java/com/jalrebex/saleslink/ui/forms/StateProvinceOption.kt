/*
 * Pairs a StateProvinceItem's stateProvinceName, or empty when null, with its stateProvinceCode
 * kept exactly as it is, so any surrounding whitespace is not trimmed.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.CustomerConfiguration

object StateProvinceOption : (CustomerConfiguration.StateProvinceItem) -> Pair<String, Any?> {
    override fun invoke(result: CustomerConfiguration.StateProvinceItem) = Pair(result.stateProvinceName ?: "", result.stateProvinceCode)
}
