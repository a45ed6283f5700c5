package com.jalrebex.saleslink.ui.suggestions

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.suggestions.Suggestion
import com.jalrebex.uptaketoolkit.models.ListRow

/**
 * One row type serves both the top and the regular suggestion layouts, chosen per item by
 * value.top.
 */
class SuggestionRow(value: Suggestion) : ListRow<Suggestion>(value) {

    // The layout always follows value.top, so assignments are ignored
    @get:SuppressLint("SetTextI18n")
    override var layoutId: Int
        get() = if (value.top) R.layout.list_item_suggestion_top else R.layout.list_item_suggestion
        set(newLayoutId) {}

    @SuppressLint("NewApi")
    override fun bind(view: View) {
        val customerNameView = view.findViewById<TextView>(R.id.customerNameTextView)
        // A null customer name becomes empty, and trailing spaces are trimmed so the formatted
        // name and number read evenly.
        val name = value.customerName ?: ""
        customerNameView.text =
            view.context.getString(R.string.customer_name_number, name.trimEnd(), value.customerNo)
        // The customer name appears only on top rows; other rows hide it and take up no space.
        customerNameView.visibility = if (value.top) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.suggestionDescriptionTextView)
                .text = value.suggestionAlertText
        view.findViewById<TextView>(R.id.suggestionTypeTextView)
                .text = value.typeName

        // The indicator shows only when viewed is exactly 1; any other value hides it.
        view.findViewById<ImageView>(R.id.unreadIndicator).visibility =
                if (value.viewed == 1) View.VISIBLE else View.GONE

        // Context.getColor needs API 23, so older devices keep the layout's default tint and icon.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.findViewById<ImageView>(R.id.typeBackground)
                    .setColorFilter(view.context.getColor(value.associatedColor))
            view.findViewById<ImageView>(R.id.typeIcon)
                    .setImageDrawable(view.context.getDrawable(value.associatedIcon))
        }
    }

}
