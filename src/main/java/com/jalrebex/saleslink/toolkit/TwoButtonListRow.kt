/*
 * Shows a row of two buttons whose labels and click handlers come from the constructor. bind fills
 * both buttons from the given view and keeps references to them, so enableButtons can switch both
 * on or off later.
 */
package com.jalrebex.saleslink.toolkit

import android.content.Context
import android.view.View
import android.widget.Button

import com.jalrebex.saleslink.R
import com.jalrebex.uptaketoolkit.models.ListView

class TwoButtonListRow (
    private val titleLeft: String,
    private val titleRight: String,
    var onClickLeft: (View) -> Unit,
    var onClickRight: (View) -> Unit
) : ListView() {

    var context: Context? = null
    private var firstButton: Button? = null
    private var secondButton: Button? = null
    override var layoutId = R.layout.list_item_two_buttons_primary

    override fun bind(view: View) {
        context = view.context
        firstButton = view.findViewById(R.id.firstButton)
        secondButton = view.findViewById(R.id.secondButton)
        // Re-enables both buttons on each bind, so a disabled state set earlier does not carry
        // over to a newly bound view.
        enableButtons(true)

        view.findViewById<Button>(R.id.firstButton).text = titleLeft
        // The lambda reads onClickLeft at click time, so assigning a new handler later changes
        // what an already bound button does.
        view.findViewById<Button>(R.id.firstButton).setOnClickListener {
            onClickLeft(it)
        }

        view.findViewById<Button>(R.id.secondButton).text = titleRight
        view.findViewById<Button>(R.id.secondButton).setOnClickListener {
            onClickRight(it)
        }
    }

    /**
     * Before bind runs both fields are null, and the call has no effect.
     */
    fun enableButtons(enable: Boolean) {
        firstButton?.isEnabled = enable
        secondButton?.isEnabled = enable
    }
}
