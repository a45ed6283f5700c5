/*
 * Binds a trade-in detail into a list_item_header view as a title line and a subtitle line. Both
 * lines are built by joining only their non-null fields, and the status and type views are hidden.
 */
package com.jalrebex.saleslink.ui.leadOpp.children

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.ui.productgroup.children.TradeInDetail
import com.jalrebex.uptaketoolkit.models.ListView

class TradeInHeader(val value: TradeInDetail) : ListView() {

    @get:LayoutRes
    override var layoutId = R.layout.list_item_header

    override fun bind(view: View) {
        // With year "2015" and model "D6", this shows "2015 D6"; a null part is dropped together
        // with its separator.
        view.findViewById<TextView>(R.id.nameTextView).text = listOfNotNull(
            value.yearOfManufacturer,
            value.model
        ).joinToString(" ")
        // Manufacturer description and make are joined with " - ", or shown alone if the other one
        // is null.
        view.findViewById<TextView>(R.id.numberTextView).text = listOfNotNull(
            value.equipmentManufacturerDescription, value.make
        ).joinToString(" - ")
        // Only the name and number views are filled for a trade-in, so the layout's other two text
        // views are hidden.
        view.findViewById<TextView>(R.id.statusTextView).visibility = View.GONE
        view.findViewById<TextView>(R.id.tvType).visibility = View.GONE
    }
}
