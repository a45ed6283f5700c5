/*
 * Binds one issue to a list cell: subject, customer name, a priority icon tinted by priority, and
 * uppercase status text over a background tinted by status. Priority values 1, 2, 4 and 8 and
 * status values 1, 2 and 4 pick resources through when expressions. Any other priority gives the
 * low icon and atomicGreen, and any other status gives clementineOrange. The class is open and
 * binds only the issue it was built with.
 */
package com.jalrebex.saleslink.ui.issue

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Issue
import com.jalrebex.uptaketoolkit.models.ListRow

import java.util.Locale

open class IssueRow(private val issue: Issue): ListRow<Issue>(issue) {
    override var layoutId: Int = R.layout.issue_item_cell

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.tvTitle).text = issue.subject
        view.findViewById<TextView>(R.id.tvCustomer).text = issue.customerName

        // Priority ids: 1 = low, 2 = medium, 4 = high, 8 = urgent
        val priority = when(issue.priority) {
            1 -> R.drawable.ic_icons8_low_priority
            2 -> R.drawable.ic_icons8_medium_priority
            4 -> R.drawable.ic_icons8_high_priority
            8 -> R.drawable.ic_icons8_urgent_priority
            else -> R.drawable.ic_icons8_low_priority
        }
        view.findViewById<ImageView>(R.id.item_priority_icon).setImageDrawable(view.resources.getDrawable(priority))

        // This matches the priority colors of IssueDetailHeaderRow, so list and detail agree; for
        // example, priority 8 gives the urgent icon tinted frostyRed.
        val priorityColor = when(issue.priority) {
            1 -> R.color.atomicGreen
            2 -> R.color.seafoamGreen
            4 -> R.color.clementineOrange
            8 -> R.color.frostyRed
            else -> R.color.atomicGreen
        }

        ImageViewCompat.setImageTintList(view.findViewById<ImageView>(R.id.item_priority_icon), ColorStateList.valueOf(ContextCompat.getColor(view.context, priorityColor)))

        // The text is uppercased with the device's default locale, and a null statusDesc leaves
        // the text null.
        view.findViewById<TextView>(R.id.item_status).text = issue.statusDesc?.uppercase(Locale.getDefault())

        val statusColor = when(issue.status) {
            1 -> R.color.seafoamGreen
            2 -> R.color.atomicGreen
            4 -> R.color.frostyRed
            else -> R.color.clementineOrange
        }

        // MULTIPLY keeps the background's shape while tinting it; item_status must have a
        // background, or this call throws.
        view.findViewById<TextView>(R.id.item_status).background.setColorFilter(
            ContextCompat.getColor(view.context, statusColor),
            PorterDuff.Mode.MULTIPLY
        )

    }
}
