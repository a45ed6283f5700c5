package com.jalrebex.uptaketoolkit.viewholders

import android.view.View

import com.jalrebex.uptaketoolkit.models.ListItem

/**
 * The default [ListItemViewHolder] that is visible currently if other extensions to the [ListItemViewHolder]
 * are not provided by the user.
 *
 * @property itemView
 */
class DefaultListItemViewHolder(itemView: View) : ListItemViewHolder(itemView) {

    /**
     * Delegates all view population to the item itself, so this holder adds no layout logic of its
     * own.
     */
    override fun bind(item: ListItem) {
        item.bind(itemView)
    }
}
