/*
 * Lists sales reps for one customer and division in a paginated, searchable list and returns the
 * chosen rep to the calling activity. Each page request adds customerNo and division to the paging
 * parameters. Search text is never sent to the server; it filters the loaded items by first or
 * last name when the layout is built. Selecting a row puts the rep into the activity's result and
 * closes the activity.
 */
package com.jalrebex.saleslink.ui.forms.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.login.SalesRepData
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse
import retrofit2.Call

class SalesRepSelectFragment : SaleslinkPaginatedListFragment<SalesRepData>() {

    var querySearch: String? = null

    /**
     * Stores the query for layoutForItems and then calls render; no new request parameter is built
     * from it here.
     */
    override fun onSearch(query: String) {
        this.querySearch = query
        render()
    }
    companion object {
        private val TAG = this::class.java.simpleName

        private val ARG_CUSTOMER_NO = TAG + ".ARG_CUSTOMER_NO"
        private val ARG_DIVISION = TAG + ".ARG_DIVISION"

        val REP_DATA = TAG + ".REP_DATA"

        fun createInstance(customerNo: String?, division: String?): SalesRepSelectFragment {
            val fragment = SalesRepSelectFragment()
            val args = Bundle()
            args.putString(ARG_CUSTOMER_NO, customerNo)
            args.putString(ARG_DIVISION, division)
            fragment.arguments = args
            return fragment
        }

    }

    override var canSearch = true

    override var title: Int? = R.string.select_rep

    /**
     * Missing arguments become empty strings, so every request map carries both keys.
     */
    private val customerNo: String
        get() = arguments?.getString(ARG_CUSTOMER_NO) ?: ""

    private val division: String
        get() = arguments?.getString(ARG_DIVISION) ?: ""

    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<SalesRepData>>> {
        val mutableParams = parameters.toMutableMap()
        mutableParams["customerNo"] = customerNo
        mutableParams["division"] = division
        return service.getLeadOppSalesRepList(mutableParams)
    }

    override fun layoutForItems(items: List<SalesRepData>): List<ListElement> {
        // The match ignores case and may hit either name, and a rep whose first and last names are
        // both null is dropped. For example, the query "an" keeps "Dana Smith" and "Jo Hanley".
        val data = if(!querySearch.isNullOrBlank()) {
            items.filter { it.firstName?.contains(querySearch.toString(), true) == true || it.lastName?.contains(querySearch.toString(), true) == true }
        } else {
            items
        }
        return super.layoutForItems(data)
    }

    override fun rowForItem(item: SalesRepData, section: Int, index: Int): RepRow<SalesRepData> {
        return RepRow(item)
    }

    override fun onSelectItem(item: SalesRepData) {

        val intent = Intent()
        // The result is a one-element list holding a pair of the display name, first and last name
        // joined by a space, and the rep itself, stored under REP_DATA.
        val pairData = arrayListOf(Pair<String, SalesRepData>(item.firstName + " " + item.lastName, item))
        intent.putExtra(REP_DATA, pairData)
        // If the fragment is no longer attached to an activity, no result is set and nothing is
        // finished.
        activity?.also {
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }
}
