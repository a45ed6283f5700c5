/*
 * Shows one revenue category for a customer. requestForParameters fetches a paginated revenue list
 * for the customer number and division held in the arguments. layoutForItems keeps only items
 * whose category matches the Expenditure passed in the bundle, and turns the first match into a
 * bar chart followed by three year rows with formatted revenue. When nothing matches, it sets an
 * error status and shows no rows. The same Expenditure supplies the screen title once the view is
 * created.
 */
package com.jalrebex.saleslink.ui.customer

import android.os.Bundle
import android.view.View
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.toolkit.SalesLinkDetailRowWithValues
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.saleslink.ui.customer.children.RevenueBarGraphView
import com.jalrebex.saleslink.ui.customer.model.Expenditure
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse
import com.jalrebex.uptaketoolkit.views.Status
import retrofit2.Call
import java.text.DecimalFormat
import java.util.Locale

class RevenueDetailFragment : SaleslinkPaginatedListFragment<Expenditure>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionBar?.setDisplayHomeAsUpEnabled(hasParent)
        actionBar?.setDisplayShowHomeEnabled(hasParent)
        setHasOptionsMenu(true)

        // The title is null when no Expenditure was passed.
        activity?.title = getRevenue()?.categoryDesc

    }

    companion object {
        private const val ARG_REV_DETAIL = "revenue"
        const val EXTRA_CUSTOMER_NO = "customerNo"
        const val EXTRA_DIVIDION = "division"


        /**
         * Expenditure is stored as a Serializable. The argument keys are also used as the query
         * keys in requestForParameters.
         */
        fun getBundle(revenue: Expenditure?, customerNo: String?, division: String?, systemId: Int): Bundle = getBundle(systemId).apply {
            putString(EXTRA_DIVIDION, division)
            putString(EXTRA_CUSTOMER_NO, customerNo)
            putSerializable(ARG_REV_DETAIL, revenue)
        }
    }

    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<Expenditure>>> {

        val customerNo = arguments?.getString(EXTRA_CUSTOMER_NO)
        val division = arguments?.getString(EXTRA_DIVIDION)

        // This copies the paging parameters and adds the customer number and division. Each is
        // sent as an empty string when its argument is absent.
        return service.getRevenueList(parameters.toMutableMap().apply {
            set(EXTRA_CUSTOMER_NO, customerNo ?: "")
            set(EXTRA_DIVIDION, division ?: "")
        })
    }

    private fun getRevenue(): Expenditure? = arguments?.getSerializable(ARG_REV_DETAIL) as Expenditure?

    override fun layoutForItems(items: List<Expenditure>): List<ListElement> {
        // With no Expenditure in the arguments, revenue is null, so only items whose categoryDesc
        // is also null match.
        getRevenue().let { revenue ->
            val filtered = items.filter { it.categoryDesc == revenue?.categoryDesc }

            if (filtered.isEmpty()) {
                setStatus(Status.ERROR)
                return listOf()
            }

            val deets = filtered.firstOrNull()

            // yearValues needs at least three entries here, because index 2 is read
            // unconditionally. A null yearValues or year turns into the label text "null".
            val slRow1 = SalesLinkDetailRowWithValues(deets?.yearValues?.get(0)?.year.toString(),
                returnMoneyFormatedString(deets?.yearValues?.get(0)?.revenue), false)
            val slRow2 = SalesLinkDetailRowWithValues(deets?.yearValues?.get(1)?.year.toString(),
                returnMoneyFormatedString(deets?.yearValues?.get(1)?.revenue), false)
            val slRow3 = SalesLinkDetailRowWithValues(deets?.yearValues?.get(2)?.year.toString(),
                returnMoneyFormatedString(deets?.yearValues?.get(2)?.revenue), false)
            val chart = RevenueBarGraphView(deets?.chartValues)

            return listOf(ListSection(null,
                listOf(chart, slRow1, slRow2, slRow3)))

        }
    }

    /**
     * In a locale with comma grouping and a dot decimal, 1234567.5 becomes 1,234,567.50. That text
     * is then placed into the revenue_currency string. Other locales use their own separators.
     */
    private fun returnMoneyFormatedString(revenue: Float?): String {
        var returnVal = ""
        val formatter = DecimalFormat("###,###,###,##0.00")

        // A missing revenue is shown like a zero one, as not available
        if (revenue == null || revenue == 0.0f) {
            returnVal = getString(R.string.na)
        } else {
            val money = formatter.format(revenue.toDouble())
            returnVal = String.format(Locale.getDefault(), getString(R.string.revenue_currency), money)
        }

        return returnVal
    }
}
