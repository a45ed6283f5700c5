/*
 * Attaches a NavigateItemAction to an item and returns that item, so building a row and setting
 * its action chain together.
 */
package com.jalrebex.uptaketoolkit.models.actions

import android.os.Bundle

import androidx.annotation.IdRes

import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem

fun <T : ActionListItem> T.navigate(
    @IdRes destination: Int,
    arguments: Bundle? = null
): T {
    // Replaces any action set earlier.
    this.action = NavigateItemAction(destination, arguments)
    return this
}

/** The same, in the form some callers use: `navigate(item, destination, arguments)`. */
@JvmName("navigateItem")
fun <T : ActionListItem> navigate(item: T, @IdRes destination: Int, arguments: Bundle? = null): T =
    item.navigate(destination, arguments)
