/*
 * Shows a paginated list of lost sales in one of three modes chosen from the arguments: all lost
 * sales, one customer's lost sales, or the user's own. requestForParameters adds report type, year
 * and date-range values held in fields. Those fields start at defaults and change only when the
 * filter activity returns results to onActivityResult. Customer mode calls
 * getCustomerLostSalesList and the other modes call getLostSales. Selecting a row opens the lead
 * opportunity when the row has an opportunity number, and the lost sale detail otherwise.
 */
package com.jalrebex.saleslink.ui.sales

import android.content.Intent
import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.saleslink.ui.customer.LostSaleDetailFragment
import com.jalrebex.saleslink.ui.forms.AddLostSaleFormActivity
import com.jalrebex.saleslink.ui.forms.filter.FilterActivity
import com.jalrebex.saleslink.ui.forms.filter.LostSalesFiltersActivity
import com.jalrebex.saleslink.ui.leadOpp.LeadOppDetailFragment
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse

import retrofit2.Call

import java.io.Serializable
import java.util.Date
import java.util.HashMap

class AllLostSalesListFragment : SaleslinkPaginatedListFragment<LostSales>() {

    companion object {

        private const val QUERY_PARAMETER_SALES_REP_ID = "salesRepId"
        const val ACTION_ADDED_LOSTSALE = 400

        private const val ARG_ALL_LOST_SALES = "allLostSales"
        private const val ARG_CUSTOMER_NO = "ARG_CUSTOMER_NO"
        private const val ARG_SYSTEM_ID = "ARG_SYSTEM_ID"
        private const val ARG_DIVISION = "ARG_DIVISION"

        private const val EXTRA_CUSTOMER_NO = "EXTRA_CUSTOMER_NO"

        const val QUERY_PARAMETER_REPORT_TYPE = "reportType"
        private const val DEFAULT_REPORT_TYPE = "3"
        private const val QUERY_PARAMETER_TRANS_TYPE = "transType"
        private const val QUERY_PARAMETER_REPORT_YEAR = "trxYear"

        private const val PARAMETER_CUSTOMER_NO = "customerNo"
        private const val PARAMETER_REPORT_YEAR_TYPE = "reportYearType"
        private const val PARAMETER_DATE_RANGE_IDENTIFIER = "dateRangeId"
        private const val PARAMETER_DATE_RANGE_TYPE = "dateRangeTypeId"
        private const val PARAMETER_SYSTEM_IDENTIFIER = "systemId"
        private const val PARAMETER_DIVISION = "division"


        fun getBundle(isAllLostSale: Boolean?): Bundle {
            val bundle = Bundle()
            // The flag is stored only when true; allSalesScreen tests for the key, not its value.
            if (isAllLostSale == true) {
                bundle.putBoolean(ARG_ALL_LOST_SALES, true)
            }
            return bundle
        }

        fun getBundle(customerNo: String?, division: String?, systemIdentifier: String?): Bundle {
            val bundle = Bundle()
            // A null customerNo also passes this check and stores the key with a null value. The
            // title then reads lost_sales_title, while customerNo returns null and requests go to
            // getLostSales.
            if (customerNo != "") {
                bundle.putString(ARG_CUSTOMER_NO, customerNo)
                bundle.putString(ARG_DIVISION, division)
                bundle.putString(ARG_SYSTEM_ID, systemIdentifier)
            }
          return bundle
        }
    }

    /**
     * Either true or null, never false; requestForParameters compares it with null.
     */
    private val allSalesScreen: Boolean? by lazy {
        if (arguments?.containsKey(ARG_ALL_LOST_SALES) == true) true else null
    }
    /**
     * Filter state read on every request; "3" is the default report type, for which the general
     * list sends no year.
     */
    private var reportType = DEFAULT_REPORT_TYPE
    private var reportYear = ""
    private var dateRangeTypeId: String? = null

    override var title: Int? = null
        get() {
            // The all-sales flag is checked before the customer key, and the backing field is
            // never read.
            return if (arguments != null) when {
                    allSalesScreen == true -> { R.string.all_lost_sales }
                    arguments?.containsKey(ARG_CUSTOMER_NO) == true -> { R.string.lost_sales_title }
                    else -> { R.string.my_lost_sales }
                }
            else {
                R.string.my_lost_sales
            }
        }
    override var hasParent: Boolean = true
    override var canSearch: Boolean = true
    override var canAdd: Boolean = true
    override var canFilter: Boolean = true

    val customerNo: String?
        get() = arguments?.getString(ARG_CUSTOMER_NO)

    val division: String?
        get() = arguments?.getString(ARG_DIVISION)

