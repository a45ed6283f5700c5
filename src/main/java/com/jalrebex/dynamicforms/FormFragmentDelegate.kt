/*
 * Contract through which a form screen passes value changes, lifecycle events and submit or cancel
 * outcomes to its host. The host in turn supplies default values and select items and decides
 * which picker activity to start.
 */
package com.jalrebex.dynamicforms

import com.jalrebex.dynamicforms.model.Form
import com.jalrebex.dynamicforms.model.field.CustomAddField
import com.jalrebex.dynamicforms.model.field.DateField
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.field.SelectField

interface FormFragmentDelegate {
    fun onValueChanged(field: Field)
    fun onFormChanged()
    fun defaultValueForField(field: Field): Any?
    fun onSubmit()
    fun onCancel()
    fun onSuccess()
    fun onReady()
    /**
     * This is the only member with a default body, so implementers may leave it out.
     */
    fun onFormLoaded(form: Form) {}
    fun selectItemsForField(field: SelectField): List<Pair<String, Any?>>?
    fun startSelectActivity(selectField: SelectField)
    fun startCustomAddActivity(selectField: CustomAddField)
    fun shouldStartDateActivity(dateField: DateField): Boolean
}
