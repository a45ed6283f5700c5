// Stands in for the app's backend (part of the server stand-in): the small template language of seed.json.
// A route's answer and a collection's derived fields are JSON templates worked out against the stored records:
//   "$record.a.b", "$query.x", "$body.x", "$user.x", "$group.count", "$server.url", "$now",
//   each optionally piped: "|year", "|month", "|monthStart". Operator objects: {"$list"|"$first"|"$count"|"$max"|
//   "$group": source, "where", "sort", "shape", "get", "field", "plus", "by"}, {"$concat": [..]}, {"$mul": [..]},
//   {"$add": [..]}, {"$distance": [lat, lng, lat, lng]} (metres), {"$or": [..]}, {"$merge": [..]},
//   {"$if": x, "eq": v (or "has": a part of x's text), "then": a, "else": b}, {"$map": x, "values": {..}, "else": d};
//   any other object or array is worked out member by member. "$user" is the acting user:
//   the rep the app acts as after Change user (its impersonatedUserId header), else the signed-in user.
// A "where" object matches records: field -> value (loose equality: 1 == "1", case and trailing blanks ignored, a list
// field matches when one element does) or an operator {"$bits"|"$in"|"$from"|"$to"|"$before"|"$contains"|
// "$empty": ..} ($bits 0 or not a number = any); "$text": {"$contains": .., "fields": [..]} searches several fields.
// In lists a condition whose value works out to null is left out (an absent filter); in lookups ($first, $count),
// updates and deletes it matches nothing.
package com.jalrebex.saleslink.stubs.server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal typealias Rec = MutableMap<String, Any?>

internal class Ctx(
    val store: Store,
    val query: Map<String, String> = emptyMap(),
    val body: Map<String, Any?> = emptyMap(),
    val user: Map<String, Any?>? = null,
    val record: Map<String, Any?>? = null,
    val group: Map<String, Any?>? = null
) {
    fun with(record: Map<String, Any?>?, group: Map<String, Any?>? = this.group) =
        Ctx(store, query, body, user, record, group)
}

internal object Templates {

    private val OPERATORS = setOf("\$list", "\$first", "\$count", "\$max", "\$group", "\$concat", "\$if", "\$map",
        "\$or", "\$merge", "\$mul", "\$add", "\$distance")

    fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())

    @Suppress("UNCHECKED_CAST")
    fun eval(t: Any?, ctx: Ctx): Any? = when (t) {
        is String -> if (t.length > 1 && t[0] == '$' && t[1].isLetter()) expr(t, ctx) else t
        is Map<*, *> -> {
            val op = t.keys.firstOrNull { it in OPERATORS } as String?
            if (op != null) operator(op, t as Map<String, Any?>, ctx)
            else LinkedHashMap<String, Any?>().also { m -> t.forEach { (k, v) -> m[k.toString()] = eval(v, ctx) } }
        }
        is List<*> -> t.map { eval(it, ctx) }
        else -> t
    }

    private fun expr(e: String, ctx: Ctx): Any? {
        val pipes = e.substring(1).split('|')
        val path = pipes[0].split('.')
        var v: Any? = when (path[0]) {
            "record" -> ctx.record
            "query" -> ctx.query
            "body" -> ctx.body
            "user" -> ctx.user
            "group" -> ctx.group
            "server" -> ctx.store.server
            "now" -> now()
            else -> throw IllegalArgumentException("template: unknown root in $e")
        }
        v = navigate(v, path.drop(1))
        for (p in pipes.drop(1)) v = pipe(p, v)
        return v
    }

    fun navigate(value: Any?, path: List<String>): Any? {
        var v = value
        for (k in path) {
            val at = v
            v = when (at) {
                is Map<*, *> -> at[k]
                is List<*> -> k.toIntOrNull()?.let { at.getOrNull(it) }
                else -> null
            }
        }
        return v
    }

    private fun pipe(p: String, v: Any?): Any? {
        if (v == null) return null
        val s = v.toString()
        return when (p) {
            "year" -> s.take(4).toLongOrNull()
            "month" -> if (s.length >= 7) s.substring(5, 7).toLongOrNull() else null
            "monthStart" -> if (s.length >= 7) s.take(7) + "-01T00:00:00" else null
            else -> throw IllegalArgumentException("template: unknown pipe |$p")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun operator(op: String, t: Map<String, Any?>, ctx: Ctx): Any? = when (op) {
        "\$concat" -> (t[op] as List<*>).mapNotNull { eval(it, ctx)?.let { v -> if (v is Number) Json.write(v) else v.toString() } }
            .joinToString("").trim().ifEmpty { null }
        "\$or" -> (t[op] as List<*>).asSequence().map { eval(it, ctx) }.firstOrNull { it != null && it != "" }
        "\$mul" -> (t[op] as List<*>).map { number(eval(it, ctx)) }.let { f -> if (f.any { it == null }) null else f.fold(1.0) { a, b -> a * b!! } }
        "\$add" -> (t[op] as List<*>).map { number(eval(it, ctx)) }.let { f -> if (f.any { it == null }) null else f.sumOf { it!! } }
        "\$distance" -> (t[op] as List<*>).map { number(eval(it, ctx)) }.let { p ->
            if (p.any { it == null }) null else {
                val (la, lo, lb, lp) = p.map { Math.toRadians(it!!) }
                val h = Math.pow(Math.sin((lb - la) / 2), 2.0) + Math.cos(la) * Math.cos(lb) * Math.pow(Math.sin((lp - lo) / 2), 2.0)
                Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)))
            }
        }
        "\$merge" -> LinkedHashMap<String, Any?>().also { m ->
            (t[op] as List<*>).forEach { (eval(it, ctx) as? Map<String, Any?>)?.let { x -> m.putAll(x) } }
        }
        "\$if" -> {
            val v = eval(t[op], ctx)
            val yes = when {
                t.containsKey("eq") -> looseEq(v, eval(t["eq"], ctx))
                t.containsKey("has") -> text(eval(t["has"], ctx)).let { it.isNotEmpty() && text(v).contains(it) }
                else -> truthy(v)
            }
            eval(if (yes) t["then"] else t["else"], ctx)
        }
        "\$map" -> {
            val v = eval(t[op], ctx)
            val values = t["values"] as Map<String, Any?>
            val hit = values.entries.firstOrNull { looseEq(it.key, v) }
            if (hit != null) eval(hit.value, ctx) else eval(t["else"], ctx)
        }
        else -> {
            val items = select(t[op], t["where"], ctx, strict = op == "\$first" || op == "\$count")
            val sorted = sort(items, eval(t["sort"], ctx) as String?)
            when (op) {
                "\$count" -> sorted.size.toLong()
                "\$max" -> (sorted.mapNotNull { number(navigate(it, (t["field"] as String).split('.'))) }.maxOrNull() ?: 0.0)
                    .plus(number(t["plus"]) ?: 0.0).toLong()
                "\$first" -> sorted.firstOrNull()?.let { r ->
                    val get = t["get"] as String?
                    when {
                        get != null -> Json.copy(navigate(r, get.split('.')))
                        t.containsKey("shape") -> eval(t["shape"], ctx.with(r))
                        else -> Json.copy(r)
                    }
                }
                "\$list" -> sorted.map { r -> if (t.containsKey("shape")) eval(t["shape"], ctx.with(r)) else Json.copy(r) }
                "\$group" -> {
                    val groups = LinkedHashMap<String, MutableList<Map<String, Any?>>>()
                    for (r in sorted) groups.getOrPut(Json.write(eval(t["by"], ctx.with(r)))) { ArrayList() }.add(r)
                    groups.values.map { members ->
                        val g = mapOf("count" to members.size.toLong(), "items" to members)
                        eval(t["shape"], ctx.with(members.first(), g))
                    }
                }
                else -> throw IllegalArgumentException("template: unknown operator $op")
            }
        }
    }

    /** The records of a source (a collection's name or an expression giving a list) that match [where]. */
    @Suppress("UNCHECKED_CAST")
    fun select(source: Any?, where: Any?, ctx: Ctx, strict: Boolean): List<Map<String, Any?>> {
        val all: List<Map<String, Any?>> = when {
            source is String && !source.startsWith("\$") -> ctx.store.records(source)
            else -> (eval(source, ctx) as? List<*>)?.filterIsInstance<Map<String, Any?>>() ?: emptyList()
        }
        val conditions = (where as Map<String, Any?>?)?.map { (field, cond) -> field to resolve(cond, ctx) } ?: emptyList()
        if (strict && conditions.any { it.second == null }) return emptyList()
        return all.filter { r -> conditions.all { (field, cond) -> cond == null || matches(r, field, cond) } }
    }

    /** A condition worked out once per query: its value, or an operator map whose values are worked out; null = no condition. */
    @Suppress("UNCHECKED_CAST")
    private fun resolve(cond: Any?, ctx: Ctx): Any? {
        if (cond is Map<*, *> && cond.keys.any { it.toString().startsWith("\$") && it !in OPERATORS }) {
            val m = LinkedHashMap<String, Any?>()
            (cond as Map<String, Any?>).forEach { (k, v) -> m[k] = if (k == "fields" || k == "orEmpty") v else eval(v, ctx) }
            val ops = m.filterKeys { it.startsWith("\$") }.values
            return if (ops.all { it == null || it == "" }) null else m
        }
        val v = eval(cond, ctx)
        return if (v == "") null else v
    }

    @Suppress("UNCHECKED_CAST")
    private fun matches(r: Map<String, Any?>, field: String, cond: Any): Boolean {
        if (field == "\$text") {
            val m = cond as Map<String, Any?>
            val q = text(m["\$contains"]).trim().lowercase(Locale.US)
            return (m["fields"] as List<String>).any { f -> navigate(r, f.split('.'))?.let { text(it).lowercase(Locale.US).contains(q) } == true }
        }
        val v = navigate(r, field.split('.'))
        if (cond !is Map<*, *>) return if (v is List<*>) v.any { looseEq(it, cond) } else looseEq(v, cond)
        val m = cond as Map<String, Any?>
        for ((op, x) in m) {
            if (x == null || op == "orEmpty") continue
            val ok = when (op) {
                "\$bits" -> { val a = number(v)?.toLong(); val b = number(x)?.toLong(); b == null || b == 0L || a != null && (a and b) != 0L }
                "\$in" -> (if (x is List<*>) x else x.toString().split(',')).any { looseEq(v, it) }
                "\$from" -> v != null && compare(v, x) >= 0
                "\$to" -> v != null && compare(v, x) <= 0
                "\$before" -> if (v == null || v == "") m["orEmpty"] == true else compare(v, x) < 0
                "\$contains" -> v != null && text(v).lowercase(Locale.US).contains(text(x).lowercase(Locale.US))
                "\$empty" -> (v == null || v == "") == truthy(x)
                else -> throw IllegalArgumentException("template: unknown condition $op")
            }
            if (!ok) return false
        }
        return true
    }

    private fun sort(items: List<Map<String, Any?>>, by: String?): List<Map<String, Any?>> {
        if (by == null) return items
        val desc = by.startsWith("-")
        val path = by.removePrefix("-").split('.')
        val c = Comparator<Map<String, Any?>> { a, b ->
            val x = navigate(a, path)
            val y = navigate(b, path)
            when {
                x == null && y == null -> 0
                x == null -> 1
                y == null -> -1
                else -> compare(x, y)
            }
        }
        return items.sortedWith(if (desc) c.reversed() else c)
    }

    fun text(v: Any?): String = when (v) {
        null -> ""
        is Number -> Json.write(v)
        else -> v.toString()
    }

    fun number(v: Any?): Double? = when (v) {
        is Number -> v.toDouble()
        is String -> v.trim().toDoubleOrNull()
        is Boolean -> if (v) 1.0 else 0.0
        else -> null
    }

    fun truthy(v: Any?): Boolean = when (v) {
        null -> false
        is Boolean -> v
        is Number -> v.toDouble() != 0.0
        is String -> v.isNotEmpty() && v != "0" && !v.equals("false", true)
        is Collection<*> -> v.isNotEmpty()
        else -> true
    }

    fun looseEq(a: Any?, b: Any?): Boolean {
        if (a == null || b == null) return a == null && b == null
        val x = number(a)
        val y = number(b)
        if (x != null && y != null) return x == y
        return text(a).trim().equals(text(b).trim(), ignoreCase = true)
    }

    /** Numbers by value; date-times by their first 19 characters; other text case-insensitively. */
    fun compare(a: Any, b: Any): Int {
        val x = number(a)
        val y = number(b)
        if (x != null && y != null) return x.compareTo(y)
        val s = text(a).trim()
        val t = text(b).trim()
        if (DATE.matches(s) && DATE.matches(t)) return dateKey(s).compareTo(dateKey(t))
        return s.compareTo(t, ignoreCase = true)
    }

    private val DATE = Regex("""^\d{4}-\d{2}-\d{2}.*""")

    private fun dateKey(s: String): String = (if (s.length >= 19) s.take(19) else s.take(10) + "T00:00:00").replace(' ', 'T')
}
