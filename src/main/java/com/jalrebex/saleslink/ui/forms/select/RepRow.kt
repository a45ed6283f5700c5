/*
 * Binds a user-like item into the detail cell, showing only its name in the summary field; the
 * title field is always hidden.
 */
package com.jalrebex.saleslink.ui.forms.select

import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.uptaketoolkit.models.ListRow

class RepRow<Type : UserRowCompatible>(private val user: Type) : ListRow<Type>(user) {
    override var layoutId = R.layout.list_item_detail_cell

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.tvTitle).visibility = View.GONE

        // The name is trimmed first, so a name made only of spaces counts as empty and the summary
        // is hidden rather than showing blank text.
        if (user.name?.trim().isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tvSummary).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tvSummary).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvSummary).text = user.name
        }

    }
}
