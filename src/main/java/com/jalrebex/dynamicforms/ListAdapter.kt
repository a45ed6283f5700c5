/*
 * Generic RecyclerView adapter base that holds a nullable item list, reports a single view type
 * and forwards binding to a subclass hook with the item already resolved.
 */
package com.jalrebex.dynamicforms

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ListAdapter<T, V : RecyclerView.ViewHolder>: RecyclerView.Adapter<V>() {

    companion object {
        const val ITEM_TYPE = 0
    }

    var items: List<T>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun getItem(pos: Int): T {
        // Throws when no list is set; an out-of-range position on a set list fails inside get.
        return items?.get(pos) ?: throw IndexOutOfBoundsException("Not that many items")
    }

    abstract fun onBindViewHolder(holder: V, item: T, position: Int)

    override fun onBindViewHolder(holder: V, position: Int) {
        onBindViewHolder(holder, getItem(position), position)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE
    }

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): V
}
