package com.jalrebex.uptaketoolkit.viewholders

import android.view.View

import com.jalrebex.uptaketoolkit.models.ListItem

/**
 * A [ListItemViewHolder] which represents the views defined for each item's respective header.
 *
 * Currently, the item with [ListItem.isHeader] = true determines whether that [ListItem] will represent
 * itself as a header.
 *
 * @property itemView
 */
class ListHeaderViewHolder(itemView: View) : ListItemViewHolder(itemView) {

    /**
     * This function is called when headers are created and populated on the screen.
     */
    override fun bind(item: ListItem) {
        // Same delegation as the default holder; headers differ only by the layout inflated into
        // itemView.
        item.bind(itemView)
    }
}
