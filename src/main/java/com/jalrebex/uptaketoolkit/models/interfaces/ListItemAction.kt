/*
 * Action run for an ActionListItem, given its view and the hosting Fragment.
 */
package com.jalrebex.uptaketoolkit.models.interfaces

import android.view.View
import androidx.fragment.app.Fragment

interface ListItemAction {
    fun performAction(item: ActionListItem, view: View, fragment: Fragment)
}
