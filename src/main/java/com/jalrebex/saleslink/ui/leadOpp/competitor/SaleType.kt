/*
 * Immutable record pairing a string description with an integer identifier, compared by value.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor

data class SaleType(
    val saleTypeDesc: String,
    val saleTypeId: Int
)
