/*
 * Pairs a CountryItem's countryName, falling back to an empty string when null, with its
 * countryCode left as is.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.CustomerConfiguration

object CountryOption : (CustomerConfiguration.CountryItem) -> Pair<String, Any?> {
    override fun invoke(result: CustomerConfiguration.CountryItem) = Pair(result.countryName ?: "", result.countryCode)
}
