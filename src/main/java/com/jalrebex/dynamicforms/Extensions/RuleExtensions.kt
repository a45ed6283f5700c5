package com.jalrebex.dynamicforms.Extensions

import com.jalrebex.dynamicforms.model.Form
import com.jalrebex.dynamicforms.model.Section
import com.jalrebex.dynamicforms.model.Validation
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.rules.Rule
import kotlin.reflect.KMutableProperty1

/**
 * Applies all form and field rules to the form. Functions as a driver
 * function over the actual rule evaluators.  Note this does NOT bind
 * visibility, activity and required updates on the views. This should be done
 * by the individual field types as needed.
 *
 * @param source The field that changed
 * @return Whether any fields changed from the rule application
 */
fun Form.evaluateRules(source: Field? = null): Boolean {
    var changed = false
    // Every section is evaluated even after one reports a change, so all rules are applied in a
    // single pass.
    for (section in this.sections){
        if (section.evaluateRules(this,source)) {changed = true}
    }
    return changed
}

/** The same, in the form the form's own members call it. */
@JvmName("evaluateFormRules")
fun evaluateRules(form: Form, source: Field? = null): Boolean = form.evaluateRules(source)

/**
 * Evaluate a field rules and apply the results
 *
 * @param form The parent form containing this field
 * @param source Optional - The field that changed
 * @return Whether the visibility, active or required state changed
 */
fun Field.evaluateRules(
    form: Form,
    source: Field? = null
): Boolean {
    var changed = false

    fun applyRule(
        rule: Rule?, prop: KMutableProperty1<Field, Boolean?>
    ) {
        val result = rule?.getResult(form)

        // A null result leaves the property untouched; only a real difference counts as a change.
        if (result != null && prop.get(this) != result) {
            changed = true
            prop.set(this, result)
        }
    }

    applyRule(this.rules?.visible, Field::visible)
    applyRule(this.rules?.active, Field::active)
    val result = this.rules?.required?.getResult(form)
    if (result != null) {
        // A null validation compares unequal to any result, so it is then created with only the
        // required flag set.
        if (result != this.validation?.required) {
            if (this.validation == null) {
                this.validation = Validation(result, null, null, null, null)
            } else {
                this.validation?.required = result
            }
            changed = true
        }
    }

    // Clearing does not set changed; the return value reflects only visible, active and required
    // updates.
    if (rules?.clear?.evaluate(form, source) == true) {
        this.clear()
    }

    return changed
}

/**
 * Evaluate a section rules and apply the results
 *
 * @param form The parent form containing this section
 * @param source Optional - The field that changed
 * @return Whether the visibility changed, fields were cleared or any field changed
 */
fun Section.evaluateRules(form: Form, source: Field? = null): Boolean {
    var changed = false
    val result = rules?.visible?.getResult(form)
    // Section visibility is applied before the section clear rule and before each field's own
    // rules run.
    if (result != null && result != this.visible) {
        this.visible = result
        changed = true
    }
    if (rules?.clear?.evaluate(form, source) == true) {
        // Changed is set only when the section has at least one field to clear.
        for (field in fields) {
            field.clear()
            changed = true
        }

    }
    for (field in this.fields) {
        if (field.evaluateRules(form, source)) {changed = true}
    }
    return changed
}
