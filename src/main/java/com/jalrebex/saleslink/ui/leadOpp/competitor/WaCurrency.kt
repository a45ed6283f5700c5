/*
 * Immutable record of three strings, equal only when all three match.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor

data class WaCurrency(
    val currencyCode: String,
    val currencyDesc: String,
    val currencySymbol: String
)
