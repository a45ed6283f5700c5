/*
 * One currency option with its currency code, ISO currency code and rs_Type value, all nullable.
 */
package com.jalrebex.saleslink.data.api.response

class TrxCurrency {
    var rs_Type: String? = null

    var currencyCode: String? = null

    var isoCurrencyCode: String? = null
}
