/*
 * Row with two buttons that change an issue's status through confirmation dialogs, built on
 * TwoUpdateButtonListRow with an IssueDetailPackage source. The current status picks the left
 * button's label and the status it asks for. bind stores the view's context and shows or hides the
 * right button. updateStatus turns a target status into dialog texts and shows the dialog through
 * the fragment manager, reading the context that bind stores and doing nothing while it is null.
 */
package com.jalrebex.saleslink.toolkit

import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentManager
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.IssueDetail
import com.jalrebex.saleslink.data.api.model.IssueDetailPackage
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.uptaketoolkit.models.datasources.DataSource

// Issue status ids: 1 = open, 2 = resolved, 4 = canceled
class IssueDetailUpdateButtonListRow(
    private val issueDetail: IssueDetail,
    source: DataSource<IssueDetailPackage>?,
    fragmentManager: FragmentManager
) : TwoUpdateButtonListRow<IssueDetailPackage>(source, fragmentManager) {

    /**
     * Fixed at construction: a resolved (2) or canceled (4) issue gets a Reopen label, and any
     * other status, null included, gets Cancel.
     */
    override val titleLeft: Int = when(issueDetail.statusId?.toInt()) {
        4, 2 -> R.string.reopen
        else -> R.string.cancel
    }

    override val titleRight: Int = R.string.resolve

    private lateinit var firstButton : Button
    private lateinit var secondButton : Button

    override fun firstOnClick() {
        // Mirrors titleLeft: from 2 or 4 the target is 1 (open); from 1, null or any other value
        // it is 4 (canceled). Example: statusId 4 asks to reopen with status 1.
        val status = when(issueDetail.statusId?.toInt()) {
            4, 2 -> 1
            else -> 4
        }
        updateStatus(status)
    }

    override fun secondOnClick() {
        // The right button always targets status 2 (resolved).
        updateStatus(2)
    }

    override fun bind(view: View) {
        context = view.context
        firstButton = view.findViewById(R.id.firstButton)
        secondButton = view.findViewById(R.id.secondButton)
        // Buttons are re-enabled and the base binding runs before the visibility below is set, so
        // these visibility choices are applied last.
        enableButtons(true)
        super.bind(view)

        // A resolved or canceled issue offers only the reopen button; every other status shows
        // both the cancel and the resolve buttons.
        if(issueDetail.statusId?.toInt() == 2
            || issueDetail.statusId?.toInt() == 4) {
            view.findViewById<Button>(R.id.firstButton).visibility = View.VISIBLE
            view.findViewById<Button>(R.id.secondButton).visibility = View.GONE
        } else {
            view.findViewById<Button>(R.id.firstButton).visibility = View.VISIBLE
            view.findViewById<Button>(R.id.secondButton).visibility = View.VISIBLE
        }
    }


    private fun updateStatus(status: Int) {
        // Without a stored context no dialog is shown. The when picks texts for the target status:
        // 1 opens, 4 cancels, and every other value, which here can only be 2, resolves. Each
        // branch yields a four-element list that is destructured into the title, the message, the
        // dismissing label and the confirming label.
        context?.let { context ->
            val (title, message, positiveButton, neutralButton) = when (status) {
                1 -> {
                    val title = context.getString(R.string.open_issue)
                    val message = context.getString(R.string.open_issue_message)
                    val positiveButton = this.context?.getString(R.string.cancel)
                    val neutralButton = this.context?.getString(R.string.open)
                    listOf(title, message, positiveButton, neutralButton)
                }
                4 -> {
                    val title = context.getString(R.string.cancel_issue)
                    val message = context.getString(R.string.cancel_issue_message)
                    val positiveButton = this.context?.getString(R.string.don_t_cancel)
                    val neutralButton = this.context?.getString(R.string.cancel)
                    listOf(title, message, positiveButton, neutralButton)
                }
                else -> {
                    val title = context.getString(R.string.resolve_issue)
                    val message = context.getString(R.string.resolve_issue_message)
                    val positiveButton = this.context?.getString(R.string.cancel)
                    val neutralButton = this.context?.getString(R.string.resolve)
                    listOf(title, message, positiveButton, neutralButton)
                }
            }

            // The confirming label is passed before the dismissing one, and the target status goes
            // along as a string, for example "4" for a cancel.
            val dialogFragment = SimpleAlertDialogFragment.newInstanceTwoButtonAlert(
                title,
                message,
                neutralButton,
                positiveButton,
                status.toString()
            )
            // The dialog's class simple name is used as the fragment tag.
            dialogFragment.show(fragmentManager, dialogFragment::class.java.simpleName)
        }
    }
}
