package com.jalrebex.saleslink.toolkit

import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentManager
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.ActivityDetail
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.uptaketoolkit.models.datasources.DataSource

/**
 * On first button press either `In-Progress` are updated to `Reopen`, otherwise
 * we need to update to `Cancel`
 * On second button press activity always updates to `Complete`
 */
class ActivityDetailUpdateButtonListRow(private val activityDetail: ActivityDetail,
                                        source: DataSource<ActivityDetail>?,
                                        fragmentManager: FragmentManager): TwoUpdateButtonListRow<ActivityDetail>(source, fragmentManager) {

    // Set Left Title (Cancel if activityDetail status != 2 or 4, else Reopen)
    override val titleLeft: Int = if((activityDetail.statusId != 2) && (activityDetail.statusId != 4)) R.string.cancel else R.string.reopen
    // Complete on Right title
    override val titleRight: Int = R.string.complete

    /**
     * Status 2 and 4 are treated as completed or canceled; those rows reopen to status 1, every
     * other status cancels to 4. This test must stay in step with titleLeft and bind.
     */
    override fun firstOnClick() {
        // First just re-open or cancel
        updateActivityStatus(if((activityDetail.statusId != 2) && (activityDetail.statusId != 4)) 4 else 1)
    }

    /**
     * Only reachable while the status is not 2 or 4, because bind hides the second button
     * otherwise.
     */
    override fun secondOnClick() {
        // Second always completes
        updateActivityStatus(2)
    }

    /**
     * Visibility is set on both branches because a recycled view may carry a GONE second button
     * from an earlier bind.
     */
    override fun bind(view: View) {
        super.bind(view)

        // If activityDetail status != 2 or 4 (Completed or Canceled), we can edit. If not, view mode only
        if((activityDetail.statusId != 2) && (activityDetail.statusId != 4)) {
            view.findViewById<Button>(R.id.firstButton).visibility = View.VISIBLE
            view.findViewById<Button>(R.id.secondButton).visibility = View.VISIBLE
        } else {
            // Else this status is complete or canceled.
            view.findViewById<Button>(R.id.firstButton).visibility = View.VISIBLE
            // A completed or canceled activity offers only the reopen button.
            view.findViewById<Button>(R.id.secondButton).visibility = View.GONE
        }
    }

    /**
     * Does not change the status itself; it shows a confirmation dialog whose tag carries the
     * requested status, so the dialog's listener must read the tag to apply it. Nothing happens
     * while context is null.
     */
    private fun updateActivityStatus(status: Int) {
        context?.let { _context ->
            val title: String
            val bodyText: String
            val buttonTitle: String?
            val cancelButtonTitle: String?

            when (status) {
                // Reopen and complete prompts pass no cancel title, so the dialog gets a null
                // second-button label.
                1 -> {
                    // Open
                    // Display Open Prompt to User
                    title = _context.getString(R.string.reopen_activity)
                    bodyText = _context.getString(R.string.reopen_activity_message)
                    buttonTitle = context?.getString(R.string.open)
                    cancelButtonTitle = null
                }
                2 -> {
                    // Complete activity prompt
                    title = _context.getString(R.string.complete_activity)
                    bodyText = _context.getString(R.string.complete_activity_message)
                    buttonTitle = context?.getString(R.string.complete)
                    cancelButtonTitle = null
                }
                // Only the cancel prompt supplies an explicit label for backing out.
                4 -> {
                    // Cancel activity prompt
                    title = _context.getString(R.string.cancel_activity)
                    bodyText = _context.getString(R.string.cancel_activity_message)
                    buttonTitle = context?.getString(R.string.cancel)
                    cancelButtonTitle = context?.getString(R.string.don_t_cancel)
                }
                else -> {
                    // Else show an error message
                    title = _context.getString(R.string.error)
                    bodyText = _context.getString(R.string.error)
                    buttonTitle = context?.getString(R.string.error)
                    cancelButtonTitle = null
                }
            }

            // The requested status is passed as the dialog tag
            val alert = SimpleAlertDialogFragment.newInstanceTwoButtonAlert(title, bodyText, buttonTitle, cancelButtonTitle, "$status")
            // The dialog is shown under its class name, so this tag cannot tell dialogs from
            // different rows apart.
            alert.show(fragmentManager, alert.javaClass.simpleName)
        }
    }
}
