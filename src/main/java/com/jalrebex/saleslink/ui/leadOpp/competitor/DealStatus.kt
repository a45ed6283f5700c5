/*
 * Immutable pair of two strings, compared by value as a data class.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor

data class DealStatus(
    val statusDescription: String,
    val newUsed: String
)
