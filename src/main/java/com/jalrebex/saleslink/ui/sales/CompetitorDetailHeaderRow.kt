/*
 * Binds one CompetitorDetail into the competitor detail header: a status badge tinted with a
 * colour derived from the status text, a model line, and optional make description and comment
 * lines.
 */
package com.jalrebex.saleslink.ui.sales

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Competitor
import com.jalrebex.saleslink.data.api.model.CompetitorDetail
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.uptaketoolkit.models.ListView

class CompetitorDetailHeaderRow(val item: CompetitorDetail) : ListView() {
    override var layoutId: Int = R.layout.competitor_detail_header

    override fun bind(view: View) {
        val status = Competitor.getStatus(item.makeTransactionType, view)
        view.findViewById<TextView>(R.id.item_status_new).text = status
        val colorCode = Competitor.getColorCode(status, view)
        // SRC_ATOP tints the badge background while keeping its shape.
        view.findViewById<TextView>(R.id.item_status_new).background.setColorFilter(colorCode, PorterDuff.Mode.SRC_ATOP)

        // The product family is shown only for rent opportunities. For example, model "X" with
        // family "Y" on a rent opportunity displays "X - Y", and on any other type displays just
        // "X".
        val productFamily = if (item.oppTypeId == LeadOpportunity.TYPE_RENT) item.productFamily else null

        // Both branches make the model view visible, so it always shows, and it is empty when
        // model and product family are both null.
        view.findViewById<TextView>(R.id.model).visibility = View.GONE
        if (item.model == null) {
            view.findViewById<TextView>(R.id.model).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.model).setText(productFamily ?: "")
        } else {
            view.findViewById<TextView>(R.id.model).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.model).text = item.model + if (productFamily != null) " - $productFamily" else ""
        }

        // The description and comment lines start hidden and are shown only when their field is
        // non-null.
        view.findViewById<TextView>(R.id.tvModelDesc).visibility = View.GONE

        view.findViewById<TextView>(R.id.comment).visibility = View.GONE

        if (item.makeDescription != null) {
            view.findViewById<TextView>(R.id.tvModelDesc).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvModelDesc).text = item.makeDescription
        }

        if (item.comments != null) {
            view.findViewById<TextView>(R.id.comment).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.comment).text = item.comments
        }
    }

}
