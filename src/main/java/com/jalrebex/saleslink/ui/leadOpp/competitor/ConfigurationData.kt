/*
 * Immutable holder pairing four integer settings with one field name string.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor

data class ConfigurationData(
    val competitor_Mandatory: Int,
    val dealer_Mandatory: Int,
    val bmOppTypeId: Int,
    val bShowInLostWithOppInd: Int,
    val fieldName: String
)
