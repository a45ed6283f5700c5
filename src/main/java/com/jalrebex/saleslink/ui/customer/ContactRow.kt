package com.jalrebex.saleslink.ui.customer

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Contact
import com.jalrebex.saleslink.data.util.ColorUtils
import com.jalrebex.uptaketoolkit.models.ListRow

/**
 * Binds one contact into list_item_contact. The contact name and customer name are shown with
 * nulls as empty text and surrounding whitespace trimmed, and a type badge is shown when the
 * contact has a type description.
 */
open class ContactRow(private val con: Contact) : ListRow<Contact>(con) {

    override var layoutId: Int = R.layout.list_item_contact

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.nameTextView).text = (con.contactName ?: "").trim()
        view.findViewById<TextView>(R.id.descTextView).text = (con.customerName ?: "").trim()
        // Visibility is set in both branches, so the badge never depends on how the view was left
        // before. The badge background is tinted by multiplying it with the color derived from
        // contactType.
        if (con.contactTypeDescription.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.typeTextView).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.typeTextView).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.typeTextView).text = con.contactTypeDescription
            view.findViewById<TextView>(R.id.typeTextView).background.setColorFilter(
                ColorUtils.colorFrom(con.contactType),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }
}
