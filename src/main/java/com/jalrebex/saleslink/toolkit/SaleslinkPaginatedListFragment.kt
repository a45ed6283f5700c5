/*
 * Base list fragment that builds its API query from filter values, a search keyword and a system
 * id, and reloads paged data when any of these change. The options menu shows the add, search and
 * filter actions according to the can* flags. While the shared ItemViewModel reports
 * unavailability, those actions are dimmed and disabled, and the menu shows the active filter
 * count. Filter values come back from the FilterActivity started with request code 1, and onFilter
 * turns them into strings, sets a new call on the data source and reloads. Subclasses supply
 * filterActivity and onAddSelected and switch on the flags.
 */
package com.jalrebex.saleslink.toolkit

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.SalesLinkService
import com.jalrebex.saleslink.data.api.model.Customer
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.saleslink.ui.ItemViewModel
import com.jalrebex.saleslink.ui.forms.filter.FilterActivity
import com.jalrebex.uptaketoolkit.fragments.PaginatedSimpleListFragment
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse
import com.jalrebex.uptaketoolkit.models.datasources.APIDataSource
import com.jalrebex.uptaketoolkit.views.Status
import java.io.Serializable
import java.util.Date
import javax.inject.Inject

abstract class SaleslinkPaginatedListFragment<T : Any> : PaginatedSimpleListFragment<T>() {

    private val itemViewModel by activityViewModels<ItemViewModel>()

    @Inject
    lateinit var service: SalesLinkService

    open var canAdd = false
    open var canSearch = false
    open var canFilter = false
    /**
     * filters holds the string form sent with each request, and rawFilters keeps the typed values
     * so they can be handed back to the filter screen.
     */
    var filters: Map<String, String>? = null
    var rawFilters: Map<String, Any>? = null
    private var filtersCount: Int = 0

    /**
     * Rebuilt on every read, so the next request picks up any change to filters, keyword or
     * systemId. Later entries overwrite keys of the same name: keyword over filters, then systemId
     * over both.
     */
    override var parameters: Map<String, String> = emptyMap()
        get() {
            val parameters = mutableMapOf<String, String>()
            filters?.let { parameters.putAll(it) }
            keyword?.let { parameters["keyword"] = it }
            parameters[KEYPATH_SYSTEM_ID] = systemId.toString()
            return parameters
        }

    /**
     * A missing argument or a stored 0 both give 1, since Bundle.getInt returns 0 for an absent
     * key.
     */
    val systemId: Int
        get() = arguments?.getInt(ARG_SYSTEM_ID)?.takeIf { it != 0 } ?: 1

    var keyword: String? = null

    override var hasParent: Boolean = true

    /**
     * Request code 1 matches the one used in onFilterSelected. REFRESH_LIST_AFTER_ADDING reloads
     * the list whatever the request code was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 1 && resultCode == RESULT_OK -> {
                onFilter(data?.getSerializableExtra(FilterActivity.EXTRA_FILTER_RESULTS) as HashMap<String, Any>)
            }
            resultCode == REFRESH_LIST_AFTER_ADDING -> {
                super.onActivityResult(requestCode, resultCode, data)
                reloadData()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_list_actions, menu)

        menu.findItem(R.id.action_add)?.isVisible = canAdd
        menu.findItem(R.id.action_search)?.isVisible = canSearch
        menu.findItem(R.id.action_filter)?.isVisible = canFilter


        // Alpha 255 is fully opaque and 125 roughly half, so add looks inactive when it is not
        // allowed.
        if (canAdd) {
            menu.findItem(R.id.action_add)?.icon?.alpha = 255
        } else {
            menu.findItem(R.id.action_add)?.icon?.alpha = 125
        }

        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem?.actionView as? SearchView
        val editText = searchView?.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)
        val btnCancel = searchView?.findViewById<AppCompatImageView?>(R.id.search_close_btn)

        // The close button runs onSearch with an empty string, so keyword becomes empty rather
        // than null and is still added to the parameters.
        btnCancel?.let {
            it.setOnClickListener {
                onSearch("")
                editText?.setText("")
            }
        }
        editText?.setHint(R.string.search)
        editText?.setHintTextColor(Color.WHITE)

        // When the menu is rebuilt, for example by setFilterCount, a saved keyword is put back
        // into the expanded search view. Focusability is switched off while the view expands and
        // restored for touch afterwards.
        if (!keyword.isNullOrBlank()) {
            editText?.isFocusable = false
            menu.findItem(R.id.action_search).expandActionView()
            editText?.setText(keyword)
            editText?.isFocusableInTouchMode = true
        }

        val filterItem = menu.findItem(R.id.action_filter)
        val filterBody = filterItem?.actionView
        // Clicks on the custom action view are forwarded to onOptionsItemSelected so that they
        // reach onFilterSelected.
        filterBody?.setOnClickListener {
            this.onOptionsItemSelected(filterItem)
        }
        val txtFilterCount = filterBody?.findViewById<TextView?>(R.id.txtCount)
        // The badge is only ever made visible here, never hidden, so its layout default decides
        // what shows at zero.
        if (filtersCount > 0) {
            txtFilterCount?.visibility = (View.VISIBLE)
            txtFilterCount?.text = (filtersCount.toString())
        }

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                onSearch(query)
                SoftKeyBoardHelper.hideSoftKeyboard(view, context)
                return true
            }

            // Emptying the text only resets the status to READY; it neither changes keyword nor
            // reloads.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText?.isEmpty() == true) {
                    setStatus(Status.READY)
                }
                return true
            }
        })

        // A new observer is registered on every menu creation, with the fragment as owner, and it
        // sets alpha and enabled together for all three actions.
        itemViewModel.isAvailable().observe(this, Observer {
            if (it) {
                menu.findItem(R.id.action_add)?.icon?.alpha = 255
                menu.findItem(R.id.action_search)?.icon?.alpha = 255
                menu.findItem(R.id.action_filter)?.icon?.alpha = 255
            } else {
                menu.findItem(R.id.action_add)?.icon?.alpha = 125
                menu.findItem(R.id.action_search)?.icon?.alpha = 125
                menu.findItem(R.id.action_filter)?.icon?.alpha = 125
            }

            menu.findItem(R.id.action_add)?.isEnabled = it
            menu.findItem(R.id.action_search)?.isEnabled = it
            menu.findItem(R.id.action_filter)?.isEnabled = it
        })
    }

    /**
     * Invalidating the menu makes onCreateOptionsMenu run again, which redraws the badge with the
     * new count.
     */
    fun setFilterCount(count: Int) {
        filtersCount = count
        activity?.invalidateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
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
    }

