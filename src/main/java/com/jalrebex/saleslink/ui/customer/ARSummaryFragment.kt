/*
 * Loads a customer's accounts receivable summary, using the customer number and division stored in
 * the fragment arguments, and turns it into a list. The first element is always an ARSummaryRow,
 * which reports tab changes back through onTabChanged. Tab 0 builds one pie chart section per age
 * period from the category amounts. Any other tab builds one section per category listing its five
 * aging buckets. A tab change stores the tab and reloads, so layoutForItem runs again with the new
 * value.
 */
package com.jalrebex.saleslink.ui.customer

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.CurrencyHelper
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment
import com.jalrebex.saleslink.ui.customer.children.ARSummaryRow
import com.jalrebex.saleslink.ui.customer.model.ARSummary
import com.jalrebex.saleslink.ui.customer.model.AgePeriod
import com.jalrebex.saleslink.ui.customer.model.AgePeriodBundle
import com.jalrebex.saleslink.ui.customer.model.CategoryBundle
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.ListSection
import retrofit2.Call
import java.util.ArrayList
import java.util.Locale

class ARSummaryFragment : SaleslinkDetailFragment<ARSummary>(), ARSummaryRow.StageListener {

    override var title : Int? = R.string.account_receivable

    /**
     * Read by layoutForItem: 0 selects the chart layout and any other value selects the
     * per-category lists. It is also passed to ARSummaryRow.
     */
    var selectedTab = 0

    /**
     * Works on a copy of the incoming parameters. Customer number and division come from the
     * arguments written by getBundle, and a missing value is sent as an empty string.
     */
    override fun requestForParameters( parameters : Map<String, String> ) : Call<ARSummary> {
        val arguments = parameters.toMutableMap()
        arguments[PARAMETER_CUSTOMER_NO] = this.arguments?.getString( PARAMETER_CUSTOMER_NO ) ?: ""
        arguments[PARAMETER_DIVISION_ID] = this.arguments?.getString( PARAMETER_DIVISION_ID ) ?: ""
        return service.getCustomerARSummary( arguments )
    }

    override fun layoutForItem( item : ARSummary ): MutableList<ListElement> {

        val agePeriods = item.agePeriods
        val cateoryDetails = item.cateoryDetails

      // The summary row gets this fragment as its listener and the current tab, so it can call
      // onTabChanged.
      val list = mutableListOf<ListElement>(ARSummaryRow(item.categoryTotalAmount, this, selectedTab))

        if (selectedTab == 0) {
            agePeriods?.forEach { agePeriod ->
                val agePeriodBundle = AgePeriodBundle()
                agePeriodBundle.headerLabel = agePeriod.columnHeaderLabel
                agePeriodBundle.columnLabel = agePeriod.dataFieldName

                val categoryBunldeList = ArrayList<CategoryBundle>()
                // For each category, the period's lowercased data field name decides which bucket
                // amount and percent go into the bundle. A null name becomes the text "null", and
                // any name that matches no branch adds nothing for that category.
                cateoryDetails?.forEach { categoryDetail ->
                    when (agePeriod.dataFieldName?.toLowerCase(Locale.getDefault()).toString()) {
                        "d01_30" -> categoryBunldeList.add(
                            CategoryBundle(
                                categoryDetail.categoryCode,
                                categoryDetail.category,
                                categoryDetail.d01_30,
                                categoryDetail.d01_30_Percent
                            )
                        )
                        "d31_60" -> categoryBunldeList.add(
                            CategoryBundle(
                                categoryDetail.categoryCode,
                                categoryDetail.category,
                                categoryDetail.d31_60,
                                categoryDetail.d31_60_Percent
                            )
                        )
                        "d61_90" -> categoryBunldeList.add(
                            CategoryBundle(
                                categoryDetail.categoryCode,
                                categoryDetail.category,
                                categoryDetail.d61_90,
                                categoryDetail.d61_90_Percent
                            )
                        )
                        "d91_120" -> categoryBunldeList.add(
                            CategoryBundle(
                                categoryDetail.categoryCode,
                                categoryDetail.category,
                                categoryDetail.d91_120,
                                categoryDetail.d91_120_Percent
                            )
                        )
                        "over120" -> categoryBunldeList.add(
                            CategoryBundle(
                                categoryDetail.categoryCode,
                                categoryDetail.category,
                                categoryDetail.over120,
                                categoryDetail.over120_Percent
                            )
                        )
                        "Total" -> categoryBunldeList.add(
                            CategoryBundle(
                                categoryDetail.categoryCode,
                                categoryDetail.category,
                                categoryDetail.d01_30,
                                categoryDetail.d01_30_Percent
                            )
                        )
                    }
                }
                agePeriodBundle.categories = categoryBunldeList
                // Sums the category amounts, with null counted as 0. For example, 120.5 and 79.5
                // give 200.0. AccountReceivableChartRow shows this total and hides the chart when
                // it is 0.
                var totalCategoryPercent = 0f;
                categoryBunldeList.forEach { item->
                    totalCategoryPercent += item.categoryAmount ?:0f
                }
                agePeriodBundle.categoryTotal = totalCategoryPercent
                // Only a header label exactly equal to "Total" is skipped. Every other period adds
                // a section with an empty title holding a single chart row.
                if (agePeriodBundle.headerLabel != "Total") {
                    val chartRow = AccountReceivableChartRow(agePeriodBundle)
                    list.add(ListSection("", listOf(chartRow)))
                }
            }
        }else{
            // One section per category, titled with the category name. It has a fixed row for each
            // of the five buckets, titled with that bucket's header label from agePeriods.
            cateoryDetails?.forEach { categoryDetail ->
                val naturalReps = listOf(
                    NaturalRep(getFilteredValue("d01_30",agePeriods), getCurrencyFormat(categoryDetail.d01_30)),
                    NaturalRep(getFilteredValue("d31_60",agePeriods), getCurrencyFormat(categoryDetail.d31_60)),
                    NaturalRep(getFilteredValue("d61_90",agePeriods), getCurrencyFormat(categoryDetail.d61_90)),
                    NaturalRep(getFilteredValue("d91_120",agePeriods), getCurrencyFormat(categoryDetail.d91_120)),
                    NaturalRep(getFilteredValue("over120",agePeriods), getCurrencyFormat(categoryDetail.over120)),
                )

                list.add(ListSection(categoryDetail.category, naturalReps))
            }
        }


        return list
    }

