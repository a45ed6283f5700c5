/*
 * Shows a weekly schedule: the tab fetches activities for a fixed status and date window, lists
 * the ones falling on the picked day, and draws a seven-day strip with pips for the whole week.
 * setData stores the response in items, and populate rebuilds both the list and the strip from
 * items and pickedDate. layoutForItems must run before the strip is drawn, because it also
 * refreshes activityList, which the pips read. Tapping a day calls setPickedDate, which changes
 * pickedDate and repopulates; a separate image in the strip opens the month calendar.
 */
package com.jalrebex.saleslink.ui.tabs

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Activity
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment
import com.jalrebex.saleslink.ui.MainActivity
import com.jalrebex.saleslink.ui.activity.ActivityDetailFragment
import com.jalrebex.saleslink.ui.activity.ActivityRow
import com.jalrebex.saleslink.ui.activity.CalendarViewFragment
import com.jalrebex.saleslink.ui.activity.PipView
import com.jalrebex.saleslink.ui.forms.AddActivityFormActivity
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.views.Status
import retrofit2.Call
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Looks up the week strip container on every read; nothing is cached.
 */
private val View.baseLayout: ViewGroup get() = findViewById(R.id.baseLayout)

class ScheduleTabFragment : SalesLinkListFragment<Activity>() {
    override var layoutId = R.layout.fragment_schedule
    override var title: Int? = R.string.schedule
    override var hasParent = false
    override var canAdd = true
    // The day whose activities are listed and whose cell is highlighted; every date calculation
    // here starts from it.
    private var pickedDate: Date
    // The full last response from setData, also handed to the calendar view.
    private var items: List<Activity>? = null
    // Activities in the picked date's Sunday-to-Saturday week, rebuilt by layoutForItems and read
    // for the strip's pips.
    private var activityList: List<Activity>? = null
    // When true, the host activity's title shows the picked month and year.
    private var hasPickedMonth = false

    init {
        // Falls back to today at midnight when no date argument is readable.
        pickedDate = selectedDate ?: DateUtils.zeroOutTimeOfCalendar(Calendar.getInstance()).time
    }

    val selectedDate: Date?
        get() {
            // Yields null when the argument is absent or is not a Date.
            val value = arguments?.getSerializable(EXTRA_SELECTED_DATE)
            return (value as? Date)
        }

    companion object {
        private const val TAG = "ScheduleTabFragment"

        val EXTRA_SELECTED_DATE = "$TAG.EXTRA_SELECTED_DATE"

        fun getBundle(selectedDate: Date?): Bundle {
            val bundle: Bundle = Bundle()
            // A null date is stored as-is and later read back as null.
            bundle.putSerializable(EXTRA_SELECTED_DATE, selectedDate)
            return bundle
        }
    }

    override fun requestForParameters(parameters: Map<String, String>): Call<List<Activity>> {
        // Copies the caller's parameters; the keys added below replace any that already exist.
        val newParams = parameters.toMutableMap()
        newParams["bmActivityStatusId"] = "7"
        newParams["startDate"] = DateUtils.parameterDateFormatActivitiesPast
        newParams["endDate"] = DateUtils.parameterDateFormatActivitiesFuture
        return service.getScheduleList(newParams)
    }

    override fun setData(data: List<Activity>) {
        items = data

        populate()
        // populate has just refreshed activityList, so this reports an empty week around the
        // picked date.
        if (activityList?.isEmpty() == true) {
            setStatus(Status.EMPTY)
        }
    }

