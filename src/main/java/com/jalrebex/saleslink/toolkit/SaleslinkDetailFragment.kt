/*
 * Serves as the base for detail screens that load data of type T through an APIDataSource, keyed
 * by a system id stored in the fragment arguments. The options menu offers edit, delete and filter
 * actions. Their visibility follows the canEdit, canDelete and canFilter flags, and their enabled
 * state follows the activity-scoped ItemViewModel. Choosing filter opens a FilterActivity
 * subclass, whose result returns through onActivityResult to onFilter. onFilter turns the raw
 * values into strings, rebuilds the source call from parameters and reloads. Edit sets
 * waitingOnReload so that onResume reloads the source when the screen comes back.
 */
package com.jalrebex.saleslink.toolkit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.SalesLinkService
import com.jalrebex.saleslink.data.api.model.Customer
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper
import com.jalrebex.saleslink.ui.ItemViewModel
import com.jalrebex.saleslink.ui.forms.filter.FilterActivity
import com.jalrebex.uptaketoolkit.models.datasources.APIDataSource
import com.jalrebex.uptaketoolkit.views.Status
import java.io.Serializable
import java.util.Date
import javax.inject.Inject
import retrofit2.Response
import com.jalrebex.uptaketoolkit.fragments.SimpleDetailFragment

abstract class SaleslinkDetailFragment<T : Any> : SimpleDetailFragment<T>() {

    companion object {
        const val ARG_SYSTEM_ID = "ARG_SYSTEM_ID"
        const val KEYPATH_SYSTEM_ID = "systemId"
        private const val REQUEST_CODE_FILTERS = 1

        /**
         * Builds the arguments bundle that systemId reads back, so callers should set it as the
         * fragment's arguments.
         */
        fun getBundle(systemId: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(ARG_SYSTEM_ID, systemId)
            return bundle
        }
    }

    /**
     * Falls back to 0 when there are no arguments, and getInt also gives 0 when the key is absent.
     */
    val systemId: Int
        get() = arguments?.getInt(ARG_SYSTEM_ID) ?: 0

    @Inject
    lateinit var service: SalesLinkService

    @Inject
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    /**
     * Holds the string forms sent to the API, while rawFilters keeps the original objects so the
     * filter screen can be reopened with them.
     */
    var filters: Map<String, String>? = null
    var keyword: String? = null
    var rawFilters: Map<String, Any>? = null

