/*
 * Holds one trade-in's summary values: identifiers, equipment description, make, model, serial,
 * year, hours and asking price. Each property starts null and can be set only inside the class.
 */
package com.jalrebex.saleslink.ui.productgroup.children

@Suppress("unused")
class TradeIn {

    var transactionIdentifier: Int? = null
        private set

    var tradeInIdentifier: Int? = null
        private set

    var equipmentManufacturerDescription: String? = null
        private set

    var make: String? = null
        private set

    var model: String? = null
        private set

    var serialNumber: String? = null
        private set

    var yearOfManufacturer: Int? = null
        private set

    var tradeHours: Double? = null
        private set

    var askingPrice: Double? = null
        private set
}
