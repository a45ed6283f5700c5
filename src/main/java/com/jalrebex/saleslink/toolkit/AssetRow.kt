/*
 * Binds an AssetRowCompatible item into the asset list layout: it sets the title, the subtitle and
 * an optional contact line, then fills three containers with child views built from the item's
 * pill and tag lists. Each container is emptied before it is refilled, so a recycled view never
 * keeps children from the item it showed before. Pills get a tinted background, and tags get a
 * leading icon.
 */
package com.jalrebex.saleslink.toolkit

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalrebex.saleslink.R
import com.jalrebex.uptaketoolkit.models.ListRow

/**
 * The type bound lets any model that exposes the AssetRowCompatible fields share this row and its
 * layout.
 */
open class AssetRow<T : AssetRowCompatible>(private val item: T) : ListRow<T>(item) {

    override var layoutId: Int = R.layout.list_item_asset

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.tvTitle).text = item.assetTitle
        view.findViewById<TextView>(R.id.tvSubtitle).text = item.assetSubtitle

        // The contact line is hidden first and shown only when a contact name exists, so a null
        // name also clears the contact left by an earlier bind of a recycled view.
        view.findViewById<TextView>(R.id.tvTitleContact).visibility = View.GONE
        item.assetCustomerContactName?.let {
            view.findViewById<TextView>(R.id.tvTitleContact).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvTitleContact).text = it
        }

        val inflater = LayoutInflater.from(view.context)

        /// Start by removing any views that may be in the pill container
        view.findViewById<LinearLayout>(R.id.assetPillsContainer).removeAllViews()

        // Add the pills
        item.assetPills?.let {
            for (pill in it) {
                // Inflated without attaching, so the pill can be filled in before addView puts it
                // into the container.
                val pillView = inflater.inflate(R.layout.asset_pill, view.findViewById<LinearLayout>(R.id.assetPillsContainer), false)
                pillView.findViewById<TextView>(R.id.tvPill).text = pill.text
                // With isColorRes true, color is a resource id resolved through the view's
                // context; otherwise it is used directly as a color int.
                val color = if (pill.isColorRes) ContextCompat.getColor(view.context, pill.color) else pill.color
                // MULTIPLY keeps the background's shape and alpha and multiplies its colors by the
                // pill color.
                pillView.findViewById<TextView>(R.id.tvPill).background.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
                view.findViewById<LinearLayout>(R.id.assetPillsContainer).addView(pillView)
            }
        }


        /// Start by removing any views that may be in the tag container
        view.findViewById<LinearLayout>(R.id.assetTagsContainer).removeAllViews()
        item.assetTags?.let {
            for(tag in it) {
                val tagView = inflater.inflate(R.layout.asset_tag, view.findViewById<LinearLayout>(R.id.assetPillsContainer), false)
                tagView.findViewById<TextView>(R.id.tvTag).text = tag.text
                // tag.icon is a drawable resource id placed in the left slot at its intrinsic
                // size; the other three slots are cleared.
                tagView.findViewById<TextView>(R.id.tvTag).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(view.context, tag.icon), null, null, null)
                view.findViewById<LinearLayout>(R.id.assetTagsContainer).addView(tagView)
            }
        }


        /// Start by removing any views that may be in the second row tag container
        view.findViewById<LinearLayout>(R.id.assetTagsContainerSecondRow).removeAllViews()
        item.assetTagsSecondRow?.let {
            for(tag in it) {
                // Built the same way as the first tag row; only the target container differs.
                val tagView = inflater.inflate(R.layout.asset_tag, view.findViewById<LinearLayout>(R.id.assetPillsContainer), false)
                tagView.findViewById<TextView>(R.id.tvTag).text = tag.text
                tagView.findViewById<TextView>(R.id.tvTag).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(view.context, tag.icon), null, null, null)
                view.findViewById<LinearLayout>(R.id.assetTagsContainerSecondRow).addView(tagView)
            }
        }
    }
}
