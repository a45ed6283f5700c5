/*
 * Generic single-label row showing its value's string form, hideable through visible.
 */
package com.jalrebex.uptaketoolkit.models

import android.view.View
import android.widget.TextView

import com.jalrebex.uptaketoolkit.R
import com.jalrebex.uptaketoolkit.models.interfaces.ConditionalListItem

open class ListRow<T>(val value: T) : ListItem(), ConditionalListItem {
    override var layoutId = R.layout.basic_row_layout

    override var visible: Boolean = true

    override fun bind(view: View) {
        // A null value is shown as the text "null", since Kotlin's toString on null gives that.
        view.findViewById<TextView>(R.id.textViewLabel).text = value.toString()
    }
}
