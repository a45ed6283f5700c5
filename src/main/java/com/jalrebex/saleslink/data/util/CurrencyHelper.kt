package com.jalrebex.saleslink.data.util

import java.text.NumberFormat
import java.util.Locale

object CurrencyHelper {

    /**
     * US dollars with grouping and two decimals whatever the device locale, e.g. 1500 gives
     * "$1,500.00" and 12.5f gives "$12.50". Takes any number type (Double, Float, Int). A null
     * amount is formatted as zero, "$0.00", so callers that want a blank instead check for null
     * first.
     */
    fun currencyFormatter(amount: Number?): String {
        // A new formatter on every call, since NumberFormat is not thread-safe.
        val formatter = NumberFormat.getCurrencyInstance(Locale.US)
        return formatter.format(amount?.toDouble() ?: 0.0)
    }
}
