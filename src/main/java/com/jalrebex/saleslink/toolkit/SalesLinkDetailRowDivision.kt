/*
 * Header-style row that only writes its plain string title into tvTitle of the tick list layout;
 * it has no action and no visibility flag.
 */
package com.jalrebex.saleslink.toolkit

import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.uptaketoolkit.models.ListItem

/**
 * A [ListItem] which displays a title.
 */
class SalesLinkDetailRowDivision(
    val title: String
) : ListItem() {

    override var layoutId: Int = R.layout.list_item_detail_list_with_tick

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.tvTitle).text = title
    }

}
