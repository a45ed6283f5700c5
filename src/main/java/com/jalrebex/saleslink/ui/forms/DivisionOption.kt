package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.Division

/**
 * Maps a division to its option label and stored value; the label comes first in the pair.
 * Pairs a division name with its division value, passed on without conversion.
 */
internal object DivisionOption : (Division) -> Pair<String, Any?> {
    override fun invoke(it: Division) = it.divisionName to it.division
}
