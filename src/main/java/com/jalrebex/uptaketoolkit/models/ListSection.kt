/*
 * Groups items under an optional title; visibleItems is recomputed on each read, dropping only
 * ConditionalListItem entries marked not visible.
 */
package com.jalrebex.uptaketoolkit.models

import com.jalrebex.uptaketoolkit.models.interfaces.ConditionalListItem

open class ListSection(
    val title: String?,
    var items: List<Any?>
) : ListElement {
    val visibleItems: List<Any?> get() {
        return items.filter { item ->
            when (item) {
                is ConditionalListItem -> item.visible
                else -> true
            }
        }
    }
}
