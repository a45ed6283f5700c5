/*
 * Models a yes/no form field. The value is kept in boolValue and written through the value setter,
 * which reports each change to the owning section. Each read of listItem builds a fresh
 * BoolFieldCell for this field.
 */
package com.jalrebex.dynamicforms.model.field

import com.jalrebex.dynamicforms.listitems.BoolFieldCell
import com.jalrebex.dynamicforms.model.Validation
import com.jalrebex.dynamicforms.model.rules.RuleSet
import com.jalrebex.uptaketoolkit.models.ListRow

import java.util.Locale

class BoolField(label: String?, type: Type, id: String, validation: Validation?, keyPath: String?, active: Boolean?, visible: Boolean?, options: Map<String, Any>?, rules: RuleSet?): Field(label, type, id, validation, keyPath, active, visible, rules) {
    var boolValue: Boolean = false

    override var options: FieldOptions?

    init {
        this.options = FieldOptions(
            export = options
                ?.get("export")
                ?.let { it as String? }
                ?.let {
                    // The export text is upper-cased before valueOf, so a lower-case entry name
                    // from JSON still matches; text naming no entry makes valueOf throw during
                    // construction.
                    FieldOptions.ExportOption.valueOf(it.uppercase(Locale.getDefault()))
                },
            default = options?.get("default")
        )
    }

    override var value: Any?
        get() = this.boolValue
        set(value) {
            // Anything that is not a Boolean, null included, is stored as false.
            this.boolValue = value as? Boolean ?: false
            section?.valueDidChange(this)
        }

    override var listItem: ListRow<*>
        get() = BoolFieldCell(this)
        set(value) {}
}
