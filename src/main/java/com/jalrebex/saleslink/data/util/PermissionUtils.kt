/*
 * Requests a single runtime permission from an activity or a fragment, and reads the matching
 * entry of a permission result. When the system says a rationale should be shown, a rationale
 * dialog comes first. The two dialog fragments keep their settings in argument Bundles set by
 * newInstance, so onCreateDialog can read them back even after the system recreates the fragment.
 * Either dialog can finish the host activity when it is dismissed, showing a toast first, if its
 * finish flag is set.
 */
package com.jalrebex.saleslink.data.util

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.jalrebex.saleslink.R

object PermissionUtils {

    fun requestPermission(activity: AppCompatActivity, requestId: Int, permission: String, finishActivity: Boolean) {
        // When a rationale is due, only the dialog is shown, and the system request is left to its
        // OK button. finishActivity decides whether dismissing without OK closes the activity.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            RationaleDialog.newInstance(requestId, finishActivity).show(activity.supportFragmentManager, "dialog")
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestId)
        }
    }

    fun requestPermission(fragment: Fragment, requestId: Int, permission: String) {
        if (fragment.shouldShowRequestPermissionRationale(permission)) {
            // With a null fragment manager, neither the dialog nor the request happens. This
            // overload never finishes the activity on dismissal.
            if (fragment.fragmentManager != null) {
                RationaleDialog.newInstance(requestId, false).show(fragment.fragmentManager!!, "dialog")
            }
        } else {
            fragment.requestPermissions(arrayOf(permission), requestId)
        }
    }

    /**
     * Finds the permission by its position in the result arrays: with ["A","B"] and [DENIED,
     * GRANTED], asking for "B" gives true. A permission that is missing, or empty arrays, give
     * false, and only the first of any duplicates counts.
     */
    fun isPermissionGranted(grantPermissions: Array<String>, grantResults: IntArray, permission: String): Boolean {
        for (i in grantPermissions.indices) {
            if (permission == grantPermissions[i]) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED
            }
        }
        return false
    }

    class PermissionDeniedDialog : DialogFragment() {
        /**
         * Read from the arguments in onCreateDialog; when true, onDismiss shows a toast and
         * finishes the host activity.
         */
        private var mFinishActivity = false
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            mFinishActivity = arguments?.getBoolean(ARGUMENT_FINISH_ACTIVITY) ?: false
            return AlertDialog.Builder(activity).setMessage(R.string.location_permission_denied)
                    .setPositiveButton(android.R.string.ok, null).create()
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            if (mFinishActivity) {
                Toast.makeText(activity, R.string.permission_required_toast, Toast.LENGTH_SHORT).show()
                activity?.finish()
            }
        }

        companion object {
            private const val ARGUMENT_FINISH_ACTIVITY = "finish"
            /**
             * Stores the flag in the fragment arguments rather than in a field, so the setting is
             * restored when the system recreates the dialog.
             */
            fun newInstance(finishActivity: Boolean): PermissionDeniedDialog {
                val arguments = Bundle()
                arguments.putBoolean(ARGUMENT_FINISH_ACTIVITY, finishActivity)
                val dialog = PermissionDeniedDialog()
                dialog.arguments = arguments
                return dialog
            }
        }
    }

    class RationaleDialog : DialogFragment() {
        private var mFinishActivity = false
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val arguments = arguments
            val args = arguments
            // getInt returns 0 for a missing key, so requestCode is null only when there are no
            // arguments at all.
            val requestCode = arguments?.getInt(ARGUMENT_PERMISSION_REQUEST_CODE)
            mFinishActivity = args?.getBoolean(ARGUMENT_FINISH_ACTIVITY) ?: false
            return AlertDialog.Builder(activity)
                    .setMessage(R.string.permission_rationale_location)
                    .setPositiveButton(android.R.string.ok) { dialog, which ->
                        if (requestCode != null) {
                            activity?.let {
                                // OK requests ACCESS_FINE_LOCATION through the host activity with
                                // the stored request code, so the answer arrives in the activity's
                                // permission result callback.
                                ActivityCompat.requestPermissions(
                                        it, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestCode)
                            }
                        }
                        // Cleared after the user agrees, so the dismissal that follows the click
                        // leaves the activity open. Cancel or back keeps the flag, and the
                        // activity is finished.
                        mFinishActivity = false
                    }
                    .setNegativeButton(android.R.string.cancel, null).create()
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            if (mFinishActivity) {
                Toast.makeText(activity, R.string.permission_required_toast, Toast.LENGTH_SHORT).show()
                activity?.finish()
            }
        }

        companion object {
            private const val ARGUMENT_PERMISSION_REQUEST_CODE = "requestCode"
            private const val ARGUMENT_FINISH_ACTIVITY = "finish"
            /**
             * Packs the request code and finish flag into the arguments for onCreateDialog to
             * read.
             */
            fun newInstance(requestCode: Int, finishActivity: Boolean): RationaleDialog {
                val arguments = Bundle()
                arguments.putInt(ARGUMENT_PERMISSION_REQUEST_CODE, requestCode)
                arguments.putBoolean(ARGUMENT_FINISH_ACTIVITY, finishActivity)
                val dialog = RationaleDialog()
                dialog.arguments = arguments
                return dialog
            }
        }
    }
}
