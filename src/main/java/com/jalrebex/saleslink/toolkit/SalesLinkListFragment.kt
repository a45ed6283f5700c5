/*
 * Base list fragment that adds add, search and filter menu actions to SimpleListFragment and turns
 * the user's input into API request parameters. The search keyword and converted filter values are
 * kept in fields, and the parameters getter merges them with the system id each time it is read.
 * onSearch and onFilter point the data source's call at requestForParameters, show loading and
 * reload. Filters come back from the FilterActivity started with request code 1, and the raw
 * values are sent back to it on the next launch. Subclasses pick the visible actions through
 * canAdd, canSearch and canFilter, and supply the filter screen class.
 */
package com.jalrebex.saleslink.toolkit

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.SalesLinkService
import com.jalrebex.saleslink.data.api.model.Customer
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.saleslink.ui.ItemViewModel
import com.jalrebex.saleslink.ui.forms.filter.FilterActivity
import com.jalrebex.uptaketoolkit.fragments.SimpleListFragment
import com.jalrebex.uptaketoolkit.models.datasources.APIDataSource
import com.jalrebex.uptaketoolkit.views.Status
import java.io.Serializable
import java.util.Date
import javax.inject.Inject

abstract class SalesLinkListFragment<T> : SimpleListFragment<T>() {

    companion object {
        const val ARG_SYSTEM_ID = "ARG_SYSTEM_ID"
        const val KEYPATH_SYSTEM_ID = "systemId"

        /**
         * Builds the arguments that systemId reads back; passing 0 has the same effect as passing
         * 1.
         */
        fun getBundle(systemId: Int): Bundle{
            val bundle = Bundle()
            bundle.putInt(ARG_SYSTEM_ID, systemId)
            return bundle
        }
    }

    @Inject
    lateinit var service: SalesLinkService

    private val itemViewModel: ItemViewModel by activityViewModels()

    open var canAdd = false
    open var canSearch = false
    open var canFilter = false
    var keyword : String? = null
    override var hasParent = true
    var filters: Map<String, String>? = null
    var rawFilters: Map<String,Any>? = null
    /**
     * Rebuilt on every read, with filters first, then keyword, then systemId, so a filter keyed
     * "systemId" is overwritten. For example, filters {status=open}, keyword "abc" and no
     * arguments give {status=open, keyword=abc, systemId=1}.
     */
    override var parameters: Map<String, String> = mapOf()
        get() {
            val params = mutableMapOf<String, String>()
            filters?.let { params.putAll(it) }
            keyword?.let { params["keyword"] = it }
            params[KEYPATH_SYSTEM_ID] = systemId.toString()
            return params
        }

