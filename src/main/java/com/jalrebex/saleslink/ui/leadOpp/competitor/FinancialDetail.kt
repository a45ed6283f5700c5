/*
 * Immutable holder of three integers, compared by value as a data class.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor

data class FinancialDetail(
    val inputFlag: Int,
    val mandatoryField: Int,
    val trxFinanceId: Int
)
