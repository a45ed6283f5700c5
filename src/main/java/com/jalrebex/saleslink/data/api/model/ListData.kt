package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

/**
 * A response list wrapped as { "data": [...] }. It is itself a read-only List of the data items,
 * so callers can use it wherever a List is expected; a missing data list reads as empty.
 */
class ListData<T> : AbstractList<T>(), Serializable {
    var data: List<T>? = null

    override val size: Int
        get() = data?.size ?: 0

    override fun get(index: Int): T {
        // Without a data list every index throws, as it would for an empty list.
        val items = data ?: throw IndexOutOfBoundsException("Index: $index, Size: 0")
        return items[index]
    }
}
