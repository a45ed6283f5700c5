/*
 * Binds one Suggestion to a suggestion header row: layoutId names the row layout, and bind fills a
 * view of that layout with the type name, alert text and formatted creation date, then tints the
 * type background and sets its icon on newer devices.
 */
package com.jalrebex.saleslink.ui.suggestions

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.suggestions.Suggestion
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.uptaketoolkit.models.ListView

@SuppressLint("ViewConstructor")
class SuggestionHeaderView(var value: Suggestion)
    : ListView() {

    @SuppressLint("SetTextI18n")
    override var layoutId = R.layout.list_item_suggestion_header

    @SuppressLint("NewApi")
    override fun bind(view: View) {
        // Because the values go through string templates, a null type name or alert text shows as
        // the literal text null instead of failing.
        view.findViewById<TextView>(R.id.customerNameTextView)
                .text = "${value.typeName}"
        view.findViewById<TextView>(R.id.suggestionDescriptionTextView)
                .text = "${value.suggestionAlertText}"
        view.findViewById<TextView>(R.id.suggestionDateTextView)
                .text = DateUtils.getLongDateFormat(value.suggestionCreateDate)

        // Context.getColor needs API 23, so below M the tint and icon are never set and those
        // views keep whatever they already show.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.findViewById<ImageView>(R.id.typeBackground)
                    .setColorFilter(view.context.getColor(value.associatedColor))
            view.findViewById<ImageView>(R.id.typeIcon)
                    .setImageDrawable(view.context.getDrawable(value.associatedIcon))
        }
    }

}