    /**
     * getInt returns 0 for a missing key, and takeIf turns 0 into null so the value falls back to
     * 1.
     */
    val systemId: Int
        get() = arguments?.getInt(ARG_SYSTEM_ID).takeIf { it != null && it != 0 } ?: 1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 matches the startActivityForResult call in onFilterSelected.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK) {
            onFilter(data?.getSerializableExtra(FilterActivity.EXTRA_FILTER_RESULTS) as HashMap<String, Any>)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_list_actions, menu)

        menu.findItem(R.id.action_add)?.isVisible = canAdd
        menu.findItem(R.id.action_search)?.isVisible = canSearch
        menu.findItem(R.id.action_filter)?.isVisible = canFilter

        val searchView = menu.findItem(R.id.action_search)?.actionView as? SearchView
        val searchTextView = searchView?.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)
        searchTextView?.setHint(R.string.search)
        searchTextView?.setHintTextColor(Color.WHITE)

        val filterMenuItem = menu.findItem(R.id.action_filter)
        val filterButton = filterMenuItem?.actionView
        // The custom action view takes the clicks itself, so the listener forwards them to get the
        // same handling as a plain menu item.
        filterButton?.setOnClickListener { onOptionsItemSelected(filterMenuItem) }
        val filterCountView = filterButton?.findViewById<TextView>(R.id.txtCount)
        // The count badge is set only while the menu is being created, from the filtersCount
        // stored by the last onFilter.
        if(filtersCount > 0) {
            filterCountView?.visibility = View.VISIBLE
            filterCountView?.text = filtersCount.toString()
        }

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Only clearing the field searches while typing. It sends an empty keyword that
                // resets the list; other text waits for submit.
                if (newText != null && newText.isEmpty()) onSearch(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                onSearch(query)
                SoftKeyBoardHelper.hideSoftKeyboard(view, context)
                return true
            }
        })

        // Disable / enable options based upon availability
        itemViewModel.isAvailable().observe(this,  { available ->
            val alpha = if(available == true) 255 else 125
            // A null availability dims the icons as if unavailable; 125 of 255 gives a half-faded
            // look.
            menu.findItem(R.id.action_add)?.icon?.alpha = alpha
            menu.findItem(R.id.action_search)?.icon?.alpha = alpha
            menu.findItem(R.id.action_filter)?.icon?.alpha = alpha

            menu.findItem(R.id.action_add)?.isEnabled = available
            menu.findItem(R.id.action_search)?.isEnabled = available
            menu.findItem(R.id.action_filter)?.isEnabled = available
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when(item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            R.id.action_add -> {
                onAddSelected()
                true
            }
            R.id.action_filter -> {
                onFilterSelected()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Returns without doing anything when filtering is off or the subclass gives no filter screen.
     */
    open fun onFilterSelected() {
        if(!canFilter) return

        val c = filterActivity() ?: return
        val intent = Intent(context, c)
        rawFilters?.let{ filters ->  intent.putExtra(FilterActivity.EXTRA_FILTER_VALUES, filters as Serializable) }
        startActivityForResult(intent, 1)
    }

    /**
     * The keyword is stored before parameters is read, so the new request includes it. If
     * requestForParameters returns null, nothing reloads, but the keyword stays set for later
     * requests.
     */
    open fun onSearch(query: String) {
        keyword = query
        (source as APIDataSource<List<T>>).call = requestForParameters(parameters) ?: return
        setStatus(Status.LOADING)
        reloadData(parameters)
    }

    /**
     * Values are turned into strings for the query. Dates are formatted for the API, lists go
     * through getSum, a Customer becomes its customerNo or an empty string, and anything else uses
     * toString.
     */
    open fun onFilter(filters: Map<String,Any>) {
        rawFilters = filters
        this@SalesLinkListFragment.filters = filters.mapValues { (_, value) ->
            when(value) {
                is Date -> DateUtils.getApiDateParameterFormat(value)
                is List<*> -> {
                    getSum(value)
                }
                is Customer -> {
                    value.customerNo ?: ""
                }
                else -> value.toString()
            }
        }
        (source as APIDataSource<List<T>>).call = requestForParameters(parameters) ?: return
        setStatus(Status.LOADING)
        // Counts every raw entry, including those that turned into empty strings.
        filtersCount = filters.size
        reloadData(parameters)
    }

    private var filtersCount = 0

    /**
     * Adds Int elements and String elements parsed with toInt, which throws on non-numeric text;
     * other elements are concatenated. [1, "2"] gives "3". [0] gives a sum of 0, so the empty
     * concatenation "" is returned.
     */
    private fun getSum(value: List<*>): String {
        var sum = 0
        var str: String = ""
        value.forEach { if(it is Int) {sum += it} else if (it is String) {sum += it.toInt()} else {str += it.toString()} }

        return if(sum > 0) sum.toString() else str
    }

    /**
     * Default does nothing; subclasses that set canAdd override this.
     */
    open fun onAddSelected() {}

    /**
     * The default null keeps the filter screen from opening even when canFilter is true.
     */
    open fun filterActivity(): Class<out FilterActivity<*>>? {
        return null
    }
}
