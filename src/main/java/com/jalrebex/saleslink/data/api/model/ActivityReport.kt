/*
 * Holds an activity count for one month and year and turns that month into a Date.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable
import java.util.Calendar
import java.util.Date

class ActivityReport : Serializable {
    var month: Int = 0
        private set
    var year: Int = 0
        private set
    var count: Int = 0
        private set

    // Default to current date of month
    val date: Date
        get() {
            val calendar = Calendar.getInstance()
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // Moving to day 1 first stops the month change from rolling over, which would happen
            // when setting February while the calendar sits on the 31st.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, year)
            // Java is zero based start
            calendar.set(Calendar.MONTH, month - 1)
            // Keeps today's day clamped to the month's length: on the 31st, month 2 of 2023 gives
            // 28 February 2023.
            calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
            return calendar.time
        }
}
