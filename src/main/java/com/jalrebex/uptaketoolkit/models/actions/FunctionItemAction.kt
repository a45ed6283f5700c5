/*
 * Tap action that runs a stored callback with the tapped item and its view, ignoring the fragment.
 */
package com.jalrebex.uptaketoolkit.models.actions

import android.view.View

import androidx.fragment.app.Fragment

import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ListItemAction

data class FunctionItemAction(val function: (ListItem, View) -> Unit) : ListItemAction {
    override fun performAction(item: ActionListItem, view: View, fragment: Fragment) {
        // The cast fails unless the item is also a ListItem.
        function(item as ListItem, view)
    }
}
