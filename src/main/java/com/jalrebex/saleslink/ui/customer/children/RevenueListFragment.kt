/*
 * Lists a customer's revenue categories page by page and opens a detail screen for a tapped item.
 * getBundle adds the customer number and division to the base bundle that carries the system id.
 * requestForParameters reads both back into fields and adds them to each page request. bundleFor
 * passes those fields on to the detail screen, so it relies on a request having run first to fill
 * them.
 */
package com.jalrebex.saleslink.ui.customer.children

import android.os.Bundle

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.saleslink.ui.customer.RevenueDetailFragment
import com.jalrebex.saleslink.ui.customer.model.Expenditure
import com.jalrebex.uptaketoolkit.models.ListRow
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse

import retrofit2.Call

class RevenueListFragment : SaleslinkPaginatedListFragment<Expenditure>() {

    companion object {
        private const val ARG_CUST_NO = "ARG_CUST_NO"
        private const val ARG_DIVISION = "ARG_DIVISION"

        /**
         * Builds on SaleslinkPaginatedListFragment.getBundle(systemId) rather than a fresh Bundle,
         * so the system id travels with the two string arguments.
         */
        fun getBundle(
            customerNo: String?,
            division: String?,
            systemId: Int
        ) = SaleslinkPaginatedListFragment.getBundle(systemId).apply {
            putString(ARG_CUST_NO, customerNo)
            putString(ARG_DIVISION, division)
        }
    }

    override val detailNavigationId: Int? = R.id.action_revenueListFragment_to_revenueDetailFragment
    override var title: Int? = R.string.revenue

    var customerNo: String? = null
    var division: String? = null


    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<Expenditure>>> {
        customerNo = arguments?.getString(ARG_CUST_NO)
        division = arguments?.getString(ARG_DIVISION)

        val modifiedParameters = parameters.toMutableMap()
        // toString turns a missing argument into the text "null", and these two keys replace any
        // entries of the same name in the incoming parameters.
        modifiedParameters["customerNo"] = customerNo.toString()
        modifiedParameters["division"] = division.toString()
        return service.getRevenueList(modifiedParameters)
    }

    override fun rowForItem(
        item: Expenditure,
        section: Int,
        index: Int
    ): ListRow<Expenditure> {
        return RevenueRow(item)
    }

    override fun bundleFor(
        item: Expenditure,
        destination: Int
    ): Bundle {
        return RevenueDetailFragment.getBundle(item, customerNo, division, systemId)
    }

}
