/*
 * Binds a custom add-field row: writes the field's label into textViewLabel, then hands off to
 * FieldCell.bind for validation text and locked-state styling.
 */
package com.jalrebex.dynamicforms.listitems

import android.view.View
import android.widget.TextView
import com.jalrebex.dynamicforms.R
import com.jalrebex.dynamicforms.model.field.CustomAddField

class AddFieldCell(field: CustomAddField) : FieldCell<CustomAddField>(field) {

    override var layoutId: Int = R.layout.new_add_field

    override fun bind(view: View) {
        val textViewLabel = view.findViewById<TextView>(R.id.textViewLabel)
        textViewLabel.text = field.label
        super.bind(view)
    }
}
