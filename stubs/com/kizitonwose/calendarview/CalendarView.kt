// Stand-in for kizitonwose CalendarView 1.x (not served): a horizontally paged list of months, each a header and a six-week grid of day cells made from the given layouts and filled by the binders.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalrebex.saleslink.R
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** The layout of one day cell (app:cv_dayViewResource). */
    var dayViewResource: Int = 0
        set(value) {
            if (field != value) {
                field = value
                rebuildViews()
            }
        }

    /** The layout of a month's header (app:cv_monthHeaderResource); 0 for none. */
    var monthHeaderResource: Int = 0
        set(value) {
            if (field != value) {
                field = value
                rebuildViews()
            }
        }

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            rebuildViews()
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            rebuildViews()
        }

    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY

    /** Bumped whenever the cell layouts or binders change, so month views are made again. */
    private var generation = 0
    private val monthAdapter = MonthAdapter()
    /**
     * Always horizontal and, with the snap helper added in init, paged one month at a time, and no
     * cv_orientation or cv_scrollMode attribute is read; the library's CalendarView defaults to
     * vertical, continuous scrolling and lets both be set.
     */
    private val monthLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0)
            dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
            monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0)
            a.recycle()
        }
        layoutManager = monthLayoutManager
        itemAnimator = null
        PagerSnapHelper().attachToRecyclerView(this)
        adapter = monthAdapter
    }

    /** Shows the months from startMonth to endMonth, weeks starting on firstDayOfWeek. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        require(!endMonth.isBefore(startMonth)) { "endMonth is before startMonth" }
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        monthAdapter.notifyDataSetChanged()
    }

    /** Pages to the month; a month outside the set-up range is ignored. */
    fun scrollToMonth(month: YearMonth) {
        val index = indexOf(month) ?: return
        monthLayoutManager.scrollToPositionWithOffset(index, 0)
    }

    /** Binds the day's cell again (in every shown month grid that holds its date). */
    fun notifyDayChanged(day: CalendarDay) {
        notifyDateChanged(day.date)
    }

    /** Binds the date's cells again: in its own month and where it fills a neighbouring month's grid. */
    fun notifyDateChanged(date: LocalDate) {
        val month = date.yearMonth
        for (candidate in listOf(month.minusMonths(1), month, month.plusMonths(1))) {
            val index = indexOf(candidate) ?: continue
            val grid = CalendarMonth.of(candidate, firstDayOfWeek)
            if (grid.weekDays.any { week -> week.any { it.date == date } }) {
                monthAdapter.notifyItemChanged(index)
            }
        }
    }

    private fun indexOf(month: YearMonth): Int? {
        val start = startMonth ?: return null
        val end = endMonth ?: return null
        if (month.isBefore(start) || month.isAfter(end)) return null
        return ChronoUnit.MONTHS.between(start, month).toInt()
    }

    private fun rebuildViews() {
        generation++
        monthAdapter.notifyDataSetChanged()
    }

    /** A week row whose height is a seventh of its width, so day cells are square. */
    private class WeekRow(context: Context) : LinearLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width / 7, MeasureSpec.EXACTLY))
        }
    }

    private class MonthHolder(val root: LinearLayout) : ViewHolder(root) {
        var generation = -1
        var header: View? = null
        var headerContainer: ViewContainer? = null
        val dayViews = ArrayList<View>()
        val dayContainers = ArrayList<ViewContainer?>()
    }

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount(): Int {
            val start = startMonth ?: return 0
            val end = endMonth ?: return 0
            return ChronoUnit.MONTHS.between(start, end).toInt() + 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val root = LinearLayout(parent.context)
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return MonthHolder(root)
        }

        /** Inflates the header and 42 day cells for the current layouts. */
        private fun build(holder: MonthHolder) {
            val inflater = LayoutInflater.from(holder.root.context)
            holder.root.removeAllViews()
            holder.header = null
            holder.headerContainer = null
            holder.dayViews.clear()
            holder.dayContainers.clear()
            if (monthHeaderResource != 0) {
                val header = inflater.inflate(monthHeaderResource, holder.root, false)
                holder.root.addView(header)
                holder.header = header
                holder.headerContainer = monthHeaderBinder?.create(header)
            }
            if (dayViewResource != 0) {
                // Every month gets six week rows (42 cells), as if out-dates always filled the
                // grid. The library's default out-date style stops at the end of the month's last
                // row, so there a month that spans five weeks shows five rows.
                repeat(6) {
                    val row = WeekRow(holder.root.context)
                    row.orientation = LinearLayout.HORIZONTAL
                    holder.root.addView(row, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                    repeat(7) {
                        val day = inflater.inflate(dayViewResource, row, false)
                        row.addView(day, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
                        holder.dayViews.add(day)
                        holder.dayContainers.add(dayBinder?.create(day))
                    }
                }
            }
            holder.generation = generation
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            if (holder.generation != generation) build(holder)
            val month = CalendarMonth.of(startMonth!!.plusMonths(position.toLong()), firstDayOfWeek)
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            holder.headerContainer?.let { headerBinder?.bind(it, month) }
            val binder = dayBinder as DayBinder<ViewContainer>?
            month.weekDays.flatten().forEachIndexed { i, day ->
                holder.dayContainers.getOrNull(i)?.let { binder?.bind(it, day) }
            }
        }
    }
}
