/*
 * Lists a customer's sales team page by page, building each row with SalesTeamRow. Unlike the
 * revenue list, getBundle starts from an empty Bundle and no detail navigation is declared. The
 * customer number and division are read into locals on every request.
 */
package com.jalrebex.saleslink.ui.customer.children

import android.os.Bundle

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.saleslink.ui.customer.model.SalesTeam
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse

import retrofit2.Call

class SalesTeamListFragment : SaleslinkPaginatedListFragment<SalesTeam>() {

    companion object {
        private const val ARG_CUST_NO = "ARG_CUST_NO"
        private const val ARG_DIVISION = "ARG_DIVISION"

        fun getBundle(customerNo: String?, division: String?) = Bundle().apply {
            putString(ARG_CUST_NO, customerNo)
            putString(ARG_DIVISION, division)
        }
    }

    override var title: Int? = R.string.sales_team

    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<SalesTeam>>> {
        val customerNo = arguments?.getString(ARG_CUST_NO)
        val division = arguments?.getString(ARG_DIVISION)

        val modifiedParameters = parameters.toMutableMap()
        // A missing argument is sent as the text "null"; both keys replace entries of the same
        // name in the incoming map.
        modifiedParameters["customerNo"] = customerNo.toString()
        modifiedParameters["division"] = division.toString()
        return service.getTeamList(modifiedParameters)
    }

    override fun rowForItem(item: SalesTeam, section: Int, index: Int): SalesTeamRow {
        return SalesTeamRow(item)
    }
}
