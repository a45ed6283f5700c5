package com.jalrebex.saleslink.data.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date text for display and for requests. Display formats follow the device locale; request
 * values always use the API format, e.g. "2021-03-04T10:15:30" in the device time zone, which
 * StdDateFormat reads back. Display helpers that take a nullable date return null for null.
 */
object DateUtils {

    /**
     * No zone in the API format: the text is local time in the device zone.
     */
    private const val API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    private const val FULL_DATE_FORMAT = "EEEE, MMMM d, yyyy"
    private const val LONG_DATE_FORMAT = "MMMM d, yyyy"
    private const val MEDIUM_DATE_FORMAT = "MMM d, yyyy"
    private const val SHORT_TIME_FORMAT = "h:mm a"
    private const val ACTIVITY_DETAIL_DATE_TIME_FORMAT = "EEE, MMM d h:mm a"
    private const val MONTH_FORMAT = "MMMM"
    private const val MONTH_AND_YEAR_FORMAT = "MMMM yyyy"
    private const val YEAR_FORMAT = "yyyy"

    /**
     * The text built from R.string.lead_opp_est_date, month then year, e.g. "3/2024".
     */
    private val MONTH_YEAR_INPUT_FORMATS = listOf("M/yyyy", "M-yyyy")

    /**
     * Date.toString() text, e.g. "Fri Mar 01 00:00:00 GMT+01:00 2024". The zone is skipped
     * because the text was made on this device in its own zone, and abbreviations such as "CST"
     * are ambiguous.
     */
    private val DATE_TO_STRING_PATTERN =
        Regex("""^\s*[A-Za-z]{3} ([A-Za-z]{3}) (\d{1,2}) (\d{1,2}:\d{2}:\d{2}) \S+ (\d{4})\s*$""")
    /**
     * HH because Date.toString() shows the hour on a 24-hour clock; Locale.US at the parse so the
     * English month abbreviation is read on any device.
     */
    private const val DATE_TO_STRING_FORMAT = "MMM d HH:mm:ss yyyy"

    /**
     * The schedule asks for this many months either side of today.
     */
    private const val ACTIVITIES_RANGE_MONTHS = 12

    /**
     * Start of today, ACTIVITIES_RANGE_MONTHS back, in the API format. Worked out on every read.
     */
    val parameterDateFormatActivitiesPast: String
        get() {
            val calendar = zeroOutTimeOfCalendar(Calendar.getInstance())
            // Calendar.add clamps a day the target month lacks, e.g. February 29, 2024 back 12
            // months gives February 28, 2023.
            calendar.add(Calendar.MONTH, -ACTIVITIES_RANGE_MONTHS)
            return getApiDateParameterFormat(calendar.time)
        }

    /**
     * End of today, ACTIVITIES_RANGE_MONTHS ahead, in the API format. Worked out on every read.
     */
    val parameterDateFormatActivitiesFuture: String
        get() {
            // The time is set before adding months, so the result stays at 23:59:59 of the target
            // day.
            val calendar = endOfDay(Calendar.getInstance())
            calendar.add(Calendar.MONTH, ACTIVITIES_RANGE_MONTHS)
            return getApiDateParameterFormat(calendar.time)
        }

    /**
     * A null date gives "", so a map of strings can always take the result.
     */
    fun getApiDateParameterFormat(date: Date?): String {
        // Locale.US keeps Western digits in request values whatever the device locale.
        return date?.let { format(API_DATE_FORMAT, it, Locale.US) } ?: ""
    }

    /**
     * Midnight at the start of the date's day, in the API format.
     */
    fun zeroDate(date: Date): String {
        // Built in the device zone, so midnight is local midnight.
        val calendar = Calendar.getInstance()
        calendar.time = date
        return getApiDateParameterFormat(zeroOutTimeOfCalendar(calendar).time)
    }

