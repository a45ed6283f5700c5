/*
 * Immutable record of four strings, with generated equality, hashing and copy.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor

data class SmaCountry(
    val countryCode: String,
    val country: String,
    val value: String,
    val name: String
)