    val systemIdentifer: String?
        get() = arguments?.getString(ARG_SYSTEM_ID)

    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<LostSales>>> {
        // Two independent copies: newParam feeds getLostSales and newParams2 feeds
        // getCustomerLostSalesList, so a change to one never reaches the other.
        val newParam = parameters.toMutableMap()
        val newParams2 = parameters.toMutableMap()
        newParam[QUERY_PARAMETER_REPORT_TYPE] = reportType
        newParam[QUERY_PARAMETER_TRANS_TYPE] = "32"
        // With the defaults (reportType "3", reportYear "") the general request carries
        // reportType=3 and transType=32, and any incoming trxYear is dropped. Any other report
        // type sends the stored year.
        if (reportType == "3") {
            newParam.remove(QUERY_PARAMETER_REPORT_YEAR)
        } else {
            newParam[QUERY_PARAMETER_REPORT_YEAR] = reportYear
        }

        if (allSalesScreen != null) {
            newParam[QUERY_PARAMETER_SALES_REP_ID] = "0"
        }

        if (customerNo != null) {
            newParams2[PARAMETER_CUSTOMER_NO] = customerNo!!
            // getOrPut keeps values already supplied in parameters and fills the defaults "1" and
            // "2" only when they are absent.
            newParams2.getOrPut(PARAMETER_REPORT_YEAR_TYPE) { "1" }
            newParams2.getOrPut(PARAMETER_DATE_RANGE_IDENTIFIER) { "2" }
            // The date-range type falls back to "1" until a filter result sets dateRangeTypeId.
            if (dateRangeTypeId == null) {
                newParams2[PARAMETER_DATE_RANGE_TYPE] = "1"
            }
            if (dateRangeTypeId != null) {
                newParams2[PARAMETER_DATE_RANGE_TYPE] = dateRangeTypeId!!
            }
            // A missing argument is null, not "", so it is skipped here like an empty one.
            if (!arguments?.getString(ARG_SYSTEM_ID).isNullOrEmpty()) {
                newParams2[PARAMETER_SYSTEM_IDENTIFIER] = arguments?.getString(ARG_SYSTEM_ID).toString()
            }
            if (!arguments?.getString(ARG_DIVISION).isNullOrEmpty()) {
                newParams2[PARAMETER_DIVISION] = arguments?.getString(ARG_DIVISION).toString()
            }
            // The year rule here is the reverse of the general list: the year is sent when
            // reportType is "3" and removed otherwise, so the defaults send trxYear as an empty
            // string.
            if (reportType != "3") {
                newParams2.remove(QUERY_PARAMETER_REPORT_YEAR)
            } else {
                newParams2[QUERY_PARAMETER_REPORT_YEAR] = reportYear
            }
        }

        return if (customerNo != null) {
            service.getCustomerLostSalesList(newParams2)
        } else {
            service.getLostSales(newParam)
        }
    }

    override fun onFilterSelected() {
        super.onFilterSelected()

        val intent = LostSalesFiltersActivity.newIntent(requireContext(), customerNo)
        // The current filters are passed along so the filter screen can show them; its answer
        // comes back to onActivityResult under request code 1.
        rawFilters?.let { filters ->
            intent.putExtra(FilterActivity.EXTRA_FILTER_VALUES, filters as Serializable)
        }
        startActivityForResult(intent, 1)
    }

    override fun onAddSelected() {
        context?.let { context ->

            val customerNo = customerNo ?: ""
            val systemIdentifier = systemIdentifer ?: ""

            // In customer mode the form is seeded with the customer, the system id (empty if
            // missing) and the division; otherwise it opens blank.
            if (customerNo.isNotEmpty()) {
                startActivityForResult(AddLostSaleFormActivity.newIntent(context, customerNo, systemIdentifier, division), ACTION_ADDED_LOSTSALE)
            } else {
                startActivityForResult(Intent(context, AddLostSaleFormActivity::class.java), ACTION_ADDED_LOSTSALE)
            }
        }
    }

    override fun onSelectItem(item: LostSales) {
        super.onSelectItem(item)
        // An opportunity number wins; otherwise trxId, then lostSaleId, identifies the lost sale.
        // A missing systemId defaults to 1, and a row with none of these ids does nothing.
        item.oppNo?.let { oppNo ->
            findNavController().navigate(R.id.action_global_leadOpp_fragment, LeadOppDetailFragment.getBundle(oppNo, false, item.systemId ?: 1))
        } ?: run {
            (item.trxId ?: item.lostSaleId)?.let { trxId ->
                val bundle = LostSaleDetailFragment.getBundle(item.systemId ?: 1, trxId, item.newUsed ?: "", item.rentSale ?: "", false)
                findNavController().navigate(R.id.action_allLostSalesListFragment_to_lostSaleDetailFragment, bundle)
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Filter results are handled before the request code is checked, so any returned intent
        // carrying them is treated as a filter change.
        if (data?.hasExtra(FilterActivity.EXTRA_FILTER_RESULTS) == true) {

            val result = data.getSerializableExtra(FilterActivity.EXTRA_FILTER_RESULTS) as HashMap<String, Any>
            // Keys absent from the result leave the previous field value in place.
            if (result[QUERY_PARAMETER_REPORT_TYPE] != null) {
                reportType = result[QUERY_PARAMETER_REPORT_TYPE].toString()
            }
            if (result[PARAMETER_DATE_RANGE_TYPE] != null) {
                // The value is parsed through a double so that numeric forms such as "2.0" become
                // "2"; a non-numeric value throws.
                dateRangeTypeId = result[PARAMETER_DATE_RANGE_TYPE].toString().toDouble().toInt().toString()
            }
            if (result[QUERY_PARAMETER_REPORT_YEAR] != null) {
                reportYear = if (result[QUERY_PARAMETER_REPORT_YEAR] is Date) {
                    DateUtils.getYear(result[QUERY_PARAMETER_REPORT_YEAR] as Date)
                } else {
                    result[QUERY_PARAMETER_REPORT_YEAR].toString()
                }
            }

            // A result whose report type equals the string "3" is applied but counted as no active
            // filter; otherwise any non-empty result counts as one.
            if (result[QUERY_PARAMETER_REPORT_TYPE] == "3") {
                this.onFilter(result)
                super.setFilterCount(0)
            } else {
                onFilter(result)
                super.setFilterCount(if (result.isNotEmpty()) 1 else 0)
            }
        } else if (requestCode == ACTION_ADDED_LOSTSALE) {
            reloadData()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun rowForItem(item: LostSales, section: Int, index: Int): LostSalesRow {
        return LostSalesRow(item)
    }
}
