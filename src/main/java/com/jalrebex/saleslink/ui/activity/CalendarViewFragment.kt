/*
 * A month calendar lets the user pick a day and then opens the schedule tab for it. The caller
 * builds the arguments with getBundle, holding an activity list and an optional start date, which
 * getList and getCurrentDate read back. onViewCreated sets the calendar range and scrolls to the
 * start month. It also installs binders: day cells are styled by comparing against selectedDate
 * and today, and a dot marks days with a matching callDate. A click updates selectedDate,
 * refreshes the affected cells and navigates, while the menu's home item navigates and its today
 * item only scrolls.
 */
package com.jalrebex.saleslink.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Activity
import com.jalrebex.saleslink.databinding.CalendarDayBinding
import com.jalrebex.saleslink.databinding.CalendarHeaderBinding
import com.jalrebex.saleslink.databinding.CalendarViewFragmentBinding
import com.jalrebex.saleslink.ui.MainActivity
import com.jalrebex.saleslink.ui.tabs.ScheduleTabFragment
import java.io.Serializable
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date

class CalendarViewFragment : BaseFragment(R.layout.calendar_view_fragment) {
    override fun getTitleRes():Int?{
        return R.string.select_day
    }

    private lateinit var binding: CalendarViewFragmentBinding
    /**
     * Captured once when the fragment is created, so the today highlight uses this value rather
     * than re-reading the clock on each bind.
     */
    private var today = LocalDate.now()
    /**
     * The highlighted day, or null for none; it is read by the day binder and by home navigation.
     */
    var selectedDate: LocalDate? = null
    private lateinit var menuItem: MenuItem

    companion object {
        const val REQUEST_DAY = 100

        private const val TAG = "CalendarViewFragment"
        /**
         * The keys are prefixed with TAG so they stay distinct from other entries in the same
         * Bundle.
         */
        private val EXTRA_ACTIVITY_LIST = "$TAG.EXTRA_ACTIVITY_LIST"
        val EXTRA_PICKED_DAY = "$TAG.EXTRA_PICKED_DAY"
        val EXTRA_CURRENT_DATE = "$TAG.EXTRA_CURRENT_DATE"

        fun getBundle(context: Context?, list: List<Activity>?, currentDate:Date?): Bundle {
            val bundle = Bundle().apply {
                // The list is stored under EXTRA_ACTIVITY_LIST and getList casts it back from the
                // same key, so both sides must keep this key.
                putSerializable(EXTRA_ACTIVITY_LIST, list as Serializable?)
                putSerializable(EXTRA_CURRENT_DATE, currentDate)
            }
            return bundle
        }
    }

