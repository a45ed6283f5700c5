// Stand-in for kizitonwose CalendarView 1.x (not served): which month a day cell of a month grid belongs to.
package com.kizitonwose.calendarview.model

enum class DayOwner {
    /** A day of the previous month, filling the first week. */
    PREVIOUS_MONTH,

    /** A day of the month shown. */
    THIS_MONTH,

    /** A day of the next month, filling the last weeks. */
    NEXT_MONTH
}
