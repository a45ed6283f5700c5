package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.TrxManufacturer

/**
 *An response data for TradeIn
 *Contains details about trx manufacturer and trx year
 */
data class TradeInForEditAddResponse(val trxManufacturer: List<TrxManufacturer>, val year: List<YearList>? = null)
