package com.jalrebex.uptaketoolkit.models.actions

import android.view.View

import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem

/**
 * Lets an item be followed by a lambda, row { item, view -> }, setting its action.
 */
operator fun <T: ActionListItem> T.invoke(
    function: (ListItem, View) -> Unit
): T {
    this.action = FunctionItemAction(function)
    return this
}

/** The same, in the form some callers use: `invoke(item) { item, view -> }`. */
@JvmName("invokeItem")
fun <T : ActionListItem> invoke(item: T, function: (ListItem, View) -> Unit): T = item.invoke(function)
