/*
 * Same detail cell as SalesLinkDetailRow, but it takes the title as a ready string instead of a
 * resource id and does not set the view id. A null value shows a muted N/A, and the info icon
 * follows isDetailScreenNav.
 */
package com.jalrebex.saleslink.toolkit

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.ColorUtils
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ConditionalListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ListItemAction

/**
 * A [ListItem] which displays a name and has an Item Action.
 */
class SalesLinkDetailRowWithValues(
    val title: String,
    val value: String?,
    private val isDetailScreenNav: Boolean = false
) : ListItem(),
    ActionListItem,
    ConditionalListItem {

    override var action: ListItemAction? = null
    override var layoutId: Int = R.layout.list_item_detail_cell
    override var visible = true

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.tvTitle).text = title
        // Only null counts as missing here, unlike SalesLinkDetailRow, so an empty or blank string
        // is shown as it is; the N/A text is a literal, not a string resource.
        if (value == null) {
            view.findViewById<TextView>(R.id.tvSummary).setTextColor(ColorUtils.getAttributeColor(R.attr.textMuted, view.context))
            view.findViewById<TextView>(R.id.tvSummary).text = "N/A"
        } else view.findViewById<TextView>(R.id.tvSummary).text = value
        // When the row is not flagged, the icon is set to GONE, so it takes no layout space.
        if (isDetailScreenNav) {
            view.findViewById<ImageView>(R.id.infoBtn).visibility = View.VISIBLE
        } else {
            view.findViewById<ImageView>(R.id.infoBtn).visibility = View.GONE
        }
    }

}
