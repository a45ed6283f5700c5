package com.jalrebex.dynamicforms.model

import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.rules.RuleSet
import java.io.Serializable

/**
 * Section is a way to visually separate Fields.
 */
data class Section(
        var title: String,
        val id: String,
        val fields: List<Field>,
        val description: String,
        var visible: Boolean?,
        var rules: RuleSet?
) : Serializable {
    // a reference to the section footer
    var footer: Footer? = null

    var form: Form? = null

    // set up references to all the fields' section variables
    internal fun setup() {
        // Sets the back reference from every field, visible or not.
        for (field in fields) {
            field.section = this
        }
    }

    // whether or not the section is valid based on the current state
    fun validate(): Boolean {
        // Hidden fields are validated as well, since this walks all fields; an empty section is
        // valid.
        fields.forEach{ field ->
            if (!field.validates()) {
                // Stops at the first failing field, so later fields are not checked.
                return false
            }
        }
        return true
    }

    // the currently visible fields
    val visibleFields: List<Field>
        get() = fields.filter { it.visible != false }

    // propagate value_did_change to parent form
    fun valueDidChange(field: Field) {
        // Dropped silently when the section is not yet attached to a form.
        form?.valueDidChange(field)
    }
}
