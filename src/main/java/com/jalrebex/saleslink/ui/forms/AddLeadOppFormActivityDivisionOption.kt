/*
 * Maps a Division to a Pair of its divisionName and its division field.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.Division

object AddLeadOppFormActivityDivisionOption : (Division) -> Pair<String, Any?> {
    override fun invoke(it: Division): Pair<String, Any?> = Pair(it.divisionName,  it.division)
}
