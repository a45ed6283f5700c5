/*
 * Tap action navigating to a fixed destination with optional arguments through the controller
 * found from the tapped view.
 */
package com.jalrebex.uptaketoolkit.models.actions

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ListItemAction

data class NavigateItemAction(val destination: Int, val arguments: Bundle?) : ListItemAction {

    override fun performAction(item: ActionListItem, view: View, fragment: Fragment) {
        // The tapped view must be inside a navigation host, or findNavController throws.
        Navigation.findNavController(view).navigate(destination, arguments)
    }
}