    override fun onAddSelected() {
        if (MainActivity.isConnected()) {
            // The form starts with the picked date, and request code 1007 must match the check in
            // onActivityResult; nothing happens while offline.
            startActivityForResult(context?.let { AddActivityFormActivity.newIntent(it, pickedDate) }, 1007)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A saved activity reloads the schedule, so it lists the new one.
        if (requestCode == 1007 && resultCode == AddActivityFormActivity.ACTIVITY_REFRESH_TOKEN) {
            reloadData()
        }
    }

    override fun onSelectItem(item: Activity) {
        if (MainActivity.isConnected()) {
            // The detail screen needs both ids to find the activity.
            val bundle = ActivityDetailFragment.getBundle(systemId = item.systemId, activityId = item.activityId)
            findNavController().navigate(R.id.action_scheduleTabFragment_to_sub_nav_activity_graph, bundle)
        }
    }

    private fun populate() {
        items?.let {
            // Runs before the strip is drawn, because layoutForItems also recomputes activityList.
            val layout = layoutForItems(it)
            viewAdapter.items = listFromLayout(layout)
            viewAdapter.notifyDataSetChanged()
        }

        view?.run {
            // Counts every child, so non-day views are visited as well.
            val daysOfWeekToDate = baseLayout.childCount
            val days = resources.getStringArray(R.array.days_array)
            val today = Calendar.getInstance()
            val weekDay: Calendar = Calendar.getInstance()
            val pickedCal = Calendar.getInstance()

            val callCal = Calendar.getInstance()
            pickedCal.time = pickedDate
            weekDay.time = pickedDate
            // Start from the first day of the picked date's week
            weekDay.add(Calendar.DATE, -(pickedCal.get(Calendar.DAY_OF_WEEK) - 1))

            (0 until daysOfWeekToDate).forEach { index ->

                val child = baseLayout.getChildAt(index)
                if (child is RelativeLayout) {
                    val day = child.findViewById<TextView>(R.id.dayLabel)
                    // DAY_OF_WEEK runs from 1 for Sunday, so Sunday reads index 0 of days_array.
                    day.text = days[weekDay[Calendar.DAY_OF_WEEK] - 1]
                    val label = child.findViewById<TextView>(R.id.dateLabel)

                    // The strip holds only the picked week, so matching the weekday is enough to
                    // find the picked cell; it takes priority over today's marker.
                    if (pickedCal.get(Calendar.DAY_OF_WEEK) == weekDay.get(Calendar.DAY_OF_WEEK)) {
                        val pick = child.findViewById<ImageView>(R.id.dateCircle)
                        pick.visibility = View.VISIBLE

                        val value = TypedValue()
                        this@ScheduleTabFragment.context?.theme?.resolveAttribute(R.attr.colorPrimary, value, true)

                        label.setTextColor(resources.getColor(value.resourceId))
                        pick.setImageDrawable(resources.getDrawable(R.drawable.background_calendar_week_day))
                    } else if (today[Calendar.DAY_OF_MONTH] == weekDay[Calendar.DAY_OF_MONTH] && today[Calendar.MONTH] == weekDay[Calendar.MONTH] && today[Calendar.YEAR] == weekDay[Calendar.YEAR]) {
                        val pick = child.findViewById<ImageView>(R.id.dateCircle)
                        pick.setImageDrawable(resources.getDrawable(R.drawable.background_grey_circle))
                        pick.visibility = View.VISIBLE
                    } else {
                        child.findViewById<ImageView>(R.id.dateCircle).visibility = View.INVISIBLE
                        // Weekend labels are grey and weekday labels white.
                        if ((weekDay.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) || (weekDay.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)) {
                            label.setTextColor(resources.getColor(R.color.cloudGrey))
                        } else {
                            label.setTextColor(resources.getColor(R.color.white))
                        }
                    }

                    label.text = String.format(Locale.getDefault(), "%d", weekDay[Calendar.DAY_OF_MONTH])
                    // Clears the old pips first, so repeated populate calls don't stack them.
                    PipView.clearActivityPips(child as RelativeLayout)

                    activityList?.forEach {
                        // An activity with no call date counts as now.
                        val date = (it.callDate ?: Date())
                        callCal.time = date

                        // activityList covers seven consecutive days, whose day-of-month values
                        // are all distinct, so this field alone picks the cell.
                        if (callCal.get(Calendar.DAY_OF_MONTH) == weekDay.get(Calendar.DAY_OF_MONTH)) {
                            PipView.addActivityPip(it, child, true)
                        }
                    }

                    child.setOnClickListener {
                        if (MainActivity.isConnected()) {
                            val childIndex = baseLayout.indexOfChild(it)
                            val cal = Calendar.getInstance()
                            cal.time = pickedDate
                            // The child's position is used as its offset from Sunday, e.g. picked
                            // Wednesday (4) and index 2: -3 + 2 = -1, which is Tuesday.
                            cal.add(Calendar.DATE, -(cal.get(Calendar.DAY_OF_WEEK) - 1) + childIndex)
                            setPickedDate(cal.time)
                        }
                    }
                    // Advances only for day cells, so the image child does not use up a day.
                    weekDay.add(Calendar.DATE, 1)
                } else if (child is ImageView) {
                    child.setOnClickListener {
                        if (MainActivity.isConnected()) {
                            val activity = it.context as android.app.Activity
                            // Passes every fetched activity, not only the week's, along with the
                            // picked date.
                            val bundle = CalendarViewFragment.getBundle(activity, items, pickedDate)
                            val navController = findNavController()
                            navController.navigate(R.id.action_tab_schedule_to_calendarViewFragment, bundle)
                        }
                    }
                }
            }
        }
    }

    override fun onBecameVisible() {
        super.onBecameVisible()
        if (hasPickedMonth) {
            activity?.title = DateUtils.getMonthAndYearFormat(pickedDate)
        }
        // A missing argument gives null, which setPickedDate ignores, so pickedDate stays
        // unchanged.
        setPickedDate(selectedDate)
    }

    override fun layoutForItems(items: List<Activity>): List<ListElement> {
        val newItems = mutableListOf<ListItem>()
        val aList = mutableListOf<Activity>()

        val calendar: Calendar = Calendar.getInstance()
        val startCal: Calendar = DateUtils.zeroOutTimeOfCalendar(Calendar.getInstance())
        // The time is overwritten here, but only day, month and year are compared below, so the
        // time of day has no effect.
        startCal.time = pickedDate
        val weekStart: Calendar = DateUtils.zeroOutTimeOfCalendar(Calendar.getInstance().apply { time = pickedDate })
        // Gives a half-open window from Sunday 00:00 to the next Sunday 00:00, e.g. picked
        // Thursday the 12th covers the 8th up to, but not including, the 15th.
        weekStart.add(Calendar.DATE, -(weekStart[Calendar.DAY_OF_WEEK] - 1))
        val weekEnd = weekStart.clone() as Calendar
        weekEnd.add(Calendar.DATE, 7)
        items.forEach {
            val date = (it.callDate ?: Date())
            calendar.time = date

            // Activities on the picked day get a row and a pip; others in the same week get only a
            // pip.
            if (calendar[Calendar.DAY_OF_MONTH] == startCal[Calendar.DAY_OF_MONTH]
                    && calendar[Calendar.MONTH] == startCal[Calendar.MONTH]
                    && calendar[Calendar.YEAR] == startCal[Calendar.YEAR]) {
                newItems.add(ActivityRow(it))
                aList.add(it)
            } else if (!calendar.before(weekStart) &&
                    calendar.before(weekEnd)) {
                aList.add(it)
            }
        }

        activityList = aList

        if (newItems.isEmpty()) {
            setStatus(Status.EMPTY)
            // An empty list shows no section, even if the week has activities.
            return emptyList()
        }

        // Rows appear in the reverse of the response order.
        val section = ListSection(title = null, items = newItems.reversed())
        setStatus(Status.READY)
        return listOf(section)
    }

    private fun setPickedDate(pickedDate: Date?) {
        // A null date is ignored, so neither the state nor the views change.
        if (pickedDate != null) {
            this.pickedDate = pickedDate
            populate()

            if (hasPickedMonth) {
                activity?.title = DateUtils.getMonthAndYearFormat(pickedDate)
            }
        }
    }
}
