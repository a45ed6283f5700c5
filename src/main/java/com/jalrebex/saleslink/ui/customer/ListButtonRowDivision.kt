/*
 * A list row that fills only the name text of the tick layout from a division and leaves the tick
 * view as the layout sets it. The class is open for subclassing, and its action starts null.
 */
package com.jalrebex.saleslink.ui.customer

import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Division
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ListItemAction

open class ListButtonRowDivision(private val value: Division): ListItem(), ActionListItem {
    override var layoutId: Int = R.layout.list_item_detail_list_with_tick
    override var action: ListItemAction? = null

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.nameTextView).text = value.divisionName
    }
}