    /**
     * Returns the header label of the first age period whose lowercased dataFieldName equals
     * title. For example, title "d31_60" matches a period named "D31_60". With no match or a null
     * list, it returns an empty string.
     */
    private fun getFilteredValue(title:String?, agePeriodData: List<AgePeriod>?):String {
        val filteredAgePeriodData = agePeriodData?.let { agePeriods ->
            agePeriods.filter { agePeriod ->
                agePeriod.dataFieldName?.toLowerCase(Locale.getDefault()) == title
            }
        }

        val filteredAgePeriod = filteredAgePeriodData?.let { agePeriods ->
            agePeriods.firstOrNull()
        }
        return filteredAgePeriod?.columnHeaderLabel ?: ""

    }

    private fun getCurrencyFormat(value:Float?):String? {
        // Zero and null both give null, which NaturalRep shows as "$0.00". Any other value is
        // passed to CurrencyHelper as a Double.
        return if(value == 0.0f || value == null)  null else CurrencyHelper.currencyFormatter(value.toDouble())
    }

    companion object {
        //Constants
        private const val PARAMETER_CUSTOMER_NO = "customerNo"
        private const val PARAMETER_DIVISION_ID = "division"

        //Bundle
        fun getBundle( customerNo : String, divisionId : String?, systemId : Int) : Bundle {
            // Starts from the base bundle for systemId and adds the keys that requestForParameters
            // reads back. A null divisionId is stored as null and later sent as an empty string.
            return getBundle( systemId).also {
                it.putString( PARAMETER_CUSTOMER_NO, customerNo )
                it.putString( PARAMETER_DIVISION_ID, divisionId )
            }
        }
    }

    /**
     * Called by ARSummaryRow. selectedTab must be set before reloadData, because the rebuilt
     * layout reads it to choose between charts and lists.
     */
    override fun onTabChanged( selectedTab: Int) {
        this.selectedTab = selectedTab
        reloadData()
    }

    /**
     * A title and value cell that shows "$0.00" when the value is null.
     */
    open class NaturalRep( private val title: String, private val value: String? ) : ListItem() {

        override var layoutId = R.layout.list_item_detail_cell

        override fun bind( view: View ) {
            view.findViewById<TextView>( R.id.tvTitle).text = title
            if(value == null){
                view.findViewById<TextView>( R.id.tvSummary).text = "$0.00"
            } else {
                view.findViewById<TextView>( R.id.tvSummary).text = value
            }

        }

    }

}
