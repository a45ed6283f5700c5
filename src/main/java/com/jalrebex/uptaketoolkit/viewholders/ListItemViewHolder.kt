package com.jalrebex.uptaketoolkit.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jalrebex.uptaketoolkit.models.ListItem

/**
 * The default view holder typically used for a [ListView].
 * This abstraction allows developers to build custom view holders to fit their preferred design.
 *
 * Use this base class for [ListHeaderViewHolder].
 *
 * @property itemView
 */
abstract class ListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * This function is called whenever items are created and populated on the screen.
     * Override this function to enforce your own dynamic population of a [ListItem].
     */
    abstract fun bind(item: ListItem)
}
