// Stands in for the app's backend (part of the server stand-in): the in-memory records, seeded from seed.json.
// Each collection has an id field, "defaults" for new records and "set": fields worked out from the record after
// every save (and once for the seed), e.g. a description from its code or a customer's name from its number.
package com.jalrebex.saleslink.stubs.server

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Suppress("UNCHECKED_CAST")
internal class Store(seed: Map<String, Any?>, val server: MutableMap<String, Any?>) {

    private val defs: Map<String, Map<String, Any?>>
    private val data = LinkedHashMap<String, MutableList<Rec>>()
    val docs: Map<String, Any?>
    val routes: Map<String, Map<String, Any?>>
    val settings: Map<String, Any?>

    init {
        val resolved = resolveDates(seed) as Map<String, Any?>
        settings = resolved["settings"] as Map<String, Any?>? ?: emptyMap()
        docs = resolved["docs"] as Map<String, Any?>? ?: emptyMap()
        routes = (resolved["routes"] as Map<String, Any?>).entries.associate { (k, v) -> key(k) to v as Map<String, Any?> }
        defs = resolved["collections"] as Map<String, Map<String, Any?>>
        for ((name, def) in defs) {
            data[name] = ((def["records"] as List<*>?) ?: emptyList<Any?>()).map { Json.copy(it) as Rec }.toMutableList()
        }
        // Defaults for what a seed record leaves out, then derived fields, once every collection is in.
        val ctx = Ctx(this)
        for ((name, list) in data) list.forEach { r ->
            (defs[name]?.get("defaults") as Map<String, Any?>?)?.forEach { (k, t) ->
                if (!r.containsKey(k)) r[k] = Templates.eval(t, ctx.with(r))
            }
            applySet(r, defs[name]?.get("set"), ctx)
        }
    }

    fun records(name: String): List<Map<String, Any?>> =
        data[name] ?: throw IllegalArgumentException("seed.json: no collection '$name'")

    fun snapshot(name: String): List<Map<String, Any?>> = records(name).map { Json.copy(it) as Map<String, Any?> }

    /** Creates or changes one record of [name] from [incoming]; the id field tells which. */
    fun save(name: String, incoming: Map<String, Any?>, ctx: Ctx, routeSet: Any? = null): Rec {
        val def = defs[name] ?: throw IllegalArgumentException("seed.json: no collection '$name'")
        val list = data.getValue(name)
        val idField = def["id"] as String
        val values = normalize(incoming) as Map<String, Any?>
        val id = values[idField]
        val existing = if (validId(id)) list.firstOrNull { Templates.looseEq(it[idField], id) } else null
        val rec: Rec = existing ?: LinkedHashMap()
        if (existing == null) {
            (def["defaults"] as Map<String, Any?>?)?.forEach { (k, t) -> rec[k] = Templates.eval(t, ctx.with(values)) }
            rec[idField] = if (validId(id)) id else nextId(list, idField)
        }
        // A sent "" is stored as sent, but clears a field the collection holds numbers or flags in (the app reads no "" there);
        // a new record keeps the collection's default for it.
        values.forEach { (k, v) ->
            if (k == idField || v == "" && existing == null && rec[k] != null) return@forEach
            rec[k] = if (v == "" && list.any { it[k] != null && it[k] !is String }) null else v
        }
        applySet(rec, routeSet, ctx)
        applySet(rec, def["set"], ctx)
        if (existing == null) list.add(rec)
        return rec
    }

    /** Sets fields on every record of a collection that [where] matches strictly; gives how many. */
    fun update(name: String, where: Any?, set: Any?, ctx: Ctx): Int {
        val hits = Templates.select(name, where, ctx, strict = true)
        for (r in hits) {
            applySet(r as Rec, set, ctx)
            applySet(r, defs[name]?.get("set"), ctx)
        }
        return hits.size
    }

    fun delete(name: String, where: Any?, ctx: Ctx): Int {
        val hits = Templates.select(name, where, ctx, strict = true)
        data.getValue(name).removeAll { r -> hits.any { it === r } }
        return hits.size
    }

    private fun applySet(rec: Rec, set: Any?, ctx: Ctx) {
        (set as Map<String, Any?>?)?.forEach { (k, t) ->
            Templates.eval(t, ctx.with(rec))?.let { rec[k] = it }
        }
    }

    private fun validId(id: Any?) = id != null && id != "" && !Templates.looseEq(id, 0) && !Templates.looseEq(id, -1)

    /** One more than the highest number in the ids (a prospect's "$2001" counts as 2001). */
    private fun nextId(list: List<Rec>, idField: String): Any {
        val ids = list.mapNotNull { it[idField] }
        val max = ids.mapNotNull { Templates.number(it.toString().filter(Char::isDigit)) }.maxOrNull() ?: 0.0
        val next = max.toLong() + 1
        return if (ids.isNotEmpty() && ids.all { it is String }) next.toString() else next
    }

    companion object {
        fun key(path: String) = path.substringBefore('?').trim('/').lowercase(Locale.US)

        private val WHOLE = Regex("^-?(0|[1-9][0-9]{0,15})$")
        private val DECIMAL = Regex("^-?(0|[1-9][0-9]{0,12})\\.[0-9]{1,6}$")
        private val TODAY = Regex("^@today([+-][0-9]+)?(T[0-9]{2}:[0-9]{2}(:[0-9]{2})?)?$")
        private val YEAR = Regex("^@year([+-][0-9]+)?$")

        /** Posted values as the app's models read them back: "null" is absent, "12" a number, "007" and "" stay text. */
        fun normalize(v: Any?): Any? = when (v) {
            is String -> when {
                v == "null" -> null
                WHOLE.matches(v) -> v.toLong()
                DECIMAL.matches(v) -> v.toDouble()
                else -> v
            }
            is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> v.forEach { (k, x) -> m[k.toString()] = normalize(x) } }
            is List<*> -> v.map { normalize(it) }
            else -> v
        }

        /**
         * "@today", "@today+3", "@today-30T14:30" in the seed become dates relative to the day the server starts;
         * "@year", "@year-1" the year.
         */
        fun resolveDates(v: Any?): Any? = when (v) {
            is String -> TODAY.matchEntire(v)?.let { m ->
                val cal = Calendar.getInstance()
                cal.add(Calendar.DAY_OF_MONTH, m.groupValues[1].ifEmpty { "0" }.removePrefix("+").toInt())
                val time = m.groupValues[2].ifEmpty { "T00:00:00" }.let { if (it.length == 6) "$it:00" else it }
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.time) + time
            } ?: YEAR.matchEntire(v)?.let { m ->
                (Calendar.getInstance().get(Calendar.YEAR) + m.groupValues[1].ifEmpty { "0" }.removePrefix("+").toInt()).toString()
            } ?: v
            is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> v.forEach { (k, x) -> m[k.toString()] = resolveDates(x) } }
            is List<*> -> v.map { resolveDates(it) }
            else -> v
        }
    }
}
