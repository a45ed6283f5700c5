/*
 * A list row showing one division's name with a tick image beside it. The tick shows when the name
 * equals the selected name, or, when nothing is selected, when it equals the default division
 * name.
 */
package com.jalrebex.saleslink.ui.customer

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Division
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ListItemAction

class DivisionFilterRow(var division: Division, private var selected: String, private var defaultDivisionName: String): ListItem(), ActionListItem {
    override var action: ListItemAction? = null
    override var layoutId: Int = R.layout.list_item_detail_list_with_tick


    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.nameTextView).text = division.divisionName
        // An empty selected string means no choice has been made yet, so the default name decides
        // the tick. Every branch sets the tick's visibility, so a view bound earlier never keeps
        // an old tick. INVISIBLE keeps the tick's space in the row.
        if (selected != "") {
            if (view.findViewById<TextView>(R.id.nameTextView).text == selected) {
                view.findViewById<ImageView>(R.id.cb_tick_division).visibility = View.VISIBLE
            } else {
                view.findViewById<ImageView>(R.id.cb_tick_division).visibility = View.INVISIBLE
            }
        } else {
            if (view.findViewById<TextView>(R.id.nameTextView).text == defaultDivisionName) {
                view.findViewById<ImageView>(R.id.cb_tick_division).visibility = View.VISIBLE
            } else {
                view.findViewById<ImageView>(R.id.cb_tick_division).visibility = View.INVISIBLE
            }
        }
    }

}
