/*
 * Implements a numeric form field whose raw JSON options become NumberFieldOptions, with defaults
 * for any missing key. The number is held in numberValue, and value exposes it as a Double or as
 * an Int or BigInteger depending on the decimal option. stringValue gives the display text, and
 * validationState checks required, range and digit-count rules.
 */
package com.jalrebex.dynamicforms.model.field

import com.jalrebex.dynamicforms.listitems.NumberFieldCell
import com.jalrebex.dynamicforms.model.Validation
import com.jalrebex.dynamicforms.model.ValidationState
import com.jalrebex.dynamicforms.model.rules.RuleSet
import com.jalrebex.uptaketoolkit.models.ListRow
import java.math.BigInteger
import kotlin.math.roundToInt

class NumberField(
    label: String?,
    type: Field.Type,
    id: String,
    validation: Validation?,
    keyPath: String?,
    active: Boolean?,
    visible: Boolean?,
    options: Map<String, Any>?,
    rules: RuleSet?
) : Field(label, type, id, validation, keyPath, active, visible, rules) {

    override var options: FieldOptions? = null

    init {
        // Each cast throws ClassCastException if the map holds another type, and valueOf throws
        // for an export string that is not visible or never.
        options?.let {
            val exportStr = it["export"] as String?
            val export: FieldOptions.ExportOption? = exportStr?.uppercase()?.let { str -> FieldOptions.ExportOption.valueOf(str) }

            val default = it["default"]
            val placeholder = it["placeholder"] as String?

            val decimal = it["decimal"] as Boolean? ?: false

            // Moshi reads JSON numbers in an untyped map as Double, so "min": 5 arrives as 5.0 and
            // the cast holds.
            val min = it["min"] as Double? ?: 0.0
            val max = it["max"] as Double? ?: 100.0
            val step = it["step"] as Double? ?: 1.0

            // The stepper stays on unless the map explicitly has false.
            val stepper = (it["stepper"] as Boolean?) != false

            this.options = NumberFieldOptions(export, default, placeholder, decimal, min, max, step, stepper)
        } ?: run {
            // With no options map, the defaults match those used for missing keys.
            this.options = NumberFieldOptions(null, null, null, false, 0.0, 100.0, 1.0, true)
        }

    }

    var numberValue: Number? = null

    override var value: Any?
        get() {
            val value = numberValue
            // When decimal is off, a BigInteger is copied and any other Number is truncated by
            // toInt, so 3.7 reads back as 3.
            return if ((options as NumberFieldOptions).decimal) {
                value?.toDouble()
            } else {
                when (value) {
                    is BigInteger -> {
                        BigInteger(value.toString())
                    }
                    else -> value?.toInt()
                }
            }
        }
        set(newValue) {
            // Strings other than "Invalid" are parsed as integers
            numberValue = when (val strVal = newValue as? String) {
                "Invalid", null -> newValue as? Number
                else -> BigInteger(strVal)
            }
            // Fires on every assignment, including those from clear.
            section?.valueDidChange(this)
        }

    override val listItem: ListRow<*>
        get() = NumberFieldCell(this)

    val stringValue: String?
        get() {
            // When decimal is off, values are rounded here rather than truncated, so a stored 2.6
            // shows "3" while value returns 2.
            return numberValue?.let {
                if ((options as NumberFieldOptions).decimal) {
                    it.toString()
                } else {
                    when (it) {
                        is BigInteger -> {
                            it.toString()
                        }
                        else -> it.toDouble().roundToInt().toString()
                    }
                }
            }
        }

    override val validationState: ValidationState
        get() {
            // With no validation, a present number is Valid and a missing one is Optional.
            var state: ValidationState = numberValue?.let { ValidationState.Valid() } ?: ValidationState.Optional()
            validation?.let {
                if (it.required && numberValue == null) return ValidationState.Required()
                numberValue?.let { number ->
                    val value = number.toFloat()
                    // maxLength and minLength act as numeric bounds: with maxLength 100, a value
                    // of 150 returns "Max: 100".
                    it.maxLength?.let { maxLength ->
                        if (value > maxLength) return ValidationState.Invalid("Max: $maxLength")
                    }
                    it.minLength?.let { minLength ->
                        if (value < minLength) return ValidationState.Invalid("Min: $minLength")
                    }

                    // The digit count is the length of the number's text, including sign and
                    // decimal point, so Double 42.0 counts 4 and -12.5 counts 5.
                    val result = number.toString().length
                    it.minDigit?.let { minDigit ->
                        if (result < minDigit) {
                            return ValidationState.Invalid("$result / $minDigit")
                        }
                    }
                    // This check sets state instead of returning, but because it runs last its
                    // Invalid result is the one returned.
                    it.maxDigit?.let { maxDigit ->
                        if (result > maxDigit) {
                            state = ValidationState.Invalid("$result / $maxDigit")
                        }
                    }
                }

            }
            return state
        }

}
