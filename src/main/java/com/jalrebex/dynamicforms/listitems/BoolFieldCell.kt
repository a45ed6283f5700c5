/*
 * Binds a boolean field to a switch row. After the shared FieldCell binding, it hides the
 * validation and title views and shows the label beside the switch. Switch changes are written
 * back into the field, which is then told through valueDidChange.
 */
package com.jalrebex.dynamicforms.listitems

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.jalrebex.dynamicforms.R
import com.jalrebex.dynamicforms.model.field.BoolField

open class BoolFieldCell(var boolField: BoolField) : FieldCell<BoolField>(boolField) {
    override var layoutId: Int = R.layout.new_field_bool

    override fun bind(view: View) {
        // Runs first so the hiding below overrides the visibility that updateValidation sets on
        // the validation views.
        super.bind(view)

        view.findViewById<TextView>(R.id.validationTextView).visibility = View.GONE
        view.findViewById<ImageView>(R.id.validationImageView).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.titleLayout).visibility = View.GONE

        view.findViewById<TextView>(R.id.textViewValue).text = boolField.label

        view.findViewById<Switch>(R.id.valueSwitch).isEnabled = (field.active != false)
        // Clears the listener before isChecked is set, so rebinding a recycled view doesn't fire
        // the previous listener and write a stale value.
        view.findViewById<Switch>(R.id.valueSwitch).setOnCheckedChangeListener(null)
        view.findViewById<Switch>(R.id.valueSwitch).isChecked = boolField.boolValue
        view.findViewById<Switch>(R.id.valueSwitch).setOnCheckedChangeListener { _, isChecked ->
            boolField.boolValue = isChecked
            boolField.valueDidChange()
        }
        view.findViewById<Switch>(R.id.valueSwitch).visibility = if (boolField.active != false) View.VISIBLE else View.GONE
    }
}