    //##############################################################################################
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call the fragment never receives onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)

        binding = CalendarViewFragmentBinding.bind(view)

        val daysOfWeek = daysOfWeekFromLocale()
        // Legend child i gets the first letter of daysOfWeek[i]'s enum name, so MONDAY shows M;
        // the legend must not have more children than daysOfWeek has entries.
        binding.legendLayout.root.children.forEachIndexed { index, child ->
            (child as TextView).apply {
                text = daysOfWeek[index].name.first().toString()
                setTextColorRes(R.color.white)
            }
        }

        val currentMonth = YearMonth.now()
        binding.exTwoCalendar.apply {
            // The range spans 500 months on either side of now, and the week starts at
            // daysOfWeek.first(), so the grid columns line up with the legend labels.
            setup(YearMonth.now().minusMonths(500), YearMonth.now().plusMonths(500), daysOfWeek.first())
            if(getCurrentDate()!=null) {
                // The passed Date becomes a LocalDate in the device zone, so it can equal
                // CalendarDay.date; it also preselects that day.
                selectedDate = getCurrentDate()!!.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                selectedDate?.let { binding.exTwoCalendar.scrollToMonth(it.yearMonth) }
            }else{
                scrollToMonth(currentMonth)
            }
        }

        // Declared locally so the click listener can reach the fragment's selectedDate, binding
        // and findNavController.
        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay // Will be set when this container is bound.
            val textView = CalendarDayBinding.bind(view).dateLabel
            val dotView = CalendarDayBinding.bind(view).dotView

            init {
                textView.setOnClickListener { v ->
                    if(MainActivity.isConnected()){
                        if (day.owner == DayOwner.THIS_MONTH) {
                            //Show the day's content
                            if (selectedDate == day.date) {
                                selectedDate = null
                                binding.exTwoCalendar.notifyDayChanged(day)
                            } else {
                                val oldDate = selectedDate
                                selectedDate = day.date
                                binding.exTwoCalendar.notifyDateChanged(day.date)
                                // The previous day is redrawn too, so its highlight is removed;
                                // without this, two days would look selected.
                                if (oldDate != null) {
                                    binding.exTwoCalendar.notifyDateChanged(oldDate)
                                }
                            }

                            // Navigation happens only when a day is now selected, so tapping the
                            // selected day to clear it stays on the calendar. The day is passed as
                            // its start of day in the system zone.
                            if(selectedDate!=null){
                                val b=ScheduleTabFragment.getBundle(
                                    Date.from(selectedDate?.atStartOfDay(
                                        ZoneId.systemDefault())?.toInstant()))
                                findNavController().navigate(R.id.action_calendarViewFragment_to_tab_schedule, b)
                            }
                        }
                    }

                }
            }

        }
        binding.exTwoCalendar.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            // Runs for each visible cell and again on each notify call; day must be set before any
            // tap, because the listener reads it.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.textView
                val dotView = container.dotView
                textView.text = day.date.dayOfMonth.toString()

                if (day.owner == DayOwner.THIS_MONTH) {
                    textView.makeVisible()
                    // The dot is reset first because containers are reused across cells; otherwise
                    // a dot could carry over to another day.
                    dotView.visibility = View.INVISIBLE
                    // selectedDate is matched before today, so a selected today gets the selected
                    // style. When selectedDate is null, that branch never matches a day.
                    when (day.date) {
                        selectedDate -> {
                            textView.setTextColorRes(R.color.calendar_white)
                            textView.setBackgroundResource(R.drawable.calendar_selected_bg)
                            // This is a linear search of the list for each bound cell; the first
                            // activity whose callDate, converted in the device zone, falls on this
                            // day makes the dot visible.
                            val record=getList()?.find {
                                it?.callDate!!.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()==day.date

                            }
                            record?.let{
                                dotView.visibility = View.VISIBLE
                            }
                        }
                        today -> {
                            textView.setTextColorRes(R.color.calendar_black)
                            textView.setBackgroundResource(R.drawable.background_calendar_week_day)
                            val record=getList()?.find {
                                it?.callDate!!.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()==day.date

                            }
                            record?.let{
                                dotView.visibility = View.VISIBLE
                            }
                        }
                        else -> {
                            textView.setTextColorRes(R.color.calendar_black)
                            textView.background = null
                            val record=getList()?.find {
                                it?.callDate!!.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()==day.date

                            }
                            record?.let{
                                dotView.visibility = View.VISIBLE
                            }
                        }
                    }
                } else {
                    // Cells from other months are hidden and stay dotless.
                    textView.makeInVisible()
                    dotView.visibility= View.INVISIBLE
                }
            }
        }

        class MonthViewContainer(view: View) : ViewContainer(view) {
            val textView = CalendarHeaderBinding.bind(view).exTwoHeaderText
        }
        binding.exTwoCalendar.monthHeaderBinder = object :
            MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                // The enum month name is lowercased and capitalized, so JANUARY becomes January,
                // followed by the year.
                container.textView.text = month.yearMonth.month.name.toLowerCase().capitalize()+ " " + month.year
            }
        }
    }

    //##############################################################################################
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.calendar_view_menu, menu)
        // The first item of the inflated menu is kept for later use.
        menuItem=menu.getItem(0)
    }

    //##############################################################################################
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            // The toolbar home item goes to the schedule tab; it passes the selected day as a
            // start-of-day Date when there is one, and otherwise navigates with no arguments.
            android.R.id.home->{
                if(selectedDate!=null) {
                    val b = ScheduleTabFragment.getBundle(Date.from(selectedDate?.atStartOfDay(ZoneId.systemDefault())?.toInstant()))
                    findNavController().navigate(
                        R.id.action_calendarViewFragment_to_tab_schedule, b
                    )
                }else {
                    findNavController().navigate(R.id.action_calendarViewFragment_to_tab_schedule)
                }
                true
            }
            R.id.action_today -> {
                // This only scrolls to the current month and leaves selectedDate unchanged.
                binding.exTwoCalendar.scrollToMonth(YearMonth.now())
                true
            }
            else->super.onOptionsItemSelected(item)
        }
    }
    //##############################################################################################
    fun getList():List<com.jalrebex.saleslink.data.api.model.Activity?>?{
        // Returns null when there are no arguments or no list under the key.
        return arguments?.getSerializable(EXTRA_ACTIVITY_LIST) as MutableList<Activity?>?
    }
    //##############################################################################################
    fun getCurrentDate(): Date? {
        // Returns null when there are no arguments or the caller passed a null date.
        return arguments?.get(EXTRA_CURRENT_DATE) as Date?
    }
}
