// Stand-in for kizitonwose CalendarView 1.x (not served): one day cell, its date and the month it belongs to.
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner) : Serializable
