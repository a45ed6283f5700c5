/*
 * A field that keeps no value or options of its own: the options map passed in is ignored, and
 * each read of listItem builds a new AddFieldCell for this field.
 */
package com.jalrebex.dynamicforms.model.field

import com.jalrebex.dynamicforms.listitems.AddFieldCell
import com.jalrebex.dynamicforms.model.Validation
import com.jalrebex.dynamicforms.model.rules.RuleSet
import com.jalrebex.uptaketoolkit.models.ListRow

class CustomAddField(label: String?, type: Type, id: String, validation: Validation?, keyPath: String?, active: Boolean?, visible: Boolean?, options: Map<String, Any>?, rules: RuleSet?): Field(label, type, id, validation, keyPath, active, visible, rules) {
    override var listItem: ListRow<*>
        get() = AddFieldCell(this)
        set(value) {}
}
