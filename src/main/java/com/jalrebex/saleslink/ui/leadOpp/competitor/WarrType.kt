/*
 * Holds one warranty type record: id, description and new-or-used value.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor

data class WarrType(
        val dealSheetWarrantyTypeId: String,
        val dealSheetWarrantyTypeDesc: String,
        val newUsed: String)
