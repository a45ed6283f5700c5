/*
 * Fills an issue detail header from a nullable IssueDetail: subject, formatted issue number, a
 * priority icon and label, and a status label. The priorityId and statusId are converted to Int
 * and matched in when expressions to pick drawable and color resources. A null detail, a null id
 * or an unmatched id falls through to the else branch: the low-priority icon and atomicGreen for
 * priority, and clementineOrange for status. The one priority color is applied to both the label
 * text and the icon tint.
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
import com.jalrebex.saleslink.data.api.model.IssueDetail
import com.jalrebex.uptaketoolkit.models.ListView

class IssueDetailHeaderRow(val detail: IssueDetail?) : ListView() {
    override var layoutId: Int = R.layout.list_item_issue_header

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.tvSubject).text = detail?.subject
        view.findViewById<TextView>(R.id.tvIssueId).text = String.format(view.context.getString(R.string.issue_no), detail?.issueNo.toString())

        // Priority ids: 1 = low, 2 = medium, 4 = high, 8 = urgent
        val priority = when(detail?.priorityId?.toInt()) {
            // A null detail or priorityId makes the subject of when null, so it matches no branch
            // and takes else.
            1 -> R.drawable.ic_icons8_low_priority
            2 -> R.drawable.ic_icons8_medium_priority
            4 -> R.drawable.ic_icons8_high_priority
            8 -> R.drawable.ic_icons8_urgent_priority
            else -> R.drawable.ic_icons8_low_priority
        }

        view.findViewById<ImageView>(R.id.item_priority_icon).setImageDrawable(view.resources.getDrawable(priority))

        // This uses the same ids as the icon choice, so icon and label always agree; for example,
        // priorityId 4 gives the high icon tinted clementineOrange.
        val priorityColor = when(detail?.priorityId?.toInt()) {
            1 -> R.color.atomicGreen
            2 -> R.color.seafoamGreen
            4 -> R.color.clementineOrange
            8 -> R.color.frostyRed
            else -> R.color.atomicGreen
        }

        view.findViewById<TextView>(R.id.tvPriority).text = "${detail?.priorityDesc} ${view.resources.getString(R.string.priority)}"
        view.findViewById<TextView>(R.id.tvPriority).setTextColor(ContextCompat.getColor(view.context, priorityColor))

        // The icon is tinted with the priority color, so both the shape and the color of the
        // drawable reflect priority.
        ImageViewCompat.setImageTintList(view.findViewById<ImageView>(R.id.item_priority_icon), ColorStateList.valueOf(ContextCompat.getColor(view.context, priorityColor)))


        // Status has three known ids, and any other value, null included, becomes
        // clementineOrange, while priority falls back to green.
        val statusColor = when(detail?.statusId?.toInt()) {
            1 -> R.color.seafoamGreen
            2 -> R.color.atomicGreen
            4 -> R.color.frostyRed
            else -> R.color.clementineOrange
        }

        view.findViewById<TextView>(R.id.tvStatus).text = detail?.statusDesc

        // MULTIPLY blends the color into the existing background and keeps its shape; the layout
        // must give tvStatus a background, because it is dereferenced without a null check.
        view.findViewById<TextView>(R.id.tvStatus).background.setColorFilter(
            ContextCompat.getColor(view.context, statusColor),
            PorterDuff.Mode.MULTIPLY
        )
    }
}
