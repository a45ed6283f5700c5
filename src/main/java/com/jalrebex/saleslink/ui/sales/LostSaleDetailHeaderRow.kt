/*
 * Fills the header of a lost-sale detail screen with the customer name, the transaction type text
 * and two pairs of status badges. Each pair is driven by a one-letter code that matches in either
 * case: newUsed drives the new/used pair and rentSale drives the rent/sales pair. A matched code
 * shows one badge of its pair, hides the other and tints the shown one. Any other code hides both,
 * and null changes neither.
 */
package com.jalrebex.saleslink.ui.sales

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.response.LostSaleDetail
import com.jalrebex.uptaketoolkit.models.ListView

class LostSaleDetailHeaderRow(val item: LostSaleDetail) : ListView() {
    override var layoutId = R.layout.lost_sale_detail_header

    private val View.custname: TextView get() = findViewById(R.id.custname)
    private val View.tvModel: TextView get() = findViewById(R.id.tvModel)
    private val View.item_status_new: TextView get() = findViewById(R.id.item_status_new)
    private val View.item_status_used: TextView get() = findViewById(R.id.item_status_used)
    private val View.item_status_rent: TextView get() = findViewById(R.id.item_status_rent)
    private val View.item_status_sales: TextView get() = findViewById(R.id.item_status_sales)

    override fun bind(view: View) {
        //Customer Name
        view.custname.text = item.customerName

        //Transaction type desc
        view.tvModel.text = item.transactionTypeDesc

        //new/used status
        when (item.newUsed) {
            // A null code touches neither badge, so they keep whatever visibility the layout or an
            // earlier bind gave them.
            null -> {
                //leave as is
            }
            "N", "n" -> {
                view.item_status_new.visibility = View.VISIBLE
                view.item_status_used.visibility = View.GONE

                // SRC_ATOP tints the badge's existing background drawable with the colour resource
                // and keeps the drawable's shape.
                view.item_status_new.background.setColorFilter(
                    ContextCompat.getColor(
                        view.context,
                        R.color.seafoamGreen
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }

            "U", "u" -> {
                view.item_status_new.visibility = View.GONE
                view.item_status_used.visibility = View.VISIBLE
                view.item_status_used.background.setColorFilter(
                    ContextCompat.getColor(
                        view.context,
                        R.color.clementineOrange
                    ), PorterDuff.Mode.SRC_ATOP
                )

            }
            else -> {
                // Any unmatched value, such as an empty string or a full word, hides both badges.
                view.item_status_new.visibility = View.GONE
                view.item_status_used.visibility = View.GONE
            }
        }

        //rent/sale status
        when (item.rentSale) {
            // This block follows the same rules as the new/used block, so a null code leaves both
            // badges untouched.
            null -> {
                //leave as is
            }
            "R", "r" -> {
                view.item_status_rent.visibility = View.VISIBLE
                view.item_status_sales.visibility = View.GONE

                // Rent badges are tinted lavenderPurple and sales badges tealBlue, alongside the
                // seafoamGreen and clementineOrange tints of the pair above.
                view.item_status_rent.background.setColorFilter(
                    ContextCompat.getColor(
                        view.context,
                        R.color.lavenderPurple
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
            "S", "s" -> {
                view.item_status_rent.visibility = View.GONE
                view.item_status_sales.visibility = View.VISIBLE
                view.item_status_sales.background.setColorFilter(
                    ContextCompat.getColor(
                        view.context,
                        R.color.tealBlue
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
            else -> {
                view.item_status_rent.visibility = View.GONE
                view.item_status_sales.visibility = View.GONE
            }
        }
    }
}
