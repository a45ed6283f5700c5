/*
 * Binds a select field row. displayLabel is shown bold in body color once an option is chosen and
 * in normal muted color before that. The disclosure arrow shows unless active is explicitly false.
 * FieldCell's bind then sets the label, validation text and locked styling.
 */
package com.jalrebex.dynamicforms.listitems

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalrebex.dynamicforms.R
import com.jalrebex.dynamicforms.model.field.SelectField

class SelectFieldCell(field: SelectField) : FieldCell<SelectField>(field) {

    override var layoutId: Int = R.layout.new_field_select

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.textViewValue).text = field.displayLabel
        val tv = TypedValue()
        if (field.hasSelection) {
            view.context.theme.resolveAttribute(R.attr.textBody, tv, true)
            view.findViewById<TextView>(R.id.textViewValue)
                .setTextColor(view.resources.getColor(tv.resourceId))
            view.findViewById<TextView>(R.id.textViewValue).setTypeface(null, Typeface.BOLD)
        } else {
            view.context.theme.resolveAttribute(R.attr.textMuted, tv, true)
            view.findViewById<TextView>(R.id.textViewValue)
                .setTextColor(view.resources.getColor(tv.resourceId))
            view.findViewById<TextView>(R.id.textViewValue).setTypeface(null, Typeface.NORMAL)
        }
        view.findViewById<ImageView>(R.id.disclosureImageView).visibility =
            if (field.active != false) View.VISIBLE else View.GONE
        // Called last, so the base class's background and enabled changes apply on top of the
        // value styling above.
        super.bind(view)
    }
}
