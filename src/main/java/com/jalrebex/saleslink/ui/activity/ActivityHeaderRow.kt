/*
 * Shows one activity's summary in the header list layout. It trims the subject, contact and
 * customer names, shows the type and status labels as given, and tints each label's background
 * with a color taken from the type code or the status id.
 */
package com.jalrebex.saleslink.ui.activity

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.ActivityUtils
import com.jalrebex.saleslink.data.util.ColorUtils
import com.jalrebex.uptaketoolkit.models.ListView

class ActivityHeaderRow(val subject: String?, val contactName: String?,
                        val customerName: String?, val customerNo: String?,
                        val typeDescription: String?, val type: String?,
                        val status: String?,  val statusId: Int) : ListView() {

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.desc_tv).text = subject?.trim()
        view.findViewById<TextView>(R.id.name_tv).text = contactName?.trim()
        view.findViewById<TextView>(R.id.cust_tv).text = customerName?.trim()
        view.findViewById<TextView>(R.id.tvType).text = typeDescription
        // MULTIPLY keeps the badge drawable's shape and tints it with the color. colorFrom's
        // result is used directly as a color, whereas the status below passes through
        // ContextCompat.getColor, so getStatusColor must return a color resource id.
        view.findViewById<TextView>(R.id.tvType).background.setColorFilter(ColorUtils.colorFrom(type), PorterDuff.Mode.MULTIPLY)
        view.findViewById<TextView>(R.id.tvStatus).text = status
        view.findViewById<TextView>(R.id.tvStatus).background.setColorFilter(ContextCompat.getColor(view.context, ActivityUtils.getStatusColor(statusId)), PorterDuff.Mode.MULTIPLY)
    }

    /**
     * The layout must contain desc_tv, name_tv, cust_tv, tvType and tvStatus, because bind looks
     * up each of these ids.
     */
    override var layoutId: Int = R.layout.list_item_activity_header
}
