/*
 * Turns a PAR period code and a count into a Calendar set that far from the current time. The code
 * picks which Calendar field to advance. The "s" code instead uses the configured par0 value
 * through calculatePAR0Date. If par0 is null or empty, it advances 1 on the same field the MONTH
 * branch uses.
 */
package com.jalrebex.saleslink.data

import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager

import java.util.Calendar
import java.util.Date

class PARActivityUtils {

    companion object {
        fun calculateDateBasedONPAR(parPeriodDatePart: String, parPeriodValue: Int): Calendar {
            val currentDate = Date()
            val dateCalendar = Calendar.getInstance()
            val dueDatecalendar = Calendar.getInstance().apply {
                time = currentDate
            }

            // fromString needs an exact match, so an unknown or differently cased code throws
            // NoSuchElementException before any date changes; "yyyy" with 2 gives a date two years
            // from now.
            when (PARPeriodDatePartType.fromString(parPeriodDatePart)) {
                PARPeriodDatePartType.MONTH -> {
                    dateCalendar.add(Calendar.MONDAY, parPeriodValue)
                }
                PARPeriodDatePartType.WEEK -> {
                    dateCalendar.add(Calendar.WEEK_OF_MONTH, parPeriodValue)
                }
                PARPeriodDatePartType.YEAR -> {
                    dateCalendar.add(Calendar.YEAR, parPeriodValue)
                }
                PARPeriodDatePartType.QUARTER -> {
                    dateCalendar.add(Calendar.MONDAY, parPeriodValue * 3)
                }
                PARPeriodDatePartType.DAY -> {
                    dateCalendar.add(Calendar.DAY_OF_YEAR, parPeriodValue)
                }
                else -> {

                    // Only DEFAULT_PAR reaches here; calculatePAR0Date adds to dateCalendar in
                    // place, so ignoring its return value still changes the result.
                    if(SalesLinkPreferenceManager.getInstance()?.getConfigData()?.par0.isNullOrEmpty())
                        dateCalendar.add(Calendar.MONDAY,1)
                    else
                        calculatePAR0Date(SalesLinkPreferenceManager.getInstance()?.getConfigData()?.par0, dateCalendar)

                }
            }
            return dateCalendar

        }
    }
}
