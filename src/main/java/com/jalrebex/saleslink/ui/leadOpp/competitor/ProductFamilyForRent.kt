/*
 * Immutable record of three strings, with value equality generated by the data class.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor

data class ProductFamilyForRent(
    val familyProductCode: String,
    val familyProductDesc: String,
    val division: String
)
