/*
 * Base row: a layout resource id plus binding data into that inflated view.
 */
package com.jalrebex.uptaketoolkit.models

import android.view.View

abstract class ListItem {
    abstract var layoutId: Int
    abstract fun bind(view: View)
}
