/*
 * Models a single-line string form field that keeps its text in stringValue and exposes it through
 * the generic value property. The init block parses the raw options map into StringFieldOptions,
 * including the placeholder and the input type. Setting value reports to the owning section only
 * when the text really changes. validationState derives Required, Optional, Valid or Invalid from
 * the text length and the field's Validation.
 */
package com.jalrebex.dynamicforms.model.field

import com.jalrebex.dynamicforms.listitems.StringFieldCell
import com.jalrebex.dynamicforms.model.Validation
import com.jalrebex.dynamicforms.model.ValidationState
import com.jalrebex.dynamicforms.model.rules.RuleSet
import com.jalrebex.uptaketoolkit.models.ListRow

class StringField(
    label: String?,
    type: Type,
    id: String,
    validation: Validation?,
    keyPath: String?,
    active: Boolean?,
    visible: Boolean?,
    options: Map<String, Any?>?,
    rules: RuleSet?
) : Field(label, type, id, validation, keyPath, active, visible, rules) {

    override val listItem: ListRow<*>?
        get() = StringFieldCell(this)

    override var options: FieldOptions? = null

    /**
     * Starts as an empty string, so a new field validates as Optional, or as Required when it is
     * required.
     */
    var stringValue: String? = ""

    init {
        // Cast options param to StringFieldOption
        val stringOptions = StringFieldOptions(
            exportOption = (options?.get("export") as String?)?.let { FieldOptions.ExportOption.valueOf(it.uppercase()) },
            defaultValue = options?.get("default"),
            placeholder = options?.get("placeholder") as String?,
            type = StringFieldOptions.Type.valueOf(
                (options?.get("type") as String? ?: "DEFAULT").uppercase()
            )
        )
        this.options = stringOptions
    }

    override var value: Any?
        get() = stringValue
        set(value) {
            // A non-String value becomes null, and setting the same text again returns early
            // without notifying the section.
            val newValue = value as? String
            if (newValue == stringValue) return
            stringValue = newValue
            section?.valueDidChange(this)
        }

    override val validationState: ValidationState
        get() {
            // Optional validations are just a system validation state that styles as optional and does not render errors
            val validationState: ValidationState =
                if (stringValue.isNullOrEmpty()) ValidationState.Optional() else ValidationState.Valid()
            validation?.let {
                if (it.required && stringValue.isNullOrEmpty()) {
                    return ValidationState.Required()
                }

                // Length counts characters, so with maxLength 10 a twelve-character value gives
                // Invalid("12/10"); an empty value that is not required returns Optional before
                // minLength is checked.
                val stringCount = stringValue?.count() ?: 0
                if (stringCount == 0) {
                    return ValidationState.Optional()
                }
                if (it.maxLength != null && stringCount > it.maxLength!!) {
                    return ValidationState.Invalid("$stringCount/${it.maxLength}")
                }
                if (it.minLength != null && stringCount < it.minLength!!) {
                    return ValidationState.Invalid("$stringCount/${it.minLength}")
                }
            }
            return validationState
        }
}
