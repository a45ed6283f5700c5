/*
 * Delegates creating and binding ListItem rows to the owning RecyclerFragment and picks each row's
 * view type from the item.
 */
package com.jalrebex.uptaketoolkit.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.ListSectionHeader
import com.jalrebex.uptaketoolkit.viewholders.ListItemViewHolder

class DefaultListAdapter : ListAdapter<ListItem, ListItemViewHolder>() {

    override fun onBindViewHolder(holder: ListItemViewHolder, item: ListItem, position: Int) {
        fragment.onBindListViewHolder(item, holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType, so the fragment sees either the header type or a
        // layout id.
        return fragment.onCreateListViewHolder(viewType, inflater, parent)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item is ListSectionHeader) {
            // Headers all get HEADER.ordinal, which is 1; other rows use their layoutId.
            return RowType.HEADER.ordinal
        }
        return item.layoutId
    }

    enum class RowType {
        ROW,
        HEADER,
        FOOTER
    }
}
