/*
 * Title and value cell for detail screens. The title comes from a string resource, and the value
 * is shown in the normal colour or replaced by a muted placeholder. An info icon appears only when
 * the row is flagged as leading to a detail screen. action and visible come from the implemented
 * interfaces.
 */
package com.jalrebex.saleslink.toolkit

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.ColorUtils
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ConditionalListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ListItemAction

/**
 * A [ListItem] which displays a name and has an Item Action.
 */
class SalesLinkDetailRow(
    @StringRes val title: Int,
    val value: String?,
    private val isDetailScreenNav: Boolean = false
) : ListItem(),
    ActionListItem,
    ConditionalListItem {

    override var action: ListItemAction? = null
    override var layoutId: Int = R.layout.list_item_detail_cell
    override var visible = true

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.tvTitle).text = view.resources.getString(title)

        // Null, empty and whitespace-only values all count as missing. The no_value string is then
        // formatted with the title text set just above, so tvTitle has to be filled first.
        if (value.isNullOrBlank()) {
            view.findViewById<TextView>(R.id.tvSummary).setTextColor(ColorUtils.getAttributeColor(R.attr.textMuted, view.context))
            view.findViewById<TextView>(R.id.tvSummary).text =
                view.resources.getString(R.string.no_value, view.findViewById<TextView>(R.id.tvTitle).text)
        } else {
            // The colour is set on both paths, so a reused view does not keep the muted colour.
            view.findViewById<TextView>(R.id.tvSummary).setTextColor(ColorUtils.getAttributeColor(R.attr.colorBlackWhite, view.context))
            view.findViewById<TextView>(R.id.tvSummary).text = value
        }

        // The title resource id doubles as the view id.
        view.id = title

        // Visibility is set on both paths, using GONE so a hidden icon takes no layout space.
        if (isDetailScreenNav) {
            view.findViewById<ImageView>(R.id.infoBtn).visibility = View.VISIBLE
        } else {
            view.findViewById<ImageView>(R.id.infoBtn).visibility = View.GONE
        }
    }

}