    open fun onAddSelected() {
    }

    /**
     * Each value becomes one string parameter. Dates use the DateUtils API format, lists go
     * through getSum, a Customer gives its customerNo or an empty string, and anything else uses
     * toString.
     */
    open fun onFilter(filters: Map<String, Any>) {
        rawFilters = filters
        val filterStrings = mutableMapOf<String, String>()

        filters.forEach { (k, v) ->
            val param = when (v) {
                is Date -> DateUtils.getApiDateParameterFormat(v)
                is List<*> -> {
                    getSum(v)
                }
                is Customer -> {
                    v.customerNo ?: ""
                }
                else -> v.toString()
            }
            filterStrings[k] = param
        }

        this.filters = filterStrings

        val filterDataSource = source as APIDataSource<PaginatedResponse<List<T>>>
        // If no call is produced, nothing reloads, although filters and rawFilters have already
        // been updated.
        val call = requestForParameters(parameters) ?: return

        filterDataSource.call = call
        setStatus(Status.LOADING)
        // Counts every key received, including those whose value turned into an empty string.
        filtersCount = filters.size
        reloadData(parameters)
    }

    // Numeric entries are summed; if the sum is not positive, the other entries are concatenated instead
    private fun getSum(list: List<*>): String {
        var sum: Int = 0;
        var ret = ""
        // For example, [2, "3"] yields "5", a list with no Int or String entries yields its items'
        // toString values joined together, and an empty list yields an empty string.
        for (item in list) {
            sum += when (item) {
                is Int -> item
                is String -> item.toInt()
                else -> {
                    ret += item
                    continue
                }
            }
        }
        ret = if (sum > 0) sum.toString() else ret
        return ret
    }

    open fun onSearch(query: String) {
        this.keyword = query
        setStatus(Status.LOADING)

        (source as APIDataSource<T>).paginationState = null
        reloadData(parameters)
    }

    open fun filterActivity(): Class<out FilterActivity<*>>? {
        return null
    }

    /**
     * Passes the current rawFilters so the filter screen opens with them, and uses request code 1,
     * which onActivityResult checks for.
     */
    open fun onFilterSelected() {
        if (!canFilter) {
            return
        }

        val cls = filterActivity() ?: return
        val filterIntent = Intent(context, cls)
        rawFilters?.let { filterIntent.putExtra(FilterActivity.EXTRA_FILTER_VALUES, it as Serializable) }

        startActivityForResult(filterIntent, 1)
    }

    companion object {
        const val REFRESH_LIST_AFTER_ADDING = 444
        const val ARG_SYSTEM_ID = "ARG_SYSTEM_ID"
        const val KEYPATH_SYSTEM_ID = "systemId"

        /**
         * Builds the arguments that systemId reads back.
         */
        fun getBundle(systemId: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(ARG_SYSTEM_ID, systemId)
            return bundle
        }
    }
}
