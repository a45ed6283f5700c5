/*
 * Applies a PAR0 string such as "3w" to a given Calendar by splitting its digits from its letters,
 * then mutates and returns that same Calendar.
 */
package com.jalrebex.saleslink.data

import java.util.Calendar

fun calculatePAR0Date(PAR0 : String?, dateCalendar: Calendar):Calendar{


    // All digits are joined, so "1m2" gives 12 and "m"; "2W" matches case-insensitively and adds
    // two weeks, while letters matching no code throw.
    val number = PAR0?.filter { it.isDigit() }?.toInt() ?: 0
    val alphabet = PAR0?.filter { it.isLetter() } ?: ""

    when (PAR0PeriodDatePartType.fromString(alphabet)) {
        PAR0PeriodDatePartType.MONTH -> {
            dateCalendar.add(Calendar.MONDAY, number)
        }
        PAR0PeriodDatePartType.WEEK -> {
            dateCalendar.add(Calendar.WEEK_OF_MONTH, number)
        }
        PAR0PeriodDatePartType.YEAR -> {
            dateCalendar.add(Calendar.YEAR, number)
        }
        PAR0PeriodDatePartType.DAY -> {
            dateCalendar.add(Calendar.DAY_OF_YEAR, number)
        }

    }
    return dateCalendar
}
