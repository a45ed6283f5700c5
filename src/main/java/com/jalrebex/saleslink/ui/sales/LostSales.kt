/*
 * Holds one lost-sale record as a plain mutable bean with no logic of its own. Every field is
 * nullable and starts as null, so code that reads it must handle any field still being unset.
 */
package com.jalrebex.saleslink.ui.sales

import java.util.Date

class LostSales {
    var rowNumber: String? = null

    var oppNo: Int? = null

    var systemId: Int? = null

    var firstName: String? = null

    var lastName: String? = null

    var customerNo: String? = null

    var manufacturerCodeDescription: String? = null

    var dealerModel: String? = null

    var dealerManufacturerDesc: String? = null

    var model: String? = null

    var quantity: Int? = null

    var enterDate: Date? = null

    var trxStatus: String? = null

    var customerName: String? = null

    var newUsed: String? = null

    var rentSale: String? = null
    var trxId: String? = null

    var lostSaleId: String? = null
    var division: String? = null
}
