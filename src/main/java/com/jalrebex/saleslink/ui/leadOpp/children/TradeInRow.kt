/*
 * Binds one trade-in into a list_item_trade_in_row view. Name and division text come from joining
 * non-null fields with spaces. The price and hours views fall back to the n_a string when their
 * value is null.
 */
package com.jalrebex.saleslink.ui.leadOpp.children

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.CurrencyHelper
import com.jalrebex.saleslink.ui.productgroup.children.TradeIn
import com.jalrebex.uptaketoolkit.models.ListRow

class TradeInRow(value: TradeIn) : ListRow<TradeIn>(value) {

    @get:LayoutRes
    override var layoutId = R.layout.list_item_trade_in_row

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.tvName).text = listOfNotNull(
            value.yearOfManufacturer,
            value.model
        ).joinToString(" ")
        view.findViewById<TextView>(R.id.tvDivision).text = listOfNotNull(
            value.equipmentManufacturerDescription,
            value.make
        ).joinToString(" ")
        // The asking price, when present, is formatted by CurrencyHelper into the view with the
        // tvStockNumber id.
        view.findViewById<TextView>(R.id.tvStockNumber).text =
            value.askingPrice?.let { CurrencyHelper.currencyFormatter(it) }
                ?: view.context.getText(R.string.n_a)
        // The hours value is inserted into the hour format string, and the n_a text is used only
        // when tradeHours is null.
        view.findViewById<TextView>(R.id.tvMachineHours).text = value.tradeHours?.let {
            view.context.getString(R.string.hour).format(it)
        } ?: view.context.getText(R.string.n_a)
    }
}
