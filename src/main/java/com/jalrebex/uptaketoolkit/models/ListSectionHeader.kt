/*
 * Header row whose label is hidden for a null or blank title and otherwise upper-cased.
 */
package com.jalrebex.uptaketoolkit.models

import android.view.View
import android.widget.TextView

import com.jalrebex.uptaketoolkit.R

open class ListSectionHeader(val title: String?) : ListItem() {
    companion object {
        var layoutId = R.layout.basic_section_header_layout
    }

    /**
     * Copied from the companion at construction; changing the companion later affects only headers
     * made afterwards.
     */
    override var layoutId: Int = Companion.layoutId

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.textViewLabel).visibility =
            if (title.isNullOrBlank()) View.GONE else View.VISIBLE

        view.findViewById<TextView>(R.id.textViewLabel).text = (title ?: "").toUpperCase()
    }
}
