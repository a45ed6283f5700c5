/*
 * Models a form field whose value is one or more entries picked from a fixed list of label/value
 * pairs. The raw options map is parsed once in init into SelectFieldOptions, and the item list and
 * the multiple flag are read from it. The value property converts plain values to and from the
 * stored selection pairs by matching them against items. Validation, displayLabel and hasSelection
 * all read that same selection list.
 */
package com.jalrebex.dynamicforms.model.field

import com.jalrebex.dynamicforms.listitems.SelectFieldCell
import com.jalrebex.dynamicforms.model.Validation
import com.jalrebex.dynamicforms.model.ValidationState
import com.jalrebex.dynamicforms.model.rules.RuleSet
import com.jalrebex.uptaketoolkit.models.ListRow

class SelectField(
    label: String?, type: Type, key: String, validation: Validation?, keyPath: String?,
    active: Boolean?, visible: Boolean?, options: Map<String, Any?>?, rules: RuleSet?
) : Field(label, type, key, validation, keyPath, active, visible, rules) {

    override val listItem: ListRow<*>?
        get() = SelectFieldCell(this)

    override var options: FieldOptions? = null

    /**
     * Chosen label/value pairs; null or empty both mean nothing is selected.
     */
    var selection: List<Pair<String, Any>>? = null

    /**
     * Set in init from the parsed options; null when "items" was missing or was neither a map nor
     * a list.
     */
    var items: List<Pair<String, Any>>?

    override var value: Any?
        get() =
            when {
                // With selection [("A",1),("B",2)], a multiple field yields [1,2] and a single
                // field yields 1.
                multiple -> selection?.map { it.second }
                else -> selection?.firstOrNull()?.second
            }
        set(value) {
            // A list drops null elements and maps each one to a pair, a single value becomes a
            // one-pair list, and null clears the selection; unlike StringField and TextField, this
            // setter does not call section?.valueDidChange.
            selection = when (value) {
                is List<*> -> value.filterNotNull().map(::pairForValue)
                else -> value?.let { listOf(pairForValue(it)) }
            }
        }

    override val validationState: ValidationState
        get() {
            // Optional validations are just a system validation state that styles as optional and does not render errors
            var validationState: ValidationState =
                if (selection.isNullOrEmpty()) ValidationState.Optional() else ValidationState.Valid()
            // Bounds apply to the number of selected items, so with maxLength 2 and three items
            // chosen the result is Invalid("3/2").
            validation?.let {
                if (it.required && selection.isNullOrEmpty()) {
                    return ValidationState.Required()
                }

                val selectionCount = selection?.count() ?: 0
                // An empty selection that is not required returns Optional here, so minLength
                // never flags an empty field.
                if (selectionCount == 0) return ValidationState.Optional()
                if (it.maxLength != null && selectionCount > it.maxLength!!) {
                    return ValidationState.Invalid("$selectionCount/${it.maxLength}")
                }
                if (it.minLength != null && selectionCount < it.minLength!!) {
                    return ValidationState.Invalid("$selectionCount/${it.minLength}")
                }
            }
            return validationState
        }

    init {
        // Cast options param to SelectFieldOption
        this.options = getSelectOptions(options)

        items = (this.options as SelectFieldOptions?)?.items
    }

    /**
     * Keeps the low 16 bits of hashCode as an unsigned number from 0 to 65535, so a short value of
     * -1 becomes 65535.
     */
    val requestCode: Int
        get() = hashCode().toShort().toInt() and 0xffff

    /**
     * Numbers are coerced so that an Int 3 matches an item value of 3.0 and a Long 5 matches an
     * Int 5; a value with no matching item is kept under the label "No Label".
     */
    private fun pairForValue(value: Any) = items?.firstOrNull {
        when {
            value is Int && it.second is Double -> it.second == value.toDouble()
            value is Long && it.second is Int -> it.second == value.toInt()
            else -> it.second == value
        }
    } ?: ("No Label" to value)

    /**
     * A map under "items" turns each entry into a label/value pair and takes precedence; list
     * entries without a String "key" or a non-null "value" are dropped. An unknown "export" name
     * makes valueOf throw IllegalArgumentException.
     */
    private fun getSelectOptions(inOptions: Map<String, Any?>?): SelectFieldOptions {
        // Handle anonymous JSON objects differently than an array of JSON objects
        val tmpItems = inOptions?.get("items")
        val itemsMap = if (tmpItems is Map<*, *>) tmpItems as Map<String, Any> else null
        val itemsList = if (tmpItems is List<*>) tmpItems as List<Map<String, Any?>> else null
        val options = SelectFieldOptions(
            exportOption = (inOptions?.get("export") as String?)?.let { FieldOptions.ExportOption.valueOf(it.uppercase()) },
            defaultValue = inOptions?.get("default"),
            multiple = inOptions?.get("multiple") as Boolean?,
            items = itemsMap?.entries?.map { item ->
                item.key to item.value
            }
                ?: itemsList?.mapNotNull { item ->
                    if ((item["key"] as? String) != null && item["value"] != null) {
                        item["key"] as String to item["value"]!!
                    } else {
                        null
                    }
                }
        )
        return options
    }

    val displayLabel: String get() = when {
        selection.isNullOrEmpty() -> "No selection"
        // Shows the count for multiple fields and the first label otherwise.
        multiple -> "${selection!!.size} selected"
        else -> "${selection!!.first().first}"
    }

    val hasSelection: Boolean
        get() = !selection.isNullOrEmpty()

    /**
     * False when options are absent or carry no "multiple" flag.
     */
    val multiple: Boolean
        get() = (options as SelectFieldOptions?)?.multiple ?: false
}
