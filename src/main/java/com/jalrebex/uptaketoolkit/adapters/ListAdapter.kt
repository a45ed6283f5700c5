/*
 * Generic RecyclerView adapter over a nullable list: assigning items redraws every row, and
 * binding fetches the item for the typed onBindViewHolder subclasses implement.
 */
package com.jalrebex.uptaketoolkit.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalrebex.uptaketoolkit.fragments.RecyclerFragment

abstract class ListAdapter<T, V : RecyclerView.ViewHolder> : RecyclerView.Adapter<V>() {

    /**
     * Must be assigned before subclasses read it, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: RecyclerFragment

    var items: List<T>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun getItem(pos: Int): T {
        // A null list throws here; with a list, a bad position fails inside get instead.
        return items?.get(pos) ?: throw IndexOutOfBoundsException("Not that many items")
    }

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): V

    override fun onBindViewHolder(holder: V, position: Int) {
        onBindViewHolder(holder, getItem(position), position)
    }

    abstract fun onBindViewHolder(holder: V, item: T, position: Int)

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE
    }

    companion object {

        const val ITEM_TYPE = 0
    }
}
