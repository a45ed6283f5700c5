/*
 * Immutable value holding the identifying numbers of one rented equipment unit.
 */
package com.jalrebex.saleslink.data.api.model.customer

data class EquipmentRental(
    val serialNumber: String,
    val modelNumber: String,
    val stockNumber: String,
    val contractNumber: String
)
