/*
 * Binds a numeric field with optional stepper buttons. The keyboard type follows options.decimal.
 * The increment and decrement buttons add or subtract options.step, clamp the result, write it to
 * the field and text box, and notify the field. The placeholder, string value and edit-text
 * overrides feed TextualFieldCell.
 */
package com.jalrebex.dynamicforms.listitems

import android.text.InputType
import android.view.View
import android.widget.ImageButton
import com.jalrebex.dynamicforms.Extensions.FormEditText
import com.jalrebex.dynamicforms.R
import com.jalrebex.dynamicforms.model.field.NumberField
import com.jalrebex.dynamicforms.model.field.NumberFieldOptions
import kotlin.math.max
import kotlin.math.min

class NumberFieldCell(var numberField: NumberField) : TextualFieldCell<NumberField>(numberField) {

    override fun getPlaceholder(): String? =
        (numberField.options as NumberFieldOptions).placeholder

    override fun getStringValue(): String? =
        numberField.stringValue

    override var layoutId: Int = R.layout.new_field_number

    override fun getEditText(view: View): FormEditText {
        return view.findViewById(R.id.valueEditText)
    }

    override fun bind(view: View) {

        val options = numberField.options
        // Smart-casts so the options below can be read as NumberFieldOptions; any other options
        // type throws ClassCastException.
        options as NumberFieldOptions

        val step = options.step
        val incButton = view.findViewById<ImageButton>(R.id.incrementButton)
        val decButton = view.findViewById<ImageButton>(R.id.decrementButton)
        val isDecimalField = options.decimal
        view.findViewById<FormEditText>(R.id.valueEditText).inputType = if (isDecimalField) {
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            InputType.TYPE_CLASS_NUMBER
        }

        // Hidden buttons use INVISIBLE rather than GONE, so the row keeps its layout space.
        val enableStepper = options.stepper && field.active != false
        incButton.visibility = if (enableStepper) View.VISIBLE else View.INVISIBLE
        decButton.visibility = if (enableStepper) View.VISIBLE else View.INVISIBLE

        // Applies the change clamped to [min, max]; falls back to min + step when the text can't be parsed
        fun changeValue(change: Double) {
            val options = numberField.options as NumberFieldOptions
            try {
                val value = view.findViewById<FormEditText>(R.id.valueEditText).text.toString().toDouble() + change
                val maxValue = options.max
                val minValue = options.min
                // Button states come from the unclamped value. With min 0, step 1 and text 1,
                // decrementing gives 0 and disables decrement.
                decButton.isEnabled = value > minValue
                incButton.isEnabled = value < maxValue
                numberField.value = min(max(minValue, value), maxValue)
                view.findViewById<FormEditText>(R.id.valueEditText).setText(numberField.stringValue)
                updateValidation(view)
            } catch (e: Exception) {
                // Text that isn't a number, such as an empty box, leads here. For example, min 0
                // and step 5 set the value to 5.
                numberField.value = options.min + options.step
                view.findViewById<FormEditText>(R.id.valueEditText).setText(numberField.stringValue)
                decButton.isEnabled = true
                incButton.isEnabled = true
                updateValidation(view)
            }
        }

        incButton.setOnClickListener {
            changeValue(step)
            // Runs after changeValue, so anything notified sees the clamped value.
            numberField.valueDidChange()
        }
        decButton.setOnClickListener {
            changeValue(-step)
            numberField.valueDidChange()
        }
        super.bind(view)
    }
}
