@file:JvmName("ConditionalListItemKt")

package com.jalrebex.uptaketoolkit.models.interfaces

/**
 * kotlin extension to allow for items to be built using a builder pattern:
 * sets the item's visibility and returns the item itself
 */

fun<T : ConditionalListItem> T.showIf(condition: Boolean): T {
    // Returns the same item with its own type, so builder chains keep going.
    visible = condition
    return this
}
