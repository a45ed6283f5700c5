/*
 * Base list row for form fields. bind sets the label and then calls updateValidation, which
 * subclasses reach by calling super.bind after filling their own views. updateValidation maps the
 * field's ValidationState to a label text and color, swaps the label for a check mark when valid,
 * and applies the locked or enabled look from field.active. Views reached with ?. are skipped when
 * a layout lacks them, but textViewLabel must exist.
 */
package com.jalrebex.dynamicforms.listitems

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.jalrebex.dynamicforms.R
import com.jalrebex.dynamicforms.model.ValidationState
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.uptaketoolkit.models.ListRow

open class FieldCell<FieldType: Field>(field: FieldType): ListRow<FieldType>(field) {

    /**
     * Holds the bound field; reassigning it changes what the next bind shows.
     */
    var field = field

    override fun bind(view: View) {
        val label = view.findViewById<View>(R.id.textViewLabel) as TextView
        label.text = field.label
        updateValidation(view)
    }

    open fun updateValidation(view: View) {
        val validationState = field.validationState

        val validationView = view.findViewById<TextView>(R.id.validationTextView)
        val checkMarkView = view.findViewById<ImageView>(R.id.validationImageView)
        val lockImageView = view.findViewById<ImageView>(R.id.lockImageView)

        // Resolves a theme attribute to a color resource and applies it to the validation text.
        fun color(@AttrRes textRes: Int, @ColorRes bgRes: Int?) {
            val tv = TypedValue()
            view.context.theme.resolveAttribute(textRes, tv, true)
            validationView?.setTextColor(view.resources.getColor(tv.resourceId))
        }

        validationView?.text = when(validationState) {
            is ValidationState.Optional -> "Optional"
            is ValidationState.Required -> "Required"
            is ValidationState.Invalid -> validationState.message
            is ValidationState.Valid -> "✔"
            is ValidationState.Unknown -> "?"
        }

        // Resets to text visible and check hidden before the when, so only Valid swaps them. Each
        // branch yields a pair of text color attribute and background.
        fun setVisibilityValues() {
            checkMarkView?.visibility = View.INVISIBLE
            validationView?.visibility = View.VISIBLE

            with(validationState) {
                when (this) {
                    is ValidationState.Valid -> {
                        checkMarkView?.visibility = View.VISIBLE
                        validationView?.visibility = View.INVISIBLE
                        R.attr.textMuted to null
                    }
                    is ValidationState.Required -> R.attr.colorNegative to null
                    is ValidationState.Optional -> R.attr.textMuted to null
                    is ValidationState.Invalid -> R.attr.colorNegative to null
                    is ValidationState.Unknown ->R.attr.textMuted to null
                }.let { (textColorRes, bgColorRes) ->
                    color(textColorRes, bgColorRes)
                }
            }
        }
        setVisibilityValues()

        // Only an explicit false locks the row; null and true both get the enabled look with the
        // theme's row background.
        if (field.active == false) {
            view.isEnabled = false
            lockImageView?.visibility = View.VISIBLE
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.lockedGrey))
        } else {
            view.isEnabled = true
            lockImageView?.visibility = View.GONE
            val tv = TypedValue()
            view.context.theme.resolveAttribute(R.attr.listRowBackgroundColor, tv, true)
            view.setBackgroundColor(ContextCompat.getColor(view.context, tv.resourceId))
        }
    }
}
