/*
 * Shows a title string resource in the navigation layout, with an assignable action and a visible
 * flag from ConditionalListItem that starts as true.
 */
package com.jalrebex.saleslink.toolkit

import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ConditionalListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ListItemAction

/**
 * A [ListItem] which displays a name and has an Item Action.
 */
open class NavigationRow(
    private val title: Int
) : ListItem(),
    ActionListItem,
    ConditionalListItem {

    override var action: ListItemAction? = null
    override var layoutId: Int = R.layout.list_item_navigation
    override var visible = true

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.optionNameTextView).text = view.resources.getString(title)
        // The string resource id doubles as the view's id, so the bound view can be looked up by
        // the same title id.
        view.id = title
    }

}
