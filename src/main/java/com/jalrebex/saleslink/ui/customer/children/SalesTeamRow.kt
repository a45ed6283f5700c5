/*
 * Shows one sales team member as a list row with name, job title and email, plus swipe actions to
 * contact them. bind fills the text and hides the action strip. A left swipe on the main layout
 * reveals the strip, showing the email and call buttons only when the matching contact data
 * exists, and a right swipe hides it again. The call button opens a chooser built by callPhone,
 * and the email button passes the address to IntentUtil.
 */
package com.jalrebex.saleslink.ui.customer.children

import android.app.AlertDialog
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.IntentUtil
import com.jalrebex.saleslink.ui.customer.model.SalesTeam
import com.jalrebex.uptaketoolkit.models.ListRow

import unnamed.OnSwipeTouchListener

class SalesTeamRow(val item: SalesTeam) : ListRow<SalesTeam>(item) {

    @LayoutRes
    override var layoutId = R.layout.list_item_sales_team

    override fun bind(viewInstance: View) {

        val jobTitle = item.salesRepTypeDesc?.let { "($it)" } ?: ""
        // Non-null name parts are joined with a space and the bracketed job title is appended
        // after another space: first "A", last "B" and type "C" give "A B (C)", and with no type
        // the text ends in a trailing space.
        val name = listOfNotNull(item.salesRepFirstName, item.salesRepLastName).joinToString(" ") + " " + jobTitle

        // The subtitle is hidden first and shown below only for a non-null email.
        viewInstance.findViewById<TextView>(R.id.tvSubtitle).visibility = View.GONE
        viewInstance.findViewById<TextView>(R.id.tvName).visibility = View.GONE
        viewInstance.findViewById<TextView>(R.id.tvName).visibility = View.VISIBLE
        viewInstance.findViewById<TextView>(R.id.tvName).text = name

        var email = item.salesRepEmail
        if (email != null) {
            viewInstance.findViewById<TextView>(R.id.tvSubtitle).visibility = View.VISIBLE
            viewInstance.findViewById<TextView>(R.id.tvSubtitle).text = email
        }

        // The action strip starts hidden on each bind and appears only after a left swipe.
        viewInstance.findViewById<LinearLayout>(R.id.swipe).visibility = View.GONE

        viewInstance.findViewById<RelativeLayout>(R.id.mainLayout).setOnTouchListener(
            object : OnSwipeTouchListener() {

                override fun onSwipeLeft() {
                    viewInstance.findViewById<LinearLayout>(R.id.swipe).visibility = View.VISIBLE
                    // Both buttons are hidden first and then shown again by their own checks, so
                    // each swipe reflects the item's current contact data.
                    viewInstance.findViewById<ImageButton>(R.id.call_tv).visibility = View.GONE
                    viewInstance.findViewById<ImageButton>(R.id.email_tv).visibility = View.GONE

                    if (item.salesRepEmail != null) {
                        viewInstance.findViewById<ImageButton>(R.id.email_tv).visibility =
                            View.VISIBLE
                    }

                    viewInstance.findViewById<ImageButton>(R.id.email_tv).setOnClickListener {
                        sendEmail(viewInstance)
                    }

                    viewInstance.findViewById<ImageButton>(R.id.call_tv).setOnClickListener {
                        callPhone(viewInstance)
                    }

                    // The call button needs at least one number, which matches callPhone offering
                    // only the non-null numbers.
                    if (item.officePhone != null || item.mobilePhone != null) {
                        viewInstance.findViewById<ImageButton>(R.id.call_tv).visibility =
                            View.VISIBLE
                    }
                }

                override fun onSwipeRight() {
                    viewInstance.findViewById<LinearLayout>(R.id.swipe).visibility = View.GONE
                }
            })
    }

    private fun callPhone(viewInstance: View) {
        // Options hold the mobile label first and then the office label, each only if its number
        // is set, so with both set, index 0 is mobile.
        val options = arrayListOf<String>()

        if (item.mobilePhone != null) {
            options.add(viewInstance.resources.getString(R.string.mobile))
        }
        if (item.officePhone != null) {
            options.add(viewInstance.resources.getString(R.string.office))
        }

        val serviceCategoryTypesArray: Array<String> = options.toTypedArray()

        val builder = AlertDialog.Builder(viewInstance.context, R.style.AlertDialog)
        builder.setTitle(viewInstance.resources.getString(R.string.choose_phone))

        // The chosen label is compared with the mobile string, and any other choice dials the
        // office number.
        builder.setItems(serviceCategoryTypesArray) { _, which ->
            if (serviceCategoryTypesArray[which] == viewInstance.resources.getString(R.string.mobile)) {
                item.mobilePhone?.let { IntentUtil.startCallActivity(it, viewInstance.context) }
            } else {
                item.officePhone?.let { IntentUtil.startCallActivity(it, viewInstance.context) }
            }
        }

        val dialog = builder.create()
        dialog.show()
    }

    private fun sendEmail(viewInstance: View) {
        // The email is passed as it stands; the button that leads here is shown only for a
        // non-null email.
        viewInstance.context?.let { IntentUtil.startEmailActivity(item.salesRepEmail, it) }
    }
}
