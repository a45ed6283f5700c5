/*
 * Binds one Activity into the list_item_activity row layout. bind first hides the name, customer
 * and description fields, then shows only those the Activity has values for. It also fills in the
 * time and type text, tints the type label by activity type, and tints the side bar by status.
 */
package com.jalrebex.saleslink.ui.activity

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Activity
import com.jalrebex.saleslink.data.util.ActivityUtils
import com.jalrebex.saleslink.data.util.ColorUtils
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.uptaketoolkit.models.ListRow

class ActivityRow(value: Activity) : ListRow<Activity>(value) {

    override fun bind(view: View) {
        // Hide the optional fields first, so a field stays hidden whenever the Activity has no
        // value for it.
        view.findViewById<TextView>(R.id.item_name).visibility = View.GONE
        view.findViewById<TextView>(R.id.cust_tv).visibility = View.GONE
        view.findViewById<TextView>(R.id.item_desc).visibility = View.GONE

        value.contact?.let {
            // A contact made only of whitespace, such as "  ", leaves the name hidden.
            if (it.isNotEmpty() && !it.isBlank()) {
                view.findViewById<TextView>(R.id.item_name).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.item_name).text = it.trim()
            }
        }

        // Unlike the contact, a blank but non-null customer name still shows the field, trimmed to
        // empty text.
        value.customerName?.let {
            view.findViewById<TextView>(R.id.cust_tv).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.cust_tv).text = it.trim()
        }

        value.activityDescription?.let {
            view.findViewById<TextView>(R.id.item_desc).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.item_desc).text = it.trim()
        }

        view.findViewById<TextView>(R.id.item_time).text = DateUtils.getShortTimeFormat(value.callDate)
        view.findViewById<TextView>(R.id.item_type).text = value.activityTypeDesc
        // MULTIPLY blends the type's color with the existing background drawable instead of
        // replacing it.
        view.findViewById<TextView>(R.id.item_type).background.setColorFilter(ColorUtils.colorFrom(value.activityType), PorterDuff.Mode.MULTIPLY)
        // getStatusColor's result is passed to ContextCompat.getColor as a color resource id,
        // which resolves it against the view's context.
        view.findViewById<View>(R.id.item_side).background.setColorFilter(
            ContextCompat.getColor(view.context, ActivityUtils.getStatusColor(value.activityStatusId)), PorterDuff.Mode.MULTIPLY)
    }

    // The layout is fixed; assignments are ignored.
    override var layoutId: Int
        get() = R.layout.list_item_activity
        set(i) {}
}
