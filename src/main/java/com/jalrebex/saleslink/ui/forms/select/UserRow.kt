/*
 * Binds a user-like item into the detail cell with its name as the title and its subtitle as the
 * summary. The title is made visible first on each bind, because a blank name sets it to GONE and
 * the same view may be bound again.
 */
package com.jalrebex.saleslink.ui.forms.select

import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.uptaketoolkit.models.ListRow

class UserRow<Type : UserRowCompatible>(private val user: Type) : ListRow<Type>(user) {
    override var layoutId = R.layout.list_item_detail_cell

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE

        if (user.name?.trim().isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tvTitle).text = user.name
        }

            // A null subtitle is shown as the text "null", since toString on a null String gives
            // that.
            view.findViewById<TextView>(R.id.tvSummary).text = user.subtitle.toString()
    }
}
