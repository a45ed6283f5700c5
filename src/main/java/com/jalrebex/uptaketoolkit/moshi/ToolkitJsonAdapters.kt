package com.jalrebex.uptaketoolkit.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.WildcardType

/**
 * Moshi adapters of the toolkit: [factory] handles types qualified with [Wrapped], and the
 * `? extends X` element types Kotlin gives lists of open or generic classes (read as X).
 */
object ToolkitJsonAdapters {

    /**
     * A wildcard is read as its first upper bound, so a List<? extends X> reads as a list of X.
     */
    val factory: JsonAdapter.Factory = JsonAdapter.Factory { type, annotations, moshi ->
        if (type is WildcardType) return@Factory moshi.adapter<Any>(type.upperBounds[0], annotations)
        val wrapped = annotations.filterIsInstance<Wrapped>().firstOrNull()
        val rest = Types.nextAnnotations(annotations, Wrapped::class.java)
        // Returning null lets Moshi try other factories when there is no Wrapped. The inner
        // adapter is asked with the remaining annotations so that this factory doesn't match
        // again.
        if (wrapped == null || rest == null) null
        else WrappedJsonAdapter(moshi.adapter<Any>(type, rest), wrapped.path.toList())
    }

    /**
     * Reads the value at [path], skipping every other member on the way; a missing member gives null.
     */
    private class WrappedJsonAdapter(
        private val delegate: JsonAdapter<Any>,
        private val path: List<String>
    ) : JsonAdapter<Any>() {

        override fun fromJson(reader: JsonReader): Any? = read(reader, 0)

        private fun read(reader: JsonReader, depth: Int): Any? {
            // A null anywhere along the path gives null without reading further.
            if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<Any>()
            if (depth == path.size) return delegate.fromJson(reader)
            var result: Any? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // If a name repeats, its last occurrence wins.
                if (reader.nextName() == path[depth]) result = read(reader, depth + 1) else reader.skipValue()
            }
            reader.endObject()
            return result
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            // For path a, b this writes {"a": {"b": value}}: one object per segment, all closed
            // after the value.
            path.forEach { writer.beginObject().name(it) }
            delegate.toJson(writer, value)
            path.forEach { _ -> writer.endObject() }
        }
    }
}