    /**
     * The getter ignores the backing field and builds a fresh map on each read. It puts systemId
     * first and then the filters, so a filter stored under "systemId" would replace it.
     */
    override var parameters: Map<String, String> = emptyMap()
        get() {
            val hashMap = mutableMapOf<String, String>()
            hashMap[KEYPATH_SYSTEM_ID] = systemId.toString()
            filters?.let {
                hashMap.putAll(it)
            }
            return hashMap
        }



    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, or a cancelled filter screen, reloads the data and then hands
        // the result to the superclass.
        if (requestCode == REQUEST_CODE_FILTERS && resultCode == Activity.RESULT_OK) {
            onFilter(data?.getSerializableExtra(FilterActivity.EXTRA_FILTER_RESULTS) as HashMap<String, Any>)
        } else {
            reloadData()
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Suppress("UNCHECKED_CAST")
    open fun onFilter(filters: Map<String, Any>) {
        this.rawFilters = filters
        val map = mutableMapOf<String, String>()
        // Each value becomes a string: a Date uses the API date format, a List its toString such
        // as "[1, 2]", a Customer its customerNo or "" when that is null, and anything else its
        // toString.
        filters.forEach { mutableEntry ->

            if (mutableEntry.value is java.util.Date) {
                val date = mutableEntry.value as Date
                map.put(mutableEntry.key, DateUtils.getApiDateParameterFormat(date))
            } else if (mutableEntry.value is List<*>) {
                map.put(mutableEntry.key, (mutableEntry.value).toString())
            } else if (mutableEntry.value is Customer) {
                map.put(mutableEntry.key, (mutableEntry.value as Customer).customerNo ?: "")
            } else {
                map.put(mutableEntry.key, (filters.get(mutableEntry.key)).toString())
            }
        }

        this.filters = map

        //update source
        (source as APIDataSource<T>).call = requestForParameters(parameters) ?: return
        setStatus(Status.LOADING)

        this.filtersCount = filters.size
        reloadData(parameters) //to reload

    }

    /**
     * Subclasses return their filter screen here, and null makes the filter action do nothing.
     */
    open fun filterActivity(): Class<out FilterActivity<out Any>>? {
        return null
    }

    private var filtersCount = 0

    private fun onFilterSelected() {
        if (!canFilter) {
            return
        }
        val filterClass = filterActivity() ?: return
        val intent = Intent(context, filterClass)
        if (rawFilters != null)
            // Passes the previous selections back so the filter screen can show them.
            intent.putExtra(FilterActivity.EXTRA_FILTER_VALUES, rawFilters as Serializable)

        startActivityForResult(intent, REQUEST_CODE_FILTERS)
    }

    /**
     * Handled items return true, and unknown ids go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit -> {
                onEditSelected()
            }
            R.id.action_delete -> {
                onDeleteSelected()
            }
            R.id.action_filter -> {
                onFilterSelected()
            }
            android.R.id.home -> activity?.onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    open var canEdit = false
    open var canDelete = false
    open var canFilter = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_edit_delete, menu)
        menu.findItem(R.id.action_edit)?.isVisible = canEdit
        menu.findItem(R.id.action_delete)?.isVisible = canDelete
        menu.findItem(R.id.action_filter)?.isVisible = canFilter

        val filterItem = menu.findItem(R.id.action_filter)
        // A custom action view takes the click itself, so the click is forwarded to
        // onOptionsItemSelected to reach the same handling as the menu item.
        filterItem?.actionView?.setOnClickListener {
            filterItem?.let {
                onOptionsItemSelected(it)
            }
        }
        val txtCount = filterItem?.actionView?.findViewById<TextView>(R.id.txtCount)

        // When the view model reports unavailable, or null, all three icons are dimmed to alpha
        // 125 and disabled. A value of true restores full opacity (255) and enables them.
        itemViewModel.isAvailable().observe(this, { available ->
            if (available == true) {
                menu.findItem(R.id.action_edit)?.icon?.alpha = 255;
                menu.findItem(R.id.action_delete)?.icon?.alpha = 255;
                menu.findItem(R.id.action_filter)?.icon?.alpha = 255;
            } else {
                menu.findItem(R.id.action_edit)?.icon?.alpha = 125;
                menu.findItem(R.id.action_delete)?.icon?.alpha = 125;
                menu.findItem(R.id.action_filter)?.icon?.alpha = 125;
            }
            menu.findItem(R.id.action_delete)?.setEnabled(available);
            menu.findItem(R.id.action_edit)?.setEnabled(available);
            menu.findItem(R.id.action_filter)?.setEnabled(available);
        });
    }

    val itemViewModel: ItemViewModel by activityViewModels()

    open fun onDeleteSelected() {

    }

    var waitingOnReload: Boolean = false

    /**
     * Overrides should call super, otherwise onResume will not reload after editing.
     */
    open fun onEditSelected() {
        waitingOnReload = true
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so each edit causes one reload on return.
        if (waitingOnReload) {
            waitingOnReload = false
            source?.let {
                setStatus(Status.LOADING)
                it.reload() // always reload when coming back from edit.
            }
        }
    }

    /**
     * Skips rendering once the fragment has no context, for example after it is detached.
     */
    override fun render() {
        if (context != null)
            super.render()
    }

    /**
     * Only logs the response, and nothing from it is stored here.
     */
    override fun setRawData(data: Response<T>) {
        Log.d("data", "data$data")
    }

    open var autoReloads = true

}
