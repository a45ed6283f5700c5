/*
 * A navigation-style row with a title and a checked flag, shown as a trailing checkbox drawable.
 * bind keeps the title TextView so toggleCheckmark can flip the flag and redraw it later without
 * another bind.
 */
package com.jalrebex.saleslink.toolkit

import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ListItemAction

open class CheckableRow(val title: String,
                        val icon: Int,
                        var checked: Boolean) : ListItem(),
        ActionListItem {

    override var layoutId: Int = R.layout.nav_section_item
    override var action: ListItemAction? = null

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.optionNameTextView).text = title
        // Kept so that toggleCheckmark can redraw the checkmark after bind.
        textView = view.findViewById(R.id.optionNameTextView)

        // Applied in both states, so a recycled view shows only this item's checkmark state.
        setCheckmark()
    }

    var textView: TextView? = null

    /**
     * Before the first bind textView is null, so only the flag changes, and the next bind draws
     * it.
     */
    fun toggleCheckmark() {
        checked = !checked
        setCheckmark()
    }

    private fun setCheckmark() {
        if (checked) {
            // Only the right slot gets the drawable; the 0s clear the other three, which also
            // removes any drawables on those sides.
            textView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_box, 0)
        } else {
            textView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
