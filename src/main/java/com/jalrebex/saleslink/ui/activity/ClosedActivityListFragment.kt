/*
 * Shows closed activity reports as a list with one section per year and one row per month, newest
 * first. Requests go through service.getActivityReportList with a bmActivityStatusId taken from
 * filterValue, and filterValue is updated from the filter screen's result in onActivityResult.
 * Tapping a month row opens ClosedActivityListMonthsFragment for that month with the same status,
 * so a chosen filter carries over into the drill-down.
 */
package com.jalrebex.saleslink.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.ActivityReport
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.saleslink.ui.forms.filter.ClosedActivityFiltersActivity
import com.jalrebex.saleslink.ui.forms.filter.FilterActivity
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse
import java.util.Calendar
import retrofit2.Call

class ClosedActivityListFragment : SaleslinkPaginatedListFragment<ActivityReport>() {
    override
    var title: Int? = R.string.closed_activities
    override
    var hasParent: Boolean = true
    override
    var canFilter: Boolean = true
    /**
     * Stays null until a filter result arrives; from then on every request sends this status id
     * instead of the default.
     */
    var filterValue: String? = null

    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<ActivityReport>>> {
        val parameters = parameters.toMutableMap()

        //default status is 6
        parameters["bmActivityStatusId"] = filterValue ?: "6"

        return service.getActivityReportList(parameters)
    }

    override fun layoutForItems(items: List<ActivityReport>): List<ListElement> {

        // One Calendar is shared by both grouping lambdas, which is fine because groupBy runs them
        // one item at a time and each key is read from cal before the next item resets it.
        val cal = Calendar.getInstance()

        return items
                .groupBy { activity ->
                    with(activity as ActivityReport) {
                        cal.time = date
                        cal.get(Calendar.YEAR)
                    }
                }
                .map {
                    // Each report in a year is keyed by midnight on the 1st of its month, so a
                    // report on the 15th at 14:30 and one on the 2nd at 09:00 of the same month
                    // land in one group.
                    val byMonth = it.value.groupBy { activity ->
                        with(activity as ActivityReport) {
                            cal.time = date
                            // Set the calendar to first date of month.
                            cal.set(Calendar.HOUR_OF_DAY, 0)
                            cal.clear(Calendar.MINUTE)
                            cal.clear(Calendar.SECOND)
                            cal.clear(Calendar.MILLISECOND)
                            cal.set(Calendar.DAY_OF_MONTH, 1)
                            cal.time
                        }
                    }

                    // Months inside a year are ordered newest first by sorting ascending on the
                    // Date key and then reversing.
                    Pair(it.key, byMonth.toList()
                            .sortedBy {
                                it.first
                            }.reversed())
                }.sortedBy {
                    it.first
                }.reversed()
                .map {
                    ListSection(
                            it.first.toString(),
                            it.second.map {
                                val monthString = DateUtils.getJustMonthFormat(it.first)
                                // The row's total is the count field of the first report in that
                                // month's group, not the size of the group.
                                ClosedMonthRow(monthString, it.first, (it.second.first() as ActivityReport).count.toString())
                            }
                    )
                }
    }

    override fun onSelectItem(item: ListItem, view: View) {
        if (item is ClosedMonthRow) {
            if(item.total == ""){
                // do not navigate anywhere
            }
            else{
                // call activities for the month and set title
                val title = item.date.toString()
                // The month's Date is passed as its toString text, together with the current
                // filter, so the next screen queries with the same status.
                val bundle = ClosedActivityListMonthsFragment.getBundle(title, filterValue)
                findNavController().navigate(R.id.action_closedActivityListFragment_to_closedActivityListMonthsFragment, bundle)
            }
        } else super.onSelectItem(item, view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // store the data from the filter
            val resultHashMap = data?.getSerializableExtra(FilterActivity.EXTRA_FILTER_RESULTS) as HashMap<String, Any>
            if (!resultHashMap.isEmpty()) {
                // The status value is parsed through Double before becoming an Int, so a value
                // such as 6.0 is stored as "6".
                filterValue = resultHashMap["bmActivityStatusId"].toString().toDouble().toInt().toString()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun filterActivity(): Class<out FilterActivity<*>>? {
        return ClosedActivityFiltersActivity::class.java
    }
}
