package com.jalrebex.saleslink.ui.activity

import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.uptaketoolkit.models.ListItem
import java.util.Date

open
class ClosedMonthRow(val name: String,
                     val date: Date,
                     val total: String) : ListItem() {
    // The layout id provides what a cell in the list will look like
    override
    var layoutId: Int = R.layout.list_item_month_list

    // Defines a click listener function associated with the cell(item) and is assigned later
    lateinit var onClick: (() -> Unit)

    // Binds the date, month name and total to the cell views
    override fun bind(view: View) {
        // Visibility is set on each bind so a recycled cell that hid the total shows it again.
        view.findViewById<TextView>(R.id.totalTextView).visibility = View.VISIBLE
        // The raw Date.toString() is shown, not a localized format.
        view.findViewById<TextView>(R.id.tv_date).text = date.toString()
        view.findViewById<TextView>(R.id.nameTextView).text = name
        view.findViewById<TextView>(R.id.totalTextView).text = total
    }
}
