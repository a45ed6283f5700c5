/*
 * Fills the detail screen header with the customer name, the number, the opportunity number and
 * the stage. It tints the stage label's background with a color that ColorUtils derives from the
 * stage text. For priorities 1 and 2 it also shows a priority pill image with a matching colored
 * label.
 */
package com.jalrebex.saleslink.toolkit

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.ColorUtils
import com.jalrebex.uptaketoolkit.models.ListView

/**
 * DetailHeaderRow is a custom header view.
 */
class DetailHeaderRow(val customerName : String?,
                      val number: String?,
                      private val stage: String?,
                      private val priorityId: Int? = 0,
                      val oppNumber: String? = null) : ListView() {

    override var layoutId = R.layout.list_item_header

    override fun bind(view: View) {
        // Customer Name
        val nameTextView = view.findViewById<TextView>(R.id.nameTextView)
        // Trimmed so stray leading or trailing spaces in the name do not shift the text; a null
        // name clears the field.
        nameTextView.text = customerName?.trim()
        view.findViewById<TextView>(R.id.numberTextView).text = number
        view.findViewById<TextView>(R.id.statusTextView).text = stage

        // Opportunity number, if any.
        view.findViewById<TextView>(R.id.numberTextViewOpp).text = oppNumber

        // Tint the status by its stage color.
        val stateList = ColorStateList.valueOf(ColorUtils.colorFrom(stage))
        // ViewCompat applies the tint list on API levels where View.setBackgroundTintList is
        // unavailable, and valueOf gives one color for every view state.
        ViewCompat.setBackgroundTintList(
            view.findViewById<TextView>(R.id.statusTextView),
            stateList
        )

        // Show the priority pill for urgent (2) or non-urgent (1) items; nothing otherwise.
        when (priorityId) {
            // Any other priorityId, including the default 0 or null, matches no branch and leaves
            // the image and label as the layout or an earlier bind left them. Here, 2 shows the
            // high-priority pill with red label text.
            2 -> {
                view.findViewById<ImageView>(R.id.imageView).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.imageView).setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_icons8_high_priority_pill))

                view.findViewById<TextView>(R.id.tvType).setTextColor(ContextCompat.getColor(view.context, R.color.frostyRed))
                view.findViewById<TextView>(R.id.tvType).text = view.context.getString(R.string.urgent)
            }
            // 1 shows the low-priority pill with the label in the non-urgent color.
            1 -> {
                view.findViewById<ImageView>(R.id.imageView).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.imageView).setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_icons8_low_priority_pill))

                view.findViewById<TextView>(R.id.tvType).setTextColor(ContextCompat.getColor(view.context, R.color.non_urgent_color))
                view.findViewById<TextView>(R.id.tvType).text = view.context.getString(R.string.nonUrgent)
            }
        }
    }
}
