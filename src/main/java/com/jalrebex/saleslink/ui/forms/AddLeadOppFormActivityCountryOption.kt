/*
 * Maps a country item to a Pair of countryName and countryCode; a null name becomes an empty
 * string.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.CustomerConfiguration

object AddLeadOppFormActivityCountryOption : (CustomerConfiguration.CountryItem) -> Pair<String, Any?> {
    override fun invoke(it: CustomerConfiguration.CountryItem): Pair<String, Any?> =
        Pair(it.countryName ?: "", it.countryCode)
}
