/*
 * Immutable pair of two strings, equal whenever both string fields match.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor

data class RentalCompany(
    val competitorRentalStoreId: String,
    val competitorRentalStoreName: String
)
