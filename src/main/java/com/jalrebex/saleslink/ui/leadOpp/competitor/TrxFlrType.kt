/*
 * Immutable record of one integer identifier and three strings, with value-based equality.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor

data class TrxFlrType(
    val trxTypeDesc: String,
    val trxTypeId: Int,
    val trxType: String,
    val trxTypeGroup: String
)
