/*
 * Wraps a nullable country list, so callers must handle a missing countryList.
 */
package com.jalrebex.saleslink.data.api.response

data class DeliveryCountryResponse(
    val countryList: CountryData?
)
