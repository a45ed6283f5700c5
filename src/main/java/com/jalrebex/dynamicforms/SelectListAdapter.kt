/*
 * Binds select options to rows and leaves the selection state to the SelectActivity. In
 * single-choice mode it keeps a reference to the last row shown as selected, so that row's mark
 * can be cleared when another row becomes selected.
 */
package com.jalrebex.dynamicforms

import android.view.LayoutInflater
import android.view.ViewGroup

open class SelectListAdapter<V : SelectOptionViewHolder>(private val activity: SelectActivity) : ListAdapter<Pair<String, Any?>, V>() {

    var selected: V? = null

    override fun onBindViewHolder(holder: V, item: Pair<String, Any?>, position: Int) {
        holder.bind(item, activity.multiple)
        holder.itemView.setOnClickListener {
            activity.toggleItem(item)
            updateHolder(holder, activity.isSelected(item))
        }
        // The state is applied on every bind because recycled holders still carry the previous
        // item's icon.
        updateHolder(holder, activity.isSelected(item))
    }

    private fun updateHolder(holder: V, selected: Boolean) {
        // In single mode the earlier row is unmarked before this one replaces it; in multiple mode
        // each row flips on its own.
        if (selected && !activity.multiple) {
            this.selected?.setSelected(false)
            this.selected = holder
        }
        holder.setSelected(selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): V {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.select_option, parent, false)
        // The cast holds only when V is SelectOptionViewHolder itself, so a subclass needs its own
        // override.
        @Suppress("UNCHECKED_CAST")
        return SelectOptionViewHolder(view) as V
    }
}
