/*
 * Maps a state or province item to a Pair of its name, empty if null, and its code with outer
 * whitespace trimmed; a null code stays null.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.CustomerConfiguration

object AddLeadOppFormActivityCountryStateOption : (CustomerConfiguration.StateProvinceItem) -> Pair<String, Any?> {
    override fun invoke(it: CustomerConfiguration.StateProvinceItem): Pair<String, Any?> =
        Pair(it.stateProvinceName ?: "", it.stateProvinceCode?.trim())
}
