/*
 * Models a text form field that stores its content in textValue and exposes it through value.
 * Options are parsed in init into TextFieldOptions, carrying only export, default and placeholder.
 * The value setter notifies the section only on a real change. validationState checks the
 * character count against the field's Validation.
 */
package com.jalrebex.dynamicforms.model.field

import com.jalrebex.dynamicforms.listitems.TextFieldCell
import com.jalrebex.dynamicforms.model.Validation
import com.jalrebex.dynamicforms.model.ValidationState
import com.jalrebex.dynamicforms.model.rules.RuleSet
import com.jalrebex.uptaketoolkit.models.ListRow

class TextField(
    label: String?, type: Type, key: String, validation: Validation?, keyPath: String?,
    active: Boolean?, visible: Boolean?, options: Map<String, Any?>?, rules: RuleSet?
) : Field(label, type, key, validation, keyPath, active, visible, rules) {

    override val listItem: ListRow<*>?
        get() = TextFieldCell(this)

    override var options: FieldOptions? = null

    /**
     * Starts empty, so the initial state is Optional, or Required when validation requires a
     * value.
     */
    var textValue: String? = ""

    init {
        // Cast options param to TextFieldOption
        val textOptions = TextFieldOptions(
            exportOption = (options?.get("export") as String?)?.let { FieldOptions.ExportOption.valueOf(it.uppercase()) },
            defaultValue = options?.get("default"),
            placeholder = options?.get("placeholder") as String?)
        this.options = textOptions
    }

    override var value: Any?
        get() = textValue
        set(value) {
            // A non-String value becomes null, and an unchanged value skips the section
            // notification.
            val newValue = value as? String
            if (newValue == textValue) return
            textValue = newValue
            section?.valueDidChange(this)
        }

    override val validationState: ValidationState
        get() {
            // Optional validations are just a system validation state that styles as optional and does not render errors
            var validationState: ValidationState =
                if (textValue.isNullOrEmpty()) ValidationState.Optional() else ValidationState.Valid()
            validation?.let {
                if (it.required && textValue.isNullOrEmpty()) {
                    return ValidationState.Required()
                }

                val textLength = textValue?.count() ?: 0
                if (textLength == 0 ) return ValidationState.Optional()

                if (it.maxLength != null && textLength > it.maxLength!!) {
                    return ValidationState.Invalid("$textLength/${it.maxLength}")
                }
                // With minLength 5, the text "abc" yields Invalid("3/5").
                if (it.minLength != null && textLength < it.minLength!!) {
                    return ValidationState.Invalid("$textLength/${it.minLength}")
                }
            }
            return validationState
        }
}
