/*
 * Binds a date field row. When a date is selected, displayLabel is shown bold in body color;
 * otherwise it is shown normal in muted color. The calendar icon shows unless active is explicitly
 * false, and FieldCell then sets the label and validation.
 */
package com.jalrebex.dynamicforms.listitems

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalrebex.dynamicforms.R
import com.jalrebex.dynamicforms.model.field.DateField

class DateFieldCell(field: DateField) : FieldCell<DateField>(field) {

    override var layoutId: Int = R.layout.new_field_date

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.textViewValue).text = field.displayLabel
        val tv = TypedValue()
        if (field.hasSelection) {
            // The theme attribute resolves to a color resource id, which getColor turns into the
            // actual color. The else branch does the same with textMuted for the unselected state.
            view.context.theme.resolveAttribute(R.attr.textBody, tv, true)
            view.findViewById<TextView>(R.id.textViewValue).setTextColor(view.resources.getColor(tv.resourceId))
            view.findViewById<TextView>(R.id.textViewValue).setTypeface(null, Typeface.BOLD)
        } else {
            view.context.theme.resolveAttribute(R.attr.textMuted, tv, true)
            view.findViewById<TextView>(R.id.textViewValue).setTextColor(view.resources.getColor(tv.resourceId))
            view.findViewById<TextView>(R.id.textViewValue).setTypeface(null, Typeface.NORMAL)
        }
        view.findViewById<ImageView>(R.id.calendarIcon).visibility = if (field.active != false) View.VISIBLE else View.GONE
        super.bind(view)
    }
}
