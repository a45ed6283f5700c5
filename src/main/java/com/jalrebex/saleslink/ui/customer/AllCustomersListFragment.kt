/*
 * Shows a paginated customer list that works in one of two ways: the user browses customers and
 * opens their details, or the list acts as a picker that returns one chosen customer.
 * requestForParameters turns the filter map into the query for service.getCustomerList, and picks
 * the allCustomerInd value from the filter, the isMyCustomer argument and the signed-in user.
 * isMyCustomer is read from arguments in onCreateView and selector from ARG_SELECTOR; together
 * they set the title, whether adding is offered and what a tap does. Filters are edited in
 * CustomerFiltersActivity, which receives the current raw filter values.
 */
package com.jalrebex.saleslink.ui.customer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Customer
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.saleslink.ui.forms.AddCustomerFormActivity
import com.jalrebex.saleslink.ui.forms.filter.FilterActivity
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse
import java.io.Serializable
import retrofit2.Call

class AllCustomersListFragment : SaleslinkPaginatedListFragment<Customer>() {

    /**
     * Copies every filter except the two handled here. For a non-exec user on the my-customers
     * list, {neverContacted=true, x=y} becomes {x=y, notContactedOlderThan=PAST_DATE,
     * allCustomerInd=1}.
     */
    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<Customer>>> {
        var neverContacted = false
        var hasCustomerIndicator = false
        val params: MutableMap<String,String> = mutableMapOf()
        parameters.entries.forEach {
            when (it.key) {
                FILTER_NEVER_CONTACTED -> {
                    // Any value other than "true" (ignoring case) leaves this false.
                    neverContacted = it.value.toBoolean()
                }
                ALL_CUSTOMER_IND -> {
                    hasCustomerIndicator = true
                }
                else -> {
                    params[it.key] = it.value
                }
            }
        }
        if (neverContacted) {
            params[FILTER_NEVER_CONTACTED_SINCE] = PAST_DATE
        }
        if (hasCustomerIndicator && isMyCustomer) {
            // A filter-supplied indicator is kept only on the my-customers list. It may arrive as
            // a decimal string, so "2.0" is sent as "2". In every other case the list's own
            // default is used.
            params[ALL_CUSTOMER_IND] = parameters[ALL_CUSTOMER_IND]?.toDouble()?.toInt().toString()
        } else {
            params[ALL_CUSTOMER_IND] = if (isMyCustomer) {
                MY_CUSTOMER_VALUE
            } else {
                ALL_CUSTOMER_VALUE
            }
        }
        // In picker mode the filter count is not updated.
        if (!selector) {
            filters?.let {
                //TODO: Replace with proper # of filters applied.
                setFilterCount(it.size - 1)
            }
        }

        // Exec users without an impersonated user see all customers
        var isImpersonating = SalesLinkPreferenceManager.instance?.userSignInData?.isExecUser() == true
        // Runs after the default has been set above, so it replaces MY_CUSTOMER_VALUE. An
        // indicator chosen in the filter is left as it is.
        if (isImpersonating && !hasCustomerIndicator) {
            val impersonatedName = SalesLinkPreferenceManager.instance?.userSignInData?.impersonatedName
            if (impersonatedName.isNullOrBlank()) {
                params[ALL_CUSTOMER_IND] = ALL_CUSTOMER_VALUE
            }
        }

        return service.getCustomerList(params.toMap())
    }

    /**
     * Defaults to true and is replaced in onCreateView. It drives both the indicator value and the
     * title.
     */
    private var isMyCustomer = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            // Checks that the key is present, because getBoolean returns false for an absent key
            // and would switch the default to all customers.
            isMyCustomer = if (it.get(ARGS_IS_MY_CUSTOMER) != null) {
                 it.getBoolean(ARGS_IS_MY_CUSTOMER)
            } else {
                 true
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onAddSelected() {
        val intent = Intent(context, AddCustomerFormActivity::class.java)
        startActivity(intent)
    }

    /**
     * True when there are no arguments or the key is absent. It is passed to the filter screen to
     * show or hide the my/all selector.
     */
    private val showMyAllCustomerFilter: Boolean
        get() = arguments?.getBoolean(ARGS_SHOW_MY_ALL_CUSTOMER_FILTER, true) ?: true

    override fun onFilterSelected() {
        super.onFilterSelected()
        Intent(context, CustomerFiltersActivity::class.java).apply {
            putExtra(CustomerFiltersActivity.SHOW_MY_ALL_CUSTOMER, showMyAllCustomerFilter)
            rawFilters?.let {
                // Hands the current raw filters to the filter screen.
                putExtra(FilterActivity.EXTRA_FILTER_VALUES, it as Serializable)
            }
            startActivityForResult(this, 1)
        }
    }

    override fun rowForItem(item: Customer, section: Int, index: Int): CustomerRow {
        return CustomerRow(item)
    }

    override fun onSelectItem(item: Customer) {
        if (selector) {
            val intent = Intent()
            // Returns a one-element list of (trimmed name, customer) pairs under CUSTOMER_DATA to
            // the hosting activity's caller, then finishes that activity.
            intent.putExtra(
                CUSTOMER_DATA, arrayListOf(
                    Pair(
                        item.customerName?.trim(), item
                    )
                )
            )
            activity?.apply {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } else {
            // args is null when the customer has no systemId. Navigation still happens, just
            // without a bundle.
            val args = item.systemId?.let {
                CustomerDetailFragment.getBundle(it.toInt(), item.customerNo)
            }
            findNavController().navigate(R.id.action_customerListFragment_to_sub_nav_customer_graph, args)
        }
    }

    companion object {
        const val ALL_CUSTOMER_IND = "allCustomerInd"
        const val ALL_CUSTOMER_VALUE = "2"
        const val MY_CUSTOMER_VALUE = "1"
        const val PAST_DATE = "1969-01-01T00:00:00"
        const val ARGS_IS_MY_CUSTOMER = "argIsMyCustomer"
        const val ARGS_SHOW_MY_ALL_CUSTOMER_FILTER = "argShowMyCustomerFilter"
        const val FILTER_NEVER_CONTACTED = "neverContacted"
        const val FILTER_NEVER_CONTACTED_SINCE = "notContactedOlderThan"
        private const val TAG = "AllCustomersListFragment"
        val CUSTOMER_DATA = "$TAG.CUSTOMER_DATA"

        /**
         * Sets only ARG_SELECTOR, so isMyCustomer stays true and the title is select_customer.
         */
        fun createPickerInstance(): AllCustomersListFragment {
            val fragment = AllCustomersListFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_SELECTOR, true)
            fragment.arguments = bundle
            return fragment
        }

        private const val ARG_SELECTOR = "$TAG.ARG_SELECTOR"
    }

    override var canAdd: Boolean = true
        get() = !selector
    override var canSearch: Boolean = true
    override var canFilter: Boolean = true
    override var hasParent: Boolean = true

    private val selector : Boolean
        get() = arguments?.getBoolean(ARG_SELECTOR, false) ?: false

    /**
     * Picker mode takes precedence over the my/all distinction.
     */
    private val titleRes: Int get() {
        return when {
            selector -> R.string.select_customer
            isMyCustomer -> R.string.my_customers
            else -> R.string.all_customers
        }
    }

    /**
     * The getter ignores the backing field and always returns titleRes.
     */
    override var title: Int? = null
        get() = titleRes

}
