/*
 * Supplies a text field's stored text, placeholder and editTextValue box to TextualFieldCell,
 * which does all the binding and writes edits back.
 */
package com.jalrebex.dynamicforms.listitems

import android.view.View
import com.jalrebex.dynamicforms.Extensions.FormEditText
import com.jalrebex.dynamicforms.R
import com.jalrebex.dynamicforms.model.field.TextField
import com.jalrebex.dynamicforms.model.field.TextFieldOptions

class TextFieldCell(var textField: TextField): TextualFieldCell<TextField>(textField) {

    override var layoutId = R.layout.new_field_text

    /**
     * The cast throws ClassCastException if the options are not TextFieldOptions.
     */
    override fun getPlaceholder(): String? = (textField.options as TextFieldOptions).placeholder

    override fun getStringValue(): String? = textField.textValue

    override fun getEditText(view: View): FormEditText = view.findViewById(R.id.editTextValue)
}
