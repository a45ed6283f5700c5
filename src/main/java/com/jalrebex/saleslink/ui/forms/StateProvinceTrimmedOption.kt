/*
 * Does the same as StateProvinceOption, but the stateProvinceCode is trimmed, and the safe call
 * keeps a null code as null.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.CustomerConfiguration

object StateProvinceTrimmedOption : (CustomerConfiguration.StateProvinceItem) -> Pair<String, Any?> {
    override fun invoke(result: CustomerConfiguration.StateProvinceItem) = Pair(result.stateProvinceName ?: "", result.stateProvinceCode?.trim())
}
