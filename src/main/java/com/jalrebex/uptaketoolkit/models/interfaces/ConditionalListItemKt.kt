@file:JvmName("ConditionalListItemKt")

package com.jalrebex.uptaketoolkit.models.interfaces

/**
 * kotlin extension to allow for items to be built using a builder pattern:
 * sets the item's visibility and returns the item itself
 */

infix fun<T : ConditionalListItem> T.showIf(condition: Boolean): T {
    // Returns the same item with its own type, so builder chains keep going.
    visible = condition
    return this
}

/** The same, in the form some callers use: `showIf(item, condition)`. */
@JvmName("showItemIf")
fun <T : ConditionalListItem> showIf(item: T, condition: Boolean): T = item.showIf(condition)
