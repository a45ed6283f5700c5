/*
 * Shows a title, from a string resource or literal text resolved at bind time, beside a value; the
 * row can be hidden or carry a tap action.
 */
package com.jalrebex.uptaketoolkit.models

import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes

import com.jalrebex.uptaketoolkit.R
import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ConditionalListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ListItemAction

open class DetailRow : ListItem, ConditionalListItem, ActionListItem {

    override var layoutId = R.layout.detail_row_layout

    override var visible: Boolean = true

    override var action: ListItemAction? = null

    val titleId : Int?
    val title : String?
    val value : String

    constructor(@StringRes title: Int, value: String? = null) : super() {
        titleId = title
        this.title = null
        // A null value becomes an empty string, so the detail label is never given null.
        this.value = value ?: ""
    }

    constructor(title: String, value: String? = null) : super() {
        this.title = title
        titleId = null
        this.value = value ?: ""
    }

    override fun bind(view: View) {
        // The resource id wins when set; the string constructor leaves it null, so the literal
        // title is used instead.
        view.findViewById<TextView>(R.id.titleLabel).text =
            if (titleId != null) view.context.getString(titleId) else title

        view.findViewById<TextView>(R.id.detailLabel).text = value
    }
}
