/*
 * Contract for building a detail screen's layout elements from one item.
 */
package com.jalrebex.uptaketoolkit.interfaces

import com.jalrebex.uptaketoolkit.models.ListElement

interface ToolkitSimpleDetailViewModelCompatible<DetailObjectType> {

    fun layoutForItem(item: DetailObjectType) : List<ListElement>
}
