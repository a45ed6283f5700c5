/*
 * Shows a plural string resource for a count, greys the text out when the count is zero, and can
 * leave the number out of the text. action comes from ActionListItem and stays null until set.
 */
package com.jalrebex.saleslink.toolkit

import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.ColorUtils
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ListItemAction

open class NaturalRow(
    private val nameId: Int,
    private val total: Int?,
    private var displayCount: Boolean? = true
) : ListItem(), ActionListItem {

    override var action: ListItemAction? = null
    override var layoutId: Int = R.layout.list_item_detail_list

    override fun bind(view: View) {
        // A null total counts as 0. A zero is shown with the zero_prefix string instead of the
        // digit: total 5 gives "5", while null or 0 give that string.
        val count = total ?: 0
        val formattedTotal = if (count == 0) {
            view.resources.getString(R.string.zero_prefix)
        } else {
            count.toString()
        }
        // Only an explicit false drops the format argument; true and null both pass the formatted
        // total.
        if (displayCount == false) {
            view.findViewById<TextView>(R.id.nameTextView).text =
                view.resources.getQuantityString(nameId, count)
        } else {
            view.findViewById<TextView>(R.id.nameTextView).text =
                view.resources.getQuantityString(nameId, count,formattedTotal)
        }
        // Both branches set a colour, so a reused view never keeps the muted colour of an earlier
        // zero row.
        if (count == 0) {
            view.findViewById<TextView>(R.id.nameTextView).setTextColor(ColorUtils.getAttributeColor(R.attr.textMuted, view.context))
        } else {
            view.findViewById<TextView>(R.id.nameTextView).setTextColor(ColorUtils.getAttributeColor(R.attr.colorBlackWhite, view.context))
        }
    }
}
