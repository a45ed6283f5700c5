/*
 * Binds a field's text and placeholder into an edit box and writes every edit back to the field.
 * Subclasses supply the box, the text and the placeholder. Each bind calls removeChangeListener,
 * fills the box and then attaches a new watcher.
 */
package com.jalrebex.dynamicforms.listitems

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jalrebex.dynamicforms.Extensions.FormEditText
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.field.NumberField

abstract class TextualFieldCell<FieldType : Field>(field: FieldType):
    FieldCell<FieldType>(field) {

    abstract fun getStringValue(): String?
    abstract fun getPlaceholder(): String?

    private var textWatcher: TextWatcher? = null

    override fun bind(view: View) {
        val editText = getEditText(view)
        editText.removeChangeListener()
        // Only an explicit false disables the box, so a null active flag leaves it enabled.
        editText.isEnabled =  field.active != false

        textWatcher = object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                                       count: Int) {

                // Number fields with a digit limit hold whole numbers, others hold decimals
                if (field is NumberField) {
                    val field = field as NumberField
                    // With maxDigit or minDigit set, "42" becomes BigInteger 42 and "12.5" becomes
                    // null. Otherwise "12.5" becomes 12.5 and "" becomes null.
                    field.value = when {
                        field.validation?.maxDigit != null -> s.toString().toBigIntegerOrNull()
                        field.validation?.minDigit != null -> s.toString().toBigIntegerOrNull()
                        else -> s.toString().toDoubleOrNull()
                    }
                } else {
                    field.value = s.toString()
                }

                // Each text change notifies the field and reruns validation on the bound view.
                field.valueDidChange()
                updateValidation(view)
            }
        }

        // The new watcher is attached only after setText, so filling the box here does not pass
        // through it.
        editText.setText(getStringValue())
        editText.hint = getPlaceholder()
        editText.setChangeListener(textWatcher!!)

        super.bind(view)
    }

    abstract fun getEditText(view: View): FormEditText
}
