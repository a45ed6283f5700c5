/*
 * Shows a description form and returns what was entered to the calling activity. On submit, it
 * sets the description as the RESULT_OK result and finishes.
 */
package com.jalrebex.saleslink.ui.forms

import android.app.Activity
import android.content.Intent

import com.jalrebex.saleslink.R

class AddFileAttachmentFormActivity : SalesLinkFormActivity<Unit>(R.raw.add_attachment) {
    override fun onFormLoaded() {
    }

    override fun fillOptions(config: Unit) {
    }

    override fun onReady() {
        super.onReady()
        setTitle(R.string.add_attachment)
    }

    override fun onSubmit() {
        super.onSubmit()
        // A missing or non-String value gives null, which orEmpty turns into an empty string.
        val description = form?.get("description")?.value as? String
        val result = Intent().apply {
            putExtra(EXTRA_DESCRIPTION, description.orEmpty())
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onSuccess() {
    }

    companion object {
        // activity results
        const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"
    }
}
