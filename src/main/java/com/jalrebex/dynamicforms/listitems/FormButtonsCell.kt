/*
 * Binds the form's submit and cancel buttons. Clicks are forwarded to the fragment, and the submit
 * button's enabled state tracks the fragment's validates LiveData.
 */
package com.jalrebex.dynamicforms.listitems

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.jalrebex.dynamicforms.FormFragment
import com.jalrebex.dynamicforms.R
import com.jalrebex.uptaketoolkit.models.ListView

class FormButtonsCell(val fragment: FormFragment) : ListView() {

    override var layoutId: Int = R.layout.list_item_form_buttons

    private var submitButton: TextView? = null
    var observer: Observer<Boolean>? = null

    override fun bind(view: View) {
        submitButton = view.findViewById<Button>(R.id.submit_button)
        submitButton?.setText(fragment.submitButtonText)
        // Removes the previous observer before adding a new one, so repeated binds don't stack
        // observers on validates.
        observer?.let {
            fragment.validates.removeObserver(it)
            observer = null
        }
        observer = Observer<Boolean> { validates ->
            submitButton?.isEnabled = validates
        }.also { fragment.validates.observe(fragment, it) }
        view.findViewById<MaterialButton>(R.id.cancel_button).setOnClickListener {
            fragment.onCancel()
        }
        view.findViewById<Button>(R.id.submit_button).setOnClickListener {
            fragment.onSubmit()
        }
    }

    /**
     * Sets the enabled state directly; the next validates update overrides it.
     */
    fun setEnabled(value: Boolean) {
        submitButton?.isEnabled = value
    }
}
