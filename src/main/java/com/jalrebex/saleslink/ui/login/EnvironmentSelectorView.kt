/*
 * Dialog listing the build-time flavor names. Tapping one passes that name to the hosting
 * LoginActivity's setSelection, then reloads its tenant list, in that order.
 */
package com.jalrebex.saleslink.ui.login

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.jalrebex.saleslink.BuildConfig
import com.jalrebex.saleslink.R

class EnvironmentSelectorView : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val flavors = BuildConfig.SALESLINK_FLAVORS
        // The casts need the host to be a LoginActivity. When the dialog has no activity they give
        // null, and the click then does nothing.
        val builder = AlertDialog.Builder(activity, R.style.AlertDialog)
                .setItems(flavors) { _, which ->
                    (activity as LoginActivity?)?.setSelection(flavors[which])
                    (activity as LoginActivity?)?.loadTenantList()
                }
        // Create the AlertDialog object and return it
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
