/*
 * Shows a string field in an edit box whose keyboard type comes from the field's options.
 * TextualFieldCell then does the shared work of binding the text and hint and writing edits back
 * to the field.
 */
package com.jalrebex.dynamicforms.listitems

import android.text.InputType
import android.view.View
import com.jalrebex.dynamicforms.Extensions.FormEditText
import com.jalrebex.dynamicforms.R
import com.jalrebex.dynamicforms.model.field.StringField
import com.jalrebex.dynamicforms.model.field.StringFieldOptions

class StringFieldCell(var stringField: StringField)
    : TextualFieldCell<StringField>(stringField) {

    override var layoutId = R.layout.new_field_string

    /**
     * The cast throws ClassCastException if the field's options are not StringFieldOptions.
     */
    override fun getPlaceholder(): String? = (stringField.options as StringFieldOptions).placeholder

    override fun getStringValue(): String? = stringField.stringValue

    override fun bind(view: View) {
        view.findViewById<FormEditText>(R.id.valueEditText).apply {
            // Each option type maps to its own input type. For example, EMAIL combines the text
            // class with the email-address variation using a bitwise or.
            inputType = when ((field.options as StringFieldOptions).type) {
                StringFieldOptions.Type.PHONE -> InputType.TYPE_CLASS_PHONE
                StringFieldOptions.Type.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                StringFieldOptions.Type.URL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
                StringFieldOptions.Type.DEFAULT -> InputType.TYPE_CLASS_TEXT
            }
        }
        // The input type is set before super.bind. super.bind then sets the text, hint and
        // listener on the same valueEditText found by getEditText.
        super.bind(view)
    }

    override fun getEditText(view: View): FormEditText = view.findViewById(R.id.valueEditText)
}
