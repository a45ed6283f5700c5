/*
 * Lists the closed activities for a single month, grouped into sections by full call date.
 * getBundle writes the date range, the month label and an optional status into the arguments, the
 * getters read them back with fallbacks, and requestForParameters sends them to
 * service.getActivityList. Selecting a row opens the activity detail graph for that activity.
 */
package com.jalrebex.saleslink.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Activity
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.saleslink.ui.forms.AddActivityFormActivity
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListRow
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse
import retrofit2.Call

class ClosedActivityListMonthsFragment : SaleslinkPaginatedListFragment<Activity>() {

    companion object {
        private const val ARG_DATE_START = "ARG_DATE_START"
        private const val ARG_DATE_END = "ARG_DATE_END"
        private const val ARG_DATE_MONTH = "ARG_DATE_MONTH"
        private const val ARG_ACTIVITY_STATUS = "ARG_ACTIVITY_STATUS"
        /**
         * Start date, end date and month label are all computed by DateUtils from the same date
         * text; the status key is written only when activityStatus is non-null.
         */
        fun getBundle(dateStr: String, activityStatus: String?) =
                Bundle().apply {
                    putString(ARG_DATE_START, DateUtils.createDate(dateStr))
                    putString(ARG_DATE_END, DateUtils.createLastDate(dateStr))
                    putString(ARG_DATE_MONTH, DateUtils.getMonthFromString(dateStr))
                    activityStatus?.apply {
                        putString(ARG_ACTIVITY_STATUS, this)
                    }
                }
    }

    private fun getDateStrStart() = arguments?.getString(ARG_DATE_START) ?: ""
    private fun getDateStrEnd() = arguments?.getString(ARG_DATE_END) ?: ""
    private fun getMonth() = arguments?.getString(ARG_DATE_MONTH) ?: getString(R.string.unknown)
    /**
     * Missing status falls back to "6", the same default the year and month list uses.
     */
    private fun getActivityStatusValue() = arguments?.getString(ARG_ACTIVITY_STATUS) ?: "6"

    override fun onResume() {
        super.onResume()
        // The title is set on every resume because its format string needs the month from the
        // arguments, which the title resource alone cannot supply.
        activity?.title = getString(R.string.month_report_title, getMonth())
    }

    override var title: Int? = R.string.month_report_title
    override var hasParent: Boolean = true
    override var canSearch: Boolean = true
    override var canAdd: Boolean = false

    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<Activity>>> {
        val parameters = parameters.toMutableMap()
        parameters["bmActivityStatusId"] = getActivityStatusValue() //defaults to 6
        parameters["startDate"] = getDateStrStart()
        parameters["endDate"] = getDateStrEnd()

        return service.getActivityList(parameters)
    }

    override fun layoutForItems(items: List<Activity>): List<ListElement> {
        // group by date and return list of sections with ListSection
        return items
                .groupBy { activity ->
                    with(activity as Activity) {
                        // Sections keep the order in which each date string first appears in the
                        // server response, because groupBy preserves insertion order and the
                        // results are not sorted here.
                        DateUtils.getFullDateFormat(activity.callDate)
                    }
                }
                .map { ListSection(it.key, it.value) }
    }

    override fun onAddSelected() {
        startActivity(Intent(context, AddActivityFormActivity::class.java))
    }

    override fun onSelectItem(item: Activity) {
        // The detail screen is identified by both systemId and activityId.
        val args = ActivityDetailFragment.getBundle(item.systemId, item.activityId)
        findNavController().navigate(R.id.action_global_sub_nav_activity_graph, args)
    }

    override fun rowForItem(item: Activity, section: Int, index: Int): ListRow<Activity> {
        return ActivityRow(item)
    }
}
