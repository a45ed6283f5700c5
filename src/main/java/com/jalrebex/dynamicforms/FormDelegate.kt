/*
 * Callback contract for reporting form and value changes, layout changes, and supplying default
 * field values.
 */
package com.jalrebex.dynamicforms

import com.jalrebex.dynamicforms.model.field.Field

interface FormDelegate {
    fun onFormChanged()
    fun onValueChanged(field: Field)
    fun defaultValueForField(field: Field): Any?
    fun onLayoutChanged()
}
