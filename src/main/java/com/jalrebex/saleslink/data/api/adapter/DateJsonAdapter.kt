/*
 * Moshi adapter that reads and writes Date values as strings through the shared StdDateFormat
 * instance, turning a string the formatter rejects into null.
 */
package com.jalrebex.saleslink.data.api.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.jalrebex.saleslink.data.util.StdDateFormat
import java.text.ParseException
import java.util.Date

class DateJsonAdapter : JsonAdapter<Date>() {
    @FromJson
    override fun fromJson(reader: JsonReader): Date? {
        try {
            // Only ParseException is caught, so a JSON null or a non-string token makes nextString
            // throw to the caller.
            val dateStr = reader.nextString()
            return StdDateFormat.instance.parse(dateStr)
        } catch (e: ParseException) {
            // An unparseable date is read as null
        }

        return null
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Date?) {
        writer.value(StdDateFormat.instance.format(value))
    }
}
