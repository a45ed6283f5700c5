/*
 * Binds one ProductGroupDetail onto a product-group header with a model line, description line,
 * status badge and optional comment. Service and parts opportunities show the make and commodity
 * category in place of the base model and make/family text. The badge tint comes from
 * Competitor.getColorCode applied to the status text.
 */
package com.jalrebex.saleslink.ui.sales

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Competitor
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.data.api.model.ProductGroupDetail
import com.jalrebex.uptaketoolkit.models.ListView

class ProductGroupHeaderRow(private val item: ProductGroupDetail) : ListView() {
    override var layoutId: Int = R.layout.product_grp_detail_header

    fun getItem():ProductGroupDetail{
        return this.item
    }

    override fun bind(view: View) {

        // Make "Acme" with family "Loaders" gives "Acme - Loaders"; a blank make drops the dash
        // and leaves "Loaders".
        val makeDescription = if (item.makeDescription.isNullOrEmpty()) "" else item.makeDescription + " - "
        val familyDescription = if (item.familyDescription.isNullOrEmpty()) "" else item.familyDescription
        val textDescription = makeDescription.plus(familyDescription)
        val baseModel = item.baseModel
        // Stays null when missing so listOfNotNull drops it; base model "320" with status "Used"
        // gives "320 (Used)".
        val equipmentStatus = item.equipmentstatusDescription?.let { "($it)" }

        val oppType = item.oppType
        // This flag switches both the model line and the description line.
        val isServiceOrParts = oppType == LeadOpportunity.TYPE_SERVICE || oppType == LeadOpportunity.TYPE_PARTS


        val model =
            if (isServiceOrParts)
                item.makeDescription ?: ""
            else listOfNotNull(
                baseModel,
                equipmentStatus
            ).joinToString(" ")
        view.findViewById<TextView>(R.id.model).text = model
        view.findViewById<TextView>(R.id.tvModelDesc).text =
            if (isServiceOrParts) item.commodityCategoryDescription else textDescription
        view.findViewById<TextView>(R.id.item_status_new).text = item.productGroupStatusDescription
        view.findViewById<TextView>(R.id.comment).visibility = View.GONE
        item.productItemDescription?.let {
            view.findViewById<TextView>(R.id.comment).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.comment).text = it
        }
        val colorCode = Competitor.getColorCode(item.productGroupStatusDescription, view)
        view.findViewById<TextView>(R.id.item_status_new).background.setColorFilter(
            colorCode,
            PorterDuff.Mode.SRC_ATOP)

    }
}
