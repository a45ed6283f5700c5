/*
 * Holds the full detail of one trade-in that TradeInDetailFragment displays. It adds stock number,
 * repair estimate, allowance and true value to the summary fields. Hours are text here rather than
 * a number, and every property starts null and is read-only from outside.
 */
package com.jalrebex.saleslink.ui.productgroup.children

class TradeInDetail {
    var transactionIdentifier: Int? = null
        private set

    var equipmentManufacturerDescription: String? = null
        private set

    var tradeStockNumber: String? = null
        private set

    var make: String? = null
        private set

    var model: String? = null
        private set

    var serialNumber: String? = null
        private set

    var yearOfManufacturer: Int? = null
        private set

    var tradeHours: String? = null
        private set

    var estRepairs: Double? = null
        private set

    var tradeAllowance: Double? = null
        private set

    var askingPrice: Double? = null
        private set

    var trueValue: Double? = null
        private set
}
