/*
 * A row that puts only the field's label into a text view and binds no input.
 */
package com.jalrebex.dynamicforms.listitems

import android.view.View
import android.widget.TextView
import com.jalrebex.dynamicforms.R
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.uptaketoolkit.models.ListRow

class TempFieldCell(value: Field): ListRow<Field>(value) {

    override fun bind(view: View) {
        val label: TextView = view.findViewById(R.id.textViewLabel)
        // The !! throws if the row holds no value.
        label.text = value!!.label
    }
}
