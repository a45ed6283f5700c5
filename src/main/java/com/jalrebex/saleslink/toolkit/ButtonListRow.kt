/*
 * Shows a single labelled button using the two-button layout. The second button gets the title and
 * the click handler, and the first is hidden. Button references are cached in bind so that
 * enableButtons can toggle them later; before bind runs, enableButtons changes nothing.
 */
package com.jalrebex.saleslink.toolkit

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.jalrebex.saleslink.R
import com.jalrebex.uptaketoolkit.models.ListView

// Single button list row using the two-button layout.
class ButtonListRow (var title: String,
                     val visible: Boolean? = true,
                     var onClick: (View) -> Unit) : ListView() {

    private var firstButton: Button? = null
    private var secondButton: Button? = null

    var context: Context? = null
    override var layoutId = R.layout.list_item_two_buttons_primary


    override fun bind(view: View) {

        context = view.context
        firstButton = view.findViewById(R.id.firstButton)
        secondButton = view.findViewById(R.id.secondButton)

        // Single button, uses onClick
        view.findViewById<Button>(R.id.secondButton).text = title
        // The lambda reads onClick at click time, so a handler reassigned after bind is the one
        // that runs.
        view.findViewById<Button>(R.id.secondButton).setOnClickListener {
            onClick(it)
        }

        // First button is hidden in this instance
        view.findViewById<Button>(R.id.firstButton).visibility = View.GONE

        // Visibility is a bit different. If false, show nothing.
        if (visible == false) {
            // Only an explicit false hides the row. null and true both keep the layout's own
            // visibility. When hidden, the whole parent layout goes, not just the button.
            view.findViewById<Button>(R.id.secondButton).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.parent_ll).visibility = View.GONE
        }
    }

    fun enableButtons(enable: Boolean) {
        firstButton?.isEnabled = enable
        secondButton?.isEnabled = enable
    }
}
