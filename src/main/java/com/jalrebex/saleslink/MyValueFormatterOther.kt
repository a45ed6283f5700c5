package com.jalrebex.saleslink

import android.content.Context
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

/**
 * Writes a revenue value short, as money: millions with [suffix] (e.g. 2500000 with "M" gives
 * "$2.5M"), thousands with "K" ("$12.3K"), smaller amounts whole ("$950").
 */
class MyValueFormatterOther(private val suffix: String, private val context: Context) : ValueFormatter() {

    /**
     * This always gives one decimal, so 2000000 with "M" gives "2.0M".
     */
    private val format = DecimalFormat("###,###,##0.0")

    override fun getFormattedValue(value: Float): String {
        val amount = when {
            // Limits use the absolute value, so -2500000 gives "-2.5" plus the suffix.
            Math.abs(value) >= 1_000_000f -> format.format(value / 1_000_000f) + suffix
            Math.abs(value) >= 1_000f -> format.format(value / 1_000f) + "K"
            else -> DecimalFormat("###,##0").format(value)
        }
        // The revenue_currency string places the currency sign around the amount.
        return context.getString(R.string.revenue_currency, amount)
    }
}