    /**
     * Changes the calendar passed in to midnight of its day and returns that same calendar.
     */
    fun zeroOutTimeOfCalendar(calendar: Calendar): Calendar {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    /**
     * One hour later, e.g. 23:30 gives 00:30 of the next day.
     */
    fun addHour(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        return calendar.time
    }

    /**
     * Turns Date.toString() text (or an ISO-8601 value) into the API format, keeping the time.
     * Null when the text cannot be read.
     */
    fun createDate(dateStr: String): String? {
        return parseDateString(dateStr)?.let { getApiDateParameterFormat(it) }
    }

    /**
     * The last moment (23:59:59) of the last day of the month of the date in the text, in the API
     * format. Null when the text cannot be read.
     */
    fun createLastDate(dateStr: String): String? {
        val date = parseDateString(dateStr) ?: return null
        val calendar = Calendar.getInstance()
        calendar.time = date
        // getActualMaximum depends on month and year, e.g. 29 for February 2024 and 28 for
        // February 2023.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return getApiDateParameterFormat(endOfDay(calendar).time)
    }

    /**
     * The month name of the date in the text, e.g. "March". Null when the text cannot be read.
     */
    fun getMonthFromString(dateStr: String): String? {
        return parseDateString(dateStr)?.let { getJustMonthFormat(it) }
    }

    /**
     * Reads a month and year such as "3/2024" and shows it as "March 2024". Null when the text
     * does not hold both, e.g. "3/null".
     */
    fun getMonthYear(monthYear: String): String? {
        val text = monthYear.trim()
        // Slash form first, then dash; the first that parses wins.
        MONTH_YEAR_INPUT_FORMATS.forEach { pattern ->
            val parser = SimpleDateFormat(pattern, Locale.US)
            // Strict parsing, so "13/2024" fails instead of rolling into January 2025.
            parser.isLenient = false
            try {
                parser.parse(text)?.let { return getMonthAndYearFormat(it) }
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return null
    }

    /**
     * Western digits whatever the device locale, since the year is also sent as a request value.
     */
    fun getYear(date: Date): String = format(YEAR_FORMAT, date, Locale.US)

    /**
     * The month name follows the device locale, unlike the year.
     */
    fun getJustMonthFormat(date: Date): String = format(MONTH_FORMAT, date)

    fun getMonthAndYearFormat(date: Date): String = format(MONTH_AND_YEAR_FORMAT, date)

    /**
     * e.g. "Monday, January 1, 2024".
     */
    fun getFullDateFormat(date: Date?): String? = date?.let { format(FULL_DATE_FORMAT, it) }

    /**
     * e.g. "January 1, 2024".
     */
    fun getLongDateFormat(date: Date?): String? = date?.let { format(LONG_DATE_FORMAT, it) }

    /**
     * e.g. "Jan 1, 2024".
     */
    fun getMediumDateFormat(date: Date?): String? = date?.let { format(MEDIUM_DATE_FORMAT, it) }

    /**
     * e.g. "9:00 AM".
     */
    fun getShortTimeFormat(date: Date?): String? = date?.let { format(SHORT_TIME_FORMAT, it) }

    /**
     * e.g. "Mon, Jan 1 9:00 AM".
     */
    fun getActivityDetailFullDateShortTimeFormat(date: Date?): String? =
        date?.let { format(ACTIVITY_DETAIL_DATE_TIME_FORMAT, it) }

    /**
     * Date.toString() text first, then any ISO-8601 form StdDateFormat reads.
     */
    private fun parseDateString(dateStr: String): Date? {
        // The whole text must match; the weekday and zone are dropped and only month, day, time
        // and year are reparsed.
        DATE_TO_STRING_PATTERN.matchEntire(dateStr)?.let { match ->
            val (month, day, time, year) = match.destructured
            try {
                // Read in the device zone, the zone the text was made in.
                return SimpleDateFormat(DATE_TO_STRING_FORMAT, Locale.US).parse("$month $day $time $year")
            } catch (e: ParseException) {
                // fall through to the ISO-8601 forms
            }
        }
        return try {
            // Trimmed because StdDateFormat accepts only trailing whitespace.
            StdDateFormat.instance.parse(dateStr.trim())
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Changes the calendar passed in to 23:59:59.000 of its day and returns that same calendar.
     */
    private fun endOfDay(calendar: Calendar): Calendar {
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        // Milliseconds are zero; the API format drops them anyway.
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    /**
     * A new SimpleDateFormat on every call, since SimpleDateFormat is not thread-safe.
     */
    private fun format(pattern: String, date: Date, locale: Locale = Locale.getDefault()): String {
        return SimpleDateFormat(pattern, locale).format(date)
    }
}
