/*
 * Shows a text label in the option layout, with an optional drawable placed before the text in
 * that same TextView. action comes from ActionListItem and stays null until assigned; bind fills
 * the inflated view each time it is called.
 */
package com.jalrebex.saleslink.toolkit

import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ListItemAction

class IconDetailRow(
    val text: String?,
    private val drawableId: Int?
) : ListItem(),
    ActionListItem {

    override var action: ListItemAction? = null
    override var layoutId: Int = R.layout.list_item_option

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.optionNameTextView).text = text

        // Spacing between the icon and the text
        view.findViewById<TextView>(R.id.optionNameTextView).compoundDrawablePadding =
            view.resources.getDimension(R.dimen.up_padding_l).toInt()

        // An icon is set only when a drawable id was given, as the left compound drawable at its
        // intrinsic size; with a null id the TextView keeps whatever compound drawables it already
        // had.
        drawableId?.run {
            view.findViewById<TextView>(R.id.optionNameTextView)
                .setCompoundDrawablesWithIntrinsicBounds(
                    view.resources.getDrawable(
                        this,
                        view.resources.newTheme()
                    ), null, null, null
                )
        }
    }

}
