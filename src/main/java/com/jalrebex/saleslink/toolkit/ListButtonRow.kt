/*
 * Shows a count through a plural string resource; onClick is lateinit, so it must be assigned
 * before it is read.
 */
package com.jalrebex.saleslink.toolkit

import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.uptaketoolkit.models.ListItem

open class ListButtonRow(
    private val nameId: Int,
    private val total: Int?
) : ListItem() {

    override var layoutId: Int = R.layout.list_item_detail_list
    lateinit var onClick: () -> Unit

    override fun bind(view: View) {
        // A null total clears the text; otherwise the count both selects the plural form and fills
        // the placeholder.
        view.findViewById<TextView>(R.id.nameTextView).text =
            total?.let { view.resources.getQuantityString(nameId, it, it) }
    }
}
