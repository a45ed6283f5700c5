/*
 * Row holder for a select option. bind shows the label and makes either the checkbox or the radio
 * icon visible according to the multiple flag. setSelected switches both icons between their
 * checked and unchecked drawables. Checked icons are tinted with the primary color, while
 * unchecked ones are set without a tint. Both icons are always updated, so which one shows depends
 * only on the last bind call.
 */
package com.jalrebex.dynamicforms

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

open class SelectOptionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    open fun bind(item: Pair<String, Any?>, multiple: Boolean) {
        itemView.findViewById<TextView>(R.id.textViewLabel).text = item.first
        if (multiple) {
            itemView.findViewById<ImageView>(R.id.checkButton).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.radioButton).visibility = View.GONE
        } else {
            itemView.findViewById<ImageView>(R.id.checkButton).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.radioButton).visibility = View.VISIBLE
        }
    }

    fun setSelected(value: Boolean) {
        // The null-safe calls skip any icon view the layout lacks instead of failing.
        if (value) {
            itemView.findViewById<ImageView>(R.id.checkButton)?.also {
                setColoredIcon(R.drawable.ic_check_box, it)
            }
            itemView.findViewById<ImageView>(R.id.radioButton)?.also {
                setColoredIcon(R.drawable.ic_radio_button_checked, it)
            }
        } else {
            itemView.findViewById<ImageView>(R.id.checkButton)?.also {
                it.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_check_box_outline))
            }
            itemView.findViewById<ImageView>(R.id.radioButton)?.also {
                it.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_radio_button_unchecked))
            }
        }
    }

    /**
     * If the resource yields no drawable, the view's image is left unchanged.
     */
    private fun setColoredIcon(icon: Int, view: ImageView) {
        ContextCompat.getDrawable(itemView.context, icon)?.also {
            ContextCompat.getColor(view.context, R.color.colorPrimary).also { selectedColor ->
                DrawableCompat.setTint(it, selectedColor)
            }
            view.setImageDrawable(it)
        }
    }
}
