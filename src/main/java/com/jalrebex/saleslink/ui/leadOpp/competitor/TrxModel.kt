/*
 * Immutable pair of two strings with generated equals, hashCode and copy.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor

data class TrxModel(
    val model: String,
    val rs_type: String
)
