package com.jalrebex.uptaketoolkit.interfaces

import com.jalrebex.uptaketoolkit.models.ListElement

/**
 * Implementers must supply layoutForItems; onSelectItem ignores taps by default, so overriding it
 * is optional.
 */
interface ToolkitSimpleListViewModelCompatible<ListObjectType> {

    /** Returns the list elements that make up a layout for the list. */
    fun layoutForItems(items: List<ListObjectType>) : List<ListElement>

    /** Triggered by the fragment when an item tap is registered
     *  to handle tapping of the list rows.
     */
    fun onSelectItem(item: ListObjectType) {
        // Empty implementation - override to handle events
    }
}
