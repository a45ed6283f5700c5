package com.jalrebex.saleslink.ui.activity

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * The seven days of the week in the order the default locale uses, starting with its first day
 * (e.g. SUNDAY first for the US, MONDAY first for most of Europe).
 */
fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val daysOfWeek = DayOfWeek.values()
    // Rotates the week to start at the locale's first day. MONDAY (ordinal 0) keeps the order as
    // is; SUNDAY (ordinal 6) gives SUNDAY followed by MONDAY..SATURDAY.
    return daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.lastIndex) +
            daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
}

fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/** Hides the view but keeps its space in the layout. */
fun View.makeInVisible() {
    visibility = View.INVISIBLE
}
