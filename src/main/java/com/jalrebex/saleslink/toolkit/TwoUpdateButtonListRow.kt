/*
 * Base for a two-button row where subclasses supply string resource IDs for the labels and the
 * actions for each click. bind resolves the labels through the view's resources and sends clicks
 * to firstOnClick and secondOnClick. source and fragmentManager are not read in this class and are
 * kept for subclasses.
 */
package com.jalrebex.saleslink.toolkit

import android.content.Context
import android.view.View
import android.widget.Button

import androidx.fragment.app.FragmentManager

import com.jalrebex.saleslink.R
import com.jalrebex.uptaketoolkit.models.ListView
import com.jalrebex.uptaketoolkit.models.datasources.DataSource

abstract class TwoUpdateButtonListRow<T>(
        val source: DataSource<T>?,
        val fragmentManager: FragmentManager
) : ListView() {

    var context: Context? = null
    private var firstButton: Button? = null
    private var secondButton: Button? = null
    override var layoutId = R.layout.list_item_two_buttons_primary

    abstract val titleLeft: Int
    abstract fun firstOnClick()

    abstract val titleRight: Int
    abstract fun secondOnClick()

    override fun bind(view: View) {
        context = view.context
        firstButton = view.findViewById(R.id.firstButton)
        secondButton = view.findViewById(R.id.secondButton)

        // Re-enables both buttons on every bind, so a row disabled before rebinding starts out
        // enabled again.
        enableButtons(true)

        // titleLeft and titleRight must be valid string resource IDs, or getString
        // throws.
        view.findViewById<Button>(R.id.firstButton)?.text = view.resources.getString(titleLeft)
        // The safe call skips the listener if the layout has no view with this ID, instead of
        // throwing.
        view.findViewById<Button>(R.id.firstButton)?.setOnClickListener {
            firstOnClick()
        }

        view.findViewById<Button>(R.id.secondButton)?.text = view.resources.getString(titleRight)
        view.findViewById<Button>(R.id.secondButton)?.setOnClickListener {
            secondOnClick()
        }
    }

    /**
     * Has no effect until bind has stored the buttons.
     */
    fun enableButtons(enable: Boolean) {
        firstButton?.isEnabled = enable
        secondButton?.isEnabled = enable
    }
}
