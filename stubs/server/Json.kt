// Stands in for the app's backend (part of the server stand-in): JSON read and written by Moshi over plain
// Kotlin values (maps, lists, String, Long, Double, Boolean, null), so the stored records keep their key order
// and whole numbers stay whole. Members whose value is null are left out when written.
package com.jalrebex.saleslink.stubs.server

import com.squareup.moshi.Moshi

internal object Json {

    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    fun parse(text: String): Any? = whole(adapter.fromJson(text))

    fun write(value: Any?): String = adapter.toJson(whole(value))

    /** Moshi reads every number as a Double: whole ones become Long, as record ids and codes are. */
    private fun whole(value: Any?): Any? = when (value) {
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> value.forEach { (k, v) -> m[k.toString()] = whole(v) } }
        is Iterable<*> -> value.mapTo(ArrayList()) { whole(it) }
        is Double, is Float -> (value as Number).toDouble().let { d -> if (d == Math.rint(d) && Math.abs(d) < 1e15) d.toLong() else d }
        else -> value
    }

    /** A deep copy, so a stored record never shares its maps and lists with an answer or a template. */
    @Suppress("UNCHECKED_CAST")
    fun copy(value: Any?): Any? = when (value) {
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> value.forEach { (k, v) -> m[k.toString()] = copy(v) } }
        is List<*> -> ArrayList<Any?>().also { l -> value.forEach { l.add(copy(it)) } }
        else -> value
    }
}
