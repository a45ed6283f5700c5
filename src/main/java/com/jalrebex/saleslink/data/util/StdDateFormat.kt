package com.jalrebex.saleslink.data.util

import java.text.DateFormat
import java.text.FieldPosition
import java.text.NumberFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * ISO-8601 date format for the JSON dates of the API. It parses "2021-03-04", "2021-03-04T10:15",
 * "2021-03-04T10:15:30", the same with fractional seconds ("2021-03-04T10:15:30.1234567") and any
 * of those followed by a zone ("Z", "+01", "+0100" or "+01:00"). A value without a zone is read
 * in this format's time zone, the device zone unless setTimeZone was called.
 *
 * Dates are written with milliseconds and the offset of this format's time zone, e.g.
 * "2021-03-04T10:15:30.000+01:00", or "...Z" when the offset is zero, so the written text is read
 * back as the same instant.
 *
 * Every call builds its own parser and formatter, so the shared [instance] can be used from
 * several threads.
 */
class StdDateFormat private constructor() : DateFormat() {

    init {
        // DateFormat's own equals, hashCode and clone use these fields, so they must not be null.
        setCalendar(Calendar.getInstance(Locale.US))
        setNumberFormat(NumberFormat.getIntegerInstance(Locale.US))
    }

    /**
     * A null date appends nothing, so the result is the buffer unchanged.
     */
    override fun format(date: Date?, toAppendTo: StringBuffer, fieldPosition: FieldPosition): StringBuffer {
        if (date == null) {
            return toAppendTo
        }
        // The calendar set in init carries the device zone unless setTimeZone was called.
        val zone = getTimeZone()
        val formatter = SimpleDateFormat(OUTPUT_PATTERN, Locale.US)
        formatter.timeZone = zone
        toAppendTo.append(formatter.format(date))

        // getOffset at this instant includes daylight saving, e.g. 330 minutes for +05:30.
        val offsetMinutes = zone.getOffset(date.time) / MILLIS_PER_MINUTE
        if (offsetMinutes == 0) {
            toAppendTo.append('Z')
        } else {
            // Digits come from the absolute value, so -210 minutes gives "-03:30", not "-03:-30".
            val absolute = Math.abs(offsetMinutes)
            toAppendTo.append(if (offsetMinutes < 0) '-' else '+')
            toAppendTo.append(String.format(Locale.US, "%02d:%02d", absolute / 60, absolute % 60))
        }
        return toAppendTo
    }

    /**
     * Reads one ISO-8601 value starting at pos.index. Only trailing whitespace may follow it; any
     * other text, an impossible date such as "2021-02-30" or an unreadable value gives null with
     * pos.errorIndex set and pos.index left unchanged, which makes parse(String) throw
     * ParseException.
     */
    override fun parse(source: String, pos: ParsePosition): Date? {
        val start = pos.index
        val matcher = ISO_8601.matcher(source)
        matcher.region(start, source.length)
        // lookingAt anchors the match at pos.index without requiring it to reach the end; the
        // blank check then rejects trailing text.
        if (!matcher.lookingAt() || source.substring(matcher.end()).isNotBlank()) {
            pos.errorIndex = start
            return null
        }

        val zoneText = matcher.group(GROUP_ZONE)
        val offsetMillis = zoneText?.let { parseOffsetMillis(it) }
        // A zone that matches the pattern but is out of range, e.g. "+19:00", fails at the zone's
        // position.
        if (zoneText != null && offsetMillis == null) {
            pos.errorIndex = matcher.start(GROUP_ZONE)
            return null
        }

        // With a zone the fields are read as UTC and the offset is removed afterwards.
        val calendar = GregorianCalendar(
            if (offsetMillis != null) TimeZone.getTimeZone("UTC") else getTimeZone(),
            Locale.US
        )
        // Strict, so "2021-02-30" throws below instead of becoming March 2.
        calendar.isLenient = false
        // clear() drops the current time the calendar was made with, so nothing of it leaks into
        // the result.
        calendar.clear()
        // Calendar months start at 0, so "03" becomes 2.
        calendar.set(
            matcher.group(GROUP_YEAR).toInt(),
            matcher.group(GROUP_MONTH).toInt() - 1,
            matcher.group(GROUP_DAY).toInt(),
            matcher.group(GROUP_HOUR)?.toInt() ?: 0,
            matcher.group(GROUP_MINUTE)?.toInt() ?: 0,
            matcher.group(GROUP_SECOND)?.toInt() ?: 0
        )
        // Only the first three fraction digits are kept: ".5" is 500 ms and ".1234567" is 123 ms.
        calendar.set(
            Calendar.MILLISECOND,
            matcher.group(GROUP_FRACTION)?.take(3)?.padEnd(3, '0')?.toInt() ?: 0
        )

        val millis = try {
            calendar.timeInMillis
        } catch (e: IllegalArgumentException) {
            // The calendar is not lenient, so an out-of-range field such as month 13 lands here.
            pos.errorIndex = start
            return null
        }

        pos.index = matcher.end()
        // E.g. "10:15+01:00" is read as 10:15 UTC; minus one hour gives 09:15 UTC.
        return Date(millis - (offsetMillis ?: 0))
    }

    /**
     * "Z" is 0; "+01", "+0100" and "+01:00" are one hour. Hours above 18 or minutes above 59 give
     * null.
     */
    private fun parseOffsetMillis(zone: String): Int? {
        if (zone.equals("Z", ignoreCase = true)) {
            return 0
        }
        // Drops the sign and colon: "+01:30" becomes "0130", 1 hour 30 minutes.
        val digits = zone.substring(1).replace(":", "")
        val hours = digits.substring(0, 2).toInt()
        val minutes = if (digits.length > 2) digits.substring(2).toInt() else 0
        if (hours > 18 || minutes > 59) {
            return null
        }
        val sign = if (zone[0] == '-') -1 else 1
        return sign * (hours * 60 + minutes) * MILLIS_PER_MINUTE
    }

    companion object {

        private const val OUTPUT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        private const val MILLIS_PER_MINUTE = 60 * 1000

        private const val GROUP_YEAR = 1
        private const val GROUP_MONTH = 2
        private const val GROUP_DAY = 3
        private const val GROUP_HOUR = 4
        private const val GROUP_MINUTE = 5
        private const val GROUP_SECOND = 6
        private const val GROUP_FRACTION = 7
        private const val GROUP_ZONE = 8

        /**
         * Groups 1 to 8 are the GROUP_ constants. Date and time may be split by "T", "t" or a
         * space, the fraction by '.' or ','.
         */
        private val ISO_8601: Pattern = Pattern.compile(
            "(\\d{4})-(\\d{2})-(\\d{2})" +
                    "(?:[Tt ](\\d{2}):(\\d{2})(?::(\\d{2})(?:[.,](\\d+))?)?)?" +
                    "\\s*([Zz]|[+-]\\d{2}(?::?\\d{2})?)?"
        )

        /**
         * Shared by the JSON date adapter for both reading and writing.
         */
        val instance: StdDateFormat = StdDateFormat()
    }
}
