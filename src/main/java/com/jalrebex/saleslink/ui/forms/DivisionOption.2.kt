package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.Division

/**
 * Pairs a division name with its division value, passed on without conversion.
 */
object DivisionOption : (Division) -> Pair<String, Any?> {
    override fun invoke(result: Division) = Pair(result.divisionName, result.division)
}
