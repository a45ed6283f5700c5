/*
 * Binds one LostSales record onto a lost-sales list item. It shows at most one new/used badge and
 * one rent/sale badge, each tinted a fixed color. It then fills the customer, dealer and
 * competitor model lines, entry date, rep name and opportunity number. Optional fields are hidden
 * first and shown only when present, so a view left visible earlier is cleared when the field is
 * null.
 */
package com.jalrebex.saleslink.ui.sales

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.uptaketoolkit.models.ListRow
import java.util.Locale

class LostSalesRow(private val item: LostSales) : ListRow<LostSales>(item) {
    /**
     * Layout inflated for this row; bind expects every id it looks up below to exist in it.
     */
    override var layoutId: Int = R.layout.list_item_lost_sales

    override fun bind(view: View) {
        // Only the listed letters match, in either case. A null newUsed skips the block and leaves
        // both badges' visibility as it was, while any other value hides both.
        if (item.newUsed != null) {
            when (item.newUsed) {
                "N", "n" -> {
                    view.findViewById<TextView>(R.id.item_status_new).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.item_status_used).visibility = View.GONE
                    // SRC_ATOP recolors the badge's background drawable while keeping its shape.
                    view.findViewById<TextView>(R.id.item_status_new).background.setColorFilter(
                        ContextCompat.getColor(view.context, R.color.seafoamGreen),
                        PorterDuff.Mode.SRC_ATOP)
                }
                "U", "u" -> {
                    view.findViewById<TextView>(R.id.item_status_used).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.item_status_new).visibility = View.GONE
                    view.findViewById<TextView>(R.id.item_status_used).background.setColorFilter(
                        ContextCompat.getColor(view.context, R.color.clementineOrange),
                        PorterDuff.Mode.SRC_ATOP)
                }
                else -> {
                    view.findViewById<TextView>(R.id.item_status_new).visibility = View.GONE
                    view.findViewById<TextView>(R.id.item_status_used).visibility = View.GONE
                }
            }
        }
        // Uses the same scheme as the new/used badges: R shows the rent badge in lavender and S
        // shows the sales badge in teal. Other values hide both, and null changes nothing.
        if (item.rentSale != null) {
            when (item.rentSale) {
                "R", "r" -> {
                    view.findViewById<TextView>(R.id.item_status_rent).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.item_status_sales).visibility = View.GONE
                    view.findViewById<TextView>(R.id.item_status_rent).background.setColorFilter(
                        ContextCompat.getColor(view.context, R.color.lavenderPurple),
                        PorterDuff.Mode.SRC_ATOP)
                }
                "S", "s" ->{
                    view.findViewById<TextView>(R.id.item_status_sales).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.item_status_rent).visibility = View.GONE
                    view.findViewById<TextView>(R.id.item_status_sales).background.setColorFilter(
                        ContextCompat.getColor(view.context, R.color.tealBlue),
                        PorterDuff.Mode.SRC_ATOP)
                }
                else -> {
                    view.findViewById<TextView>(R.id.item_status_rent).visibility = View.GONE
                    view.findViewById<TextView>(R.id.item_status_sales).visibility = View.GONE
                }
            }
        }

        // Hidden unconditionally, then shown only when trxStatus is non-null.
        view.findViewById<TextView>(R.id.trxStatus).visibility = View.GONE
        item.trxStatus?.let {
            view.findViewById<TextView>(R.id.trxStatus).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.trxStatus).text = it
        }
        view.findViewById<TextView>(R.id.custname).text = item.customerName
        // Joins description, separator and model with spaces. For example, dealerManufacturerDesc
        // "Acme" with dealerModel "X1" gives "Acme / X1". A null or empty model is replaced by the
        // na string.
        val dealerText = listOfNotNull(
            item.dealerManufacturerDesc,
            if (item.dealerManufacturerDesc != null) {
                "/"
            } else {
                ""
            },
            item.dealerModel.takeIf {
                !it.isNullOrEmpty()
            } ?: view.context.getString(R.string.na))
            .joinToString(" ")

        // dealer_prefix serves as a format pattern whose placeholder receives dealerText.
        view.findViewById<TextView>(R.id.tvModel).text = String.format(
            Locale.getDefault(),
            view.context.getString(R.string.dealer_prefix),
            dealerText)

        // Same layout as dealerText, built from the competitor's manufacturerCodeDescription and
        // model. The separator branches are written in reverse order but give the same result.
        val competitorText = listOfNotNull(
            item.manufacturerCodeDescription,
            if (item.manufacturerCodeDescription == null) {
                ""
            } else {
                "/"
            },
            item.model.takeIf {
                !it.isNullOrEmpty()
            } ?: view.context.getString(R.string.na))
            .joinToString(" ")
        view.findViewById<TextView>(R.id.tvModel_below).text = String.format(
            Locale.getDefault(),
            view.context.getString(R.string.competitor_prefix),
            competitorText)

        // The date view appears only when enterDate is present, formatted by
        // DateUtils.getMediumDateFormat.
        view.findViewById<TextView>(R.id.enterDate).visibility = View.GONE
        item.enterDate?.let {
            view.findViewById<TextView>(R.id.enterDate).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.enterDate).text =
                DateUtils.getMediumDateFormat(it)
        }
        view.findViewById<TextView>(R.id.repName).visibility = View.GONE
        if (view.findViewById<TextView>(R.id.repName) != null) {
            view.findViewById<TextView>(R.id.repName).visibility = View.VISIBLE
        }
        // listOfNotNull drops a null part, so lastName "Lee" alone gives "Lee" and two nulls give
        // empty text.
        view.findViewById<TextView>(R.id.repName).text = listOfNotNull(item.firstName, item.lastName).joinToString(" ")
        view.findViewById<TextView>(R.id.oppNo).visibility = View.GONE
        // The value passes through toInt() before display, so it appears as a whole number; a null
        // oppNo keeps the view hidden.
        item.oppNo?.let {
            val value = it.toInt()
            view.findViewById<TextView>(R.id.oppNo).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.oppNo).text = value.toString()
        }
    }
}
