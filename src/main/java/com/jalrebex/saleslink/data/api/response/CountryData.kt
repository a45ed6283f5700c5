/*
 * Wrapper around a nullable list of Country entries.
 */
package com.jalrebex.saleslink.data.api.response

data class CountryData(
    val data: List<Country>?
)
