// Stand-in for kizitonwose CalendarView 1.x (not served): one month of the calendar, as weeks of day cells.
package com.kizitonwose.calendarview.model

import com.kizitonwose.calendarview.utils.yearMonth
import java.io.Serializable
import java.time.DayOfWeek
import java.time.YearMonth

data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) : Serializable {
    val year: Int get() = yearMonth.year

    internal companion object {
        /**
         * Six weeks starting on firstDayOfWeek: the month's days, led by the previous month's last
         * days and followed by the next month's first days.
         */
        fun of(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
            val first = yearMonth.atDay(1)
            val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
            val start = first.minusDays(lead.toLong())
            // Always six weeks here; the library's grid size follows its out-date style.
            val days = (0 until 42).map { i ->
                val date = start.plusDays(i.toLong())
                val owner = when {
                    date.yearMonth == yearMonth -> DayOwner.THIS_MONTH
                    date.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                    else -> DayOwner.NEXT_MONTH
                }
                CalendarDay(date, owner)
            }
            return CalendarMonth(yearMonth, days.chunked(7))
        }
    }
}
