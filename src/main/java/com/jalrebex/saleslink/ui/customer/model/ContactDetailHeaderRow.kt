/*
 * Fills the contact detail header. It shows a circular photo decoded from Base64, or the
 * first-name initial when there is no photo, followed by the name, the customer, a tinted type
 * badge and the call, message and email buttons. Button taps and photo deletion are passed out
 * through the action callback. Camera and gallery choices come from a dialog built in
 * addUpdatePhotoWithOptions and start activities from the optional fragment.
 */
package com.jalrebex.saleslink.ui.customer.model

import android.app.AlertDialog
import android.graphics.PorterDuff
import android.util.Base64
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.ContactDetail
import com.jalrebex.saleslink.data.util.ColorUtils
import com.jalrebex.saleslink.data.util.IntentUtil
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.uptaketoolkit.models.ListView

/**
 * Holds the contact to show, the fragment that camera and gallery activities are started from, and
 * the callback that receives the Action values raised by the header.
 */
class ContactDetailHeaderRow(val detail: ContactDetail,
                             val fragment: Fragment? = null,
                             val action: ((Action) -> Unit)) : ListView() {
    /**
     * TELEPHONE and MESSAGE come from the phone buttons, EMAIL from the email button and
     * DELETE_PHOTO from the photo dialog.
     */
    enum class Action {
        MESSAGE, TELEPHONE, EMAIL, DELETE_PHOTO,PENDING_INTENT
    }

    override var layoutId: Int = R.layout.list_item_contact_header

    override fun bind(view: View) {
        val imageView = view.findViewById<ImageView>(R.id.contactImage)
        // Starts with the initials view showing. The photo block below switches this only when
        // contactPhoto is non-null, so a reused row for a contact without a photo goes back to
        // showing initials.
        imageView.visibility = View.GONE
        view.findViewById<TextView>(R.id.contactNameInitials).visibility = View.VISIBLE

        // The initials view stands in for a missing photo, so its dialog offers only camera and
        // gallery, while the photo's own dialog also offers delete.
        view.findViewById<TextView>(R.id.contactNameInitials).setOnClickListener {
            val items: ArrayList<String> = ArrayList()
            items.add(view.resources.getString(R.string.camera))
            items.add(view.resources.getString(R.string.gallery))
            val alertTitle: String = view.resources.getString(R.string.add_contact_photo)

            addUpdatePhotoWithOptions(items, view, alertTitle)

        }

        imageView.setOnClickListener {
            val items: ArrayList<String> = ArrayList()
            items.add(view.resources.getString(R.string.camera))
            items.add(view.resources.getString(R.string.gallery))
            items.add(view.resources.getString(R.string.delete_photo))
            val alertTitle: String = view.resources.getString(R.string.add_update_contact_photo)

            addUpdatePhotoWithOptions(items, view, alertTitle)

        }


       // The Base64 string is decoded to bytes, turned into a bitmap and wrapped in a circular
       // drawable.
       detail.contactPhoto?.let {

            view.findViewById<ImageView>(R.id.contactImage).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.contactNameInitials).visibility = View.GONE


            val bytePhoto = Base64.decode(it, 0)
            val photo = BitmapFactoryInstrumentation.decodeByteArray(bytePhoto, 0, bytePhoto.size)
            val contactPhotoDrawable = RoundedBitmapDrawableFactory.create(view.resources, photo)
            contactPhotoDrawable.isCircular = true
            view.findViewById<ImageView>(R.id.contactImage).setImageDrawable(contactPhotoDrawable)

        }

        // Shows the first character of firstName, or nothing when it is null or blank; for
        // example, "Maria" gives "M".
        view.findViewById<TextView>(R.id.contactNameInitials).text = detail.firstName?.let { if (it.trim().isNotBlank()) it.substring(0, 1) else "" } ?: ""

        // The middle name is shown only when the configured middle-name option equals 2. A null
        // anywhere in the config chain makes this comparison false. Null name parts are dropped
        // before joining, so first "Ann", middle null and last "Lee" give "Ann Lee".
        val threePartName = SalesLinkPreferenceManager.getInstance()?.configData?.contacts?.forms?.compose?.middleName?.options == 2
        view.findViewById<TextView>(R.id.tvName).text = if (threePartName) {
            listOfNotNull(detail.firstName?.trim(), detail.middleName?.trim(), detail.lastName?.trim()).joinToString(" ")
        } else {
            listOfNotNull(detail.firstName?.trim(), detail.lastName?.trim()).joinToString(" ")
        }


        view.findViewById<TextView>(R.id.tvCustomerName).text = detail.customerName?.trim()
        val typeDesc = detail.contactTypeDescription
        // The badge is hidden for a null or empty description. Otherwise its background is tinted
        // by multiplying with the color derived from contactType.
        if (typeDesc.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tvType).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tvType).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvType).text = detail.contactTypeDescription
            view.findViewById<TextView>(R.id.tvType).background.setColorFilter(ColorUtils.colorFrom(detail.contactType), PorterDuff.Mode.MULTIPLY)
        }

        // Call and message both depend only on phone. With a phone they get listeners, are enabled
        // and take the primary button tint.
        if (detail.phone != null) {
            view.findViewById<ImageButton>(R.id.call_tv).setOnClickListener { action(Action.TELEPHONE) }
            view.findViewById<ImageButton>(R.id.message_tv).setOnClickListener { action(Action.MESSAGE) }
            view.findViewById<ImageButton>(R.id.call_tv).isEnabled = true
            view.findViewById<ImageButton>(R.id.message_tv).isEnabled = true
            view.findViewById<ImageButton>(R.id.call_tv).setColorFilter(ColorUtils.getAttributeColor(R.attr.buttonPrimaryTextColor, view.context), PorterDuff.Mode.MULTIPLY)
            view.findViewById<ImageButton>(R.id.message_tv).setColorFilter(ColorUtils.getAttributeColor(R.attr.buttonPrimaryTextColor, view.context), PorterDuff.Mode.MULTIPLY)

        } else {
            // No listener is cleared here, but a disabled view does not perform clicks, so a
            // listener left over from an earlier bind does not fire.
            view.findViewById<ImageButton>(R.id.call_tv).isEnabled = false
            view.findViewById<ImageButton>(R.id.message_tv).isEnabled = false
            view.findViewById<ImageButton>(R.id.call_tv).setColorFilter(ContextCompat.getColor(view.context, R.color.dark_icon_tint), PorterDuff.Mode.MULTIPLY)
            view.findViewById<ImageButton>(R.id.message_tv).setColorFilter(ContextCompat.getColor(view.context, R.color.dark_icon_tint), PorterDuff.Mode.MULTIPLY)
            view.findViewById<ImageButton>(R.id.call_tv).background.alpha = 255
            view.findViewById<ImageButton>(R.id.message_tv).background.alpha = 255

        }
        // Email follows the same enable and tint rule as the phone buttons, keyed on email being
        // non-null.
        if (detail.email != null) {
            view.findViewById<ImageButton>(R.id.email_tv).setOnClickListener { action(Action.EMAIL) }
            view.findViewById<ImageButton>(R.id.email_tv).isEnabled = true
            view.findViewById<ImageButton>(R.id.email_tv).setColorFilter(ColorUtils.getAttributeColor(R.attr.buttonPrimaryTextColor, view.context), PorterDuff.Mode.MULTIPLY)

        } else {
            view.findViewById<ImageButton>(R.id.email_tv).isEnabled = false
            view.findViewById<ImageButton>(R.id.email_tv).setColorFilter(ContextCompat.getColor(view.context, R.color.dark_icon_tint), PorterDuff.Mode.MULTIPLY)
            view.findViewById<ImageButton>(R.id.email_tv).background.alpha = 255
        }
    }

    /**
     * Shows a list dialog of the given labels and handles the chosen one by comparing its text
     * with the camera, gallery and delete_photo strings, so the items must be built from those
     * same resources.
     */
    private fun addUpdatePhotoWithOptions(items: ArrayList<String>, view: View, alertTitle: String) {
        val adapter = items.toTypedArray()
        val builder = AlertDialog.Builder(view.context, R.style.AlertDialog)
        builder.setTitle(alertTitle)
        builder.setItems(adapter) { _, which ->
            val cameraString = items[which]
            when (cameraString) {
                // Camera and gallery do nothing when no fragment was supplied, while delete always
                // goes to the action callback.
                view.resources.getString(R.string.camera) -> fragment?.let { camraFragment ->
                    IntentUtil.startCameraActivity(camraFragment)
                }
                view.resources.getString(R.string.gallery) -> fragment?.let { galleryFragment ->
                    IntentUtil.startImageActivity(galleryFragment)
                }
                view.resources.getString(R.string.delete_photo) -> action(Action.DELETE_PHOTO)
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

}
