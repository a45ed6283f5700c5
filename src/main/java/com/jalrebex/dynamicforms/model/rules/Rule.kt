package com.jalrebex.dynamicforms.model.rules

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.jalrebex.dynamicforms.model.Form
import com.jalrebex.dynamicforms.model.field.Field
import java.io.Serializable

/**
 * A condition over the form's field values and globals, written in JSON as one of:
 * - `{"field": "id", ...test}` or `{"global": "name", ...test}` with one test: `"equals": v`,
 *   `"notEquals": v`, `"in": [v, ...]`, `"empty": true|false`; with no test it holds when the value
 *   is set (not null, blank or an empty list);
 * - `{"not": rule}`.
 * Numbers compare by value (1 equals 1.0); a list value (multiple select) matches when any of its
 * items does.
 */
class Rule(
    val field: String? = null,
    val global: String? = null,
    val test: String? = null,
    val operand: Any? = null,
    val not: Rule? = null
) : Serializable {

    /**
     * The rule's result for the form's current state, or null when it names a field the form
     * doesn't have.
     */
    fun getResult(form: Form): Boolean? {
        // When not is set, the other properties are ignored; an unknown-field null passes through
        // as null.
        not?.let { return it.getResult(form)?.not() }
        val value = when {
            // A missing field gives null, while a field whose value is null is still tested and
            // reads as empty.
            field != null -> (form.get(field) ?: return null).value
            // global is read only when field is null. A missing global reads as null, so it counts
            // as empty.
            global != null -> form.globals[global]
            else -> return null
        }
        // "in" with a non-list operand is false. "empty" requires emptiness unless the operand is
        // false, so "empty": false holds when a value is set.
        return when (test) {
            "equals" -> matches(value, operand)
            "notEquals" -> !matches(value, operand)
            "in" -> (operand as? List<*>)?.any { matches(value, it) } ?: false
            "empty" -> isEmpty(value) == (operand != false)
            else -> !isEmpty(value)
        }
    }

    /**
     * True when [source] is a field this rule reads and the rule holds: used by clear rules, which
     * fire on a change of the fields they name.
     */
    fun evaluate(form: Form, source: Field?): Boolean {
        // Only field ids count, not globals, so a clear rule fires only on a change of a field it
        // names.
        if (source == null || source.id !in fieldIds()) return false
        return getResult(form) == true
    }

    private fun fieldIds(): List<String> =
        listOfNotNull(field) + (not?.fieldIds() ?: emptyList())

    private fun isEmpty(value: Any?): Boolean = when (value) {
        null -> true
        is String -> value.isBlank()
        is Collection<*> -> value.isEmpty()
        else -> false
    }

    /**
     * Values that are neither numbers nor null compare as text, so true matches "true".
     */
    private fun matches(value: Any?, expected: Any?): Boolean = when {
        value is Collection<*> -> value.any { matches(it, expected) }
        // 1 and 1.0 compare equal because both are widened to Double.
        value is Number && expected is Number -> value.toDouble() == expected.toDouble()
        value == null || expected == null -> value == expected
        else -> value.toString() == expected.toString()
    }

    /**
     * Reads a rule from the JSON object Moshi decodes it to.
     */
    class RuleAdapter {
        /**
         * The rule JSON must be an object; readJsonValue gives a Map for it.
         */
        @FromJson
        fun fromJson(reader: JsonReader): Rule = ruleFrom(reader.readJsonValue() as Map<*, *>)

        private fun ruleFrom(json: Map<*, *>): Rule {
            // When several tests are present, the first in TESTS order wins: equals, notEquals,
            // in, empty.
            val test = TESTS.firstOrNull { json.containsKey(it) }
            return Rule(
                field = json["field"] as String?,
                global = json["global"] as String?,
                test = test,
                operand = test?.let { json[it] },
                not = (json["not"] as Map<*, *>?)?.let { ruleFrom(it) }
            )
        }
    }

    companion object {
        private val TESTS = listOf("equals", "notEquals", "in", "empty")
    }
}
