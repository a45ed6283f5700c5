/*
 * List fragment whose rows come from the fixed layout() description instead of loaded data. The
 * rows are put on the adapter while the view is being created, and the status becomes READY at
 * once. Refresh, retry, success and item selection do nothing, and refreshing is turned off.
 */
package com.jalrebex.saleslink.toolkit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalrebex.uptaketoolkit.extensions.VisibilityDelegate
import com.jalrebex.uptaketoolkit.fragments.LayoutFragment
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.views.Status

abstract class StaticListFragment : LayoutFragment(), VisibilityDelegate {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // onReady runs after super.onCreateView has returned and before the view is handed back.
        onReady()
        return view
    }

    /**
     * The whole item list is replaced and the adapter fully notified, so each call redraws every
     * row.
     */
    open fun onReady() {
        viewAdapter.items = listFromLayout(layout())
        viewAdapter.notifyDataSetChanged()
        setStatus(Status.READY)
    }

    abstract fun layout(): List<ListElement>

    override fun onRefresh() { }
    override fun onRetry() { }
    override fun onSuccess() { }

    override var canRefresh: Boolean = false

    override fun onSelectItem(item: ListItem, view: View) {}

    override fun setupRefresh() {}
}
