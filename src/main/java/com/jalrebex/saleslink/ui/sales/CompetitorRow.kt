/*
 * Binds one competitor entry into a list row: an optional model description, a tinted status
 * badge, and a main block whose model, price and quantity or term depend on the opportunity type.
 * The view getters call findViewById on every access, and bind writes the held item's values
 * straight into the row view it receives.
 */
package com.jalrebex.saleslink.ui.sales

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Competitor
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.data.util.CurrencyHelper
import com.jalrebex.uptaketoolkit.models.ListRow

import java.text.NumberFormat
import java.util.Locale

class CompetitorRow(private val item: Competitor) : ListRow<Competitor>(item) {
    override var layoutId = R.layout.list_item_comp_row

    private val View.item_status_new: TextView get() = findViewById(R.id.item_status_new)
    private val View.enterDate: TextView get() = findViewById(R.id.enterDate)
    private val View.qty: TextView get() = findViewById(R.id.qty)
    private val View.modelTextView: TextView get() = findViewById(R.id.modelTextView)
    private val View.invoice_rental: TextView get() = findViewById(R.id.invoice_rental)

    override fun bind(view: View) {

        //model description
        view.findViewById<TextView>(R.id.tvModelDesc).visibility = View.GONE
        // The description view is hidden first and shown only for a non-empty value, so a null or
        // empty description never leaves a blank line.
        if (!item.makeDescription.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tvModelDesc).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvModelDesc).text = item.makeDescription
        }

        //transaction type
        val transactionType = Competitor.getStatus(item.makeTransactionType, view)
        view.item_status_new.text = transactionType
        // The colour is picked from the resolved status text rather than the raw code, and
        // SRC_ATOP tints the badge's existing background drawable.
        val itemTextColorCode = Competitor.getColorCode(transactionType, view)
        view.item_status_new.background.setColorFilter(itemTextColorCode, PorterDuff.Mode.SRC_ATOP)

        //oppty type (rent or sales)
        when (item.oppTypeId) {
            // A null or -1 type has no model, price, quantity or term, so those views are
            // cleared and the quantity and term views hidden.
            null, -1 -> {
                //no main data to display
                view.modelTextView.text = ""
                view.invoice_rental.text = ""
                view.qty.text = ""
                view.qty.visibility = View.GONE
                view.enterDate.text = ""
                view.enterDate.visibility = View.GONE
            }
            // The sales and rent branches each set both the term and quantity visibility, so what
            // shows doesn't depend on how an earlier bind left the view.
            LeadOpportunity.TYPE_SALES -> {
                //SALES OPPTY
                view.enterDate.visibility = View.GONE
                view.qty.visibility = View.VISIBLE

                view.modelTextView.text = item.model

                // A null unit price gives an empty string rather than a formatted zero.
                view.invoice_rental.text = item.unitPrice?.let { CurrencyHelper.currencyFormatter(it) } ?: ""

                // The quantity is grouped with US separators, so 1500 becomes 1,500, and is then
                // passed as the format argument of the qty string.
                val getQuantity = String.format(
                    view.context.getString(R.string.qty),
                    NumberFormat.getNumberInstance(Locale.US).format(item.quantity).toString()
                )
                view.qty.text = getQuantity
            }
            LeadOpportunity.TYPE_RENT -> {
                //RENTAL
                //construct the term values, if available
                var rentalTerm = item.duration?.toString()
                // The term joins duration and description with spaces around the description, so
                // 12 and Months give "12 Months " with a trailing space.
                if (item.durationDescription != null) {
                    rentalTerm += " ${item.durationDescription} "
                }
                view.qty.visibility = View.GONE

                view.enterDate.visibility = View.VISIBLE

                view.modelTextView.text = item.productFamily
                view.enterDate.text = rentalTerm ?: ""
                view.invoice_rental.text = CurrencyHelper.currencyFormatter(item.rentalRate)
            }
        }
    }
}
