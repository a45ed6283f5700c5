/*
 * Fills one warranty list item with a date range, type code, description, claim class group and
 * expiration meter reading. A missing start or expire date shows the unknown string in its place.
 * A missing claim class group shows a placeholder inside the claim class text.
 */
package com.jalrebex.saleslink.ui.equipment.children

import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Warranty
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.uptaketoolkit.models.ListRow

class WarrantyRow(value: Warranty) : ListRow<Warranty>(value) {
    override var layoutId = R.layout.list_item_equipment_warranty

    override fun bind(view: View) {
        val startDate = value.warrantyStartDate?.let { DateUtils.getMediumDateFormat(it) } ?: view.resources.getString(R.string.unknown)
        val endDate = value.warrantyExpireDate?.let { DateUtils.getMediumDateFormat(it) } ?: view.resources.getString(R.string.unknown)
        // The unit suffix is appended only when present. For example, expirationSmu 5000 with
        // indicator "H" gives "5000 H", and with a null indicator it gives "5000".
        var hours = "${value.expirationSmu}"
        value.hourMileIndicator?.let { hours += " $it" }
        // The hyphenate format receives start and end as separate arguments, so an unknown start
        // still keeps the end date.
        view.findViewById<TextView>(R.id.dateTextView).text = view.resources.getString(R.string.hyphenate, startDate, endDate)
        view.findViewById<TextView>(R.id.typeCodeTextView).text = value.warrantyTypeCode
        view.findViewById<TextView>(R.id.topTextView).text = value.description
        view.findViewById<TextView>(R.id.middleTextView).text =
            view.resources.getString(
                R.string.claim_class,
                value.claimClassGroup ?: view.context.getString(R.string.no_claim_class)
            )
        view.findViewById<TextView>(R.id.bottomTextView).text = view.resources.getString(R.string.expiration_smu, hours)
    }
}
