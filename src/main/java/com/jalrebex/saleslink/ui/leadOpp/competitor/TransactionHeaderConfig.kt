/*
 * Immutable record of two integer indicators, two strings and three integer identifiers, compared
 * field by field.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor

data class TransactionHeaderConfig(
    val mandatoryInd: Int,
    val enable: Int,
    val fieldName: String,
    val fieldLabel: String,
    val bmOppTypeId: Int,
    val bmOppStageId: Int,
    val bmDivisionId: Int
)
