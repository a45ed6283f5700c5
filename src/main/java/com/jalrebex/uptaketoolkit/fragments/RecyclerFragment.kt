/*
 * Base fragment that inflates a screen with a vertical, divided list, a pull-to-refresh layout and
 * a status overlay, and connects them to itself. The adapter is given a reference to this
 * fragment; onCreateListViewHolder and onBindListViewHolder create and bind the rows and route
 * taps on them to onSelectItem. The refresh gesture calls this fragment's onRefresh, and setStatus
 * puts the overlay over the list.
 */
package com.jalrebex.uptaketoolkit.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrebex.uptaketoolkit.R
import com.jalrebex.uptaketoolkit.adapters.DefaultListAdapter
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.ListSectionHeader
import com.jalrebex.uptaketoolkit.viewholders.DefaultListItemViewHolder
import com.jalrebex.uptaketoolkit.viewholders.ListHeaderViewHolder
import com.jalrebex.uptaketoolkit.viewholders.ListItemViewHolder
import com.jalrebex.uptaketoolkit.views.Status
import com.jalrebex.uptaketoolkit.views.StatusView
import com.jalrebex.uptaketoolkit.views.StatusViewDelegate

/**
 * The base of every toolkit screen: a list of [ListItem]s in a pull-to-refresh layout, with a
 * [StatusView] over it for loading, empty and error states. Tapping a row calls [onSelectItem].
 */
abstract class RecyclerFragment : Fragment(), StatusViewDelegate, SwipeRefreshLayout.OnRefreshListener {

    /** Whether pull-to-refresh is offered. */
    open var canRefresh = true

    /** The screen's layout: it holds the list, its refresh layout and the status view. */
    open var layoutId: Int = R.layout.fragment_recycler

    /**
     * Created with the fragment, not its view, so the same adapter and its items are reused when
     * the view is recreated.
     */
    val viewAdapter = DefaultListAdapter().also { it.fragment = this }

    /**
     * Set in onCreateView; reading them before then throws, which is why setStatus checks
     * statusView first.
     */
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var statusView: StatusView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId, container, false)
        swipeRefreshLayout = view.findViewById(R.id.refresh_layout)
        statusView = view.findViewById(R.id.status_view)
        statusView.delegate = this
        view.findViewById<RecyclerView>(R.id.list_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = viewAdapter
        }
        setupRefresh()
        return view
    }

    /** Shows the status (and its message) over the list; READY leaves the list alone. */
    fun setStatus(status: Status, message: String? = null) {
        // Before onCreateView the call is dropped, so a status set that early is not shown.
        if (!::statusView.isInitialized) return
        statusView.statusMessage = message
        statusView.status = status
        // READY hides the overlay entirely; every other status covers the list.
        statusView.visibility = if (status == Status.READY) View.GONE else View.VISIBLE
    }

    open fun setupRefresh() {
        // canRefresh is read only here, during onCreateView, so a subclass must set it before its
        // view is created.
        swipeRefreshLayout.isEnabled = canRefresh
        swipeRefreshLayout.setOnRefreshListener(this)
    }

    open fun onSelectItem(item: ListItem, view: View) {}

    open fun onCreateListViewHolder(viewType: Int, inflater: LayoutInflater, parent: ViewGroup): ListItemViewHolder {
        // All headers share one view type, the HEADER ordinal; any other view type is taken as a
        // layout resource id and inflated as it is.
        return if (viewType == DefaultListAdapter.RowType.HEADER.ordinal) {
            ListHeaderViewHolder(inflater.inflate(ListSectionHeader.layoutId, parent, false))
        } else {
            DefaultListItemViewHolder(inflater.inflate(viewType, parent, false))
        }
    }

    open fun onBindListViewHolder(item: ListItem, holder: ListItemViewHolder, position: Int) {
        holder.bind(item)
        // Views are recycled, so a header bound into a view that held a row would keep that row's
        // click handler if it weren't cleared.
        if (item is ListSectionHeader) {
            holder.itemView.setOnClickListener(null)
        } else {
            holder.itemView.setOnClickListener { onSelectItem(item, it) }
        }
    }
}
