/*
 * Loads one contact, turns it into a header row plus a section of detail rows, and sends the edit,
 * delete and photo requests for it. requestForParameters builds the get call, and layoutForItem
 * turns its result into rows while keeping the contact in contactDetail. The edit, delete and
 * add-photo paths read contactDetail and do nothing before the first load. Deleting goes from a
 * two-button dialog to onAlertBtnCallback to deleteContact, and onSuccess then navigates up. A new
 * photo arrives through onActivityResult and is uploaded by addPhoto; photoCallback reloads the
 * contact after either an add or a delete.
 */
package com.jalrebex.saleslink.ui.customer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.provider.MediaStore
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Contact
import com.jalrebex.saleslink.data.api.model.ContactDetail
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.api.response.GateKeeperResponse
import com.jalrebex.saleslink.data.util.IntentUtil
import com.jalrebex.saleslink.data.util.PhotoUtils
import com.jalrebex.saleslink.toolkit.SalesLinkDetailRow
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment
import com.jalrebex.saleslink.ui.customer.model.ContactDetailHeaderRow
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.forms.AddContactFormActivity
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.views.Status
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One contact: header with photo, call, message and email; the contact's details below. The photo
 * can be taken, picked or deleted from the header; the contact can be edited and deleted.
 */
class ContactDetailFragment : SaleslinkDetailFragment<ContactDetail>(), SimpleAlertDialogFragment.SimpleDialogCallback {

    override var title: Int? = R.string.contact
    override var canEdit = true
    override var canDelete = true

    /**
     * The contact last shown, set only in layoutForItem; it is null until the first response
     * arrives, and onEditSelected, onDeleteSelected, deleteContact and addPhoto each return early
     * while it is null.
     */
    var contactDetail: ContactDetail? = null

    /**
     * Read from the arguments on every access; a key that was never put, or was put as null,
     * yields null.
     */
    private val contactType: String? get() = arguments?.getString(ARG_CONTACT_TYPE)
    private val contactId: String? get() = arguments?.getString(ARG_CONTACT_ID)
    private val customerNo: String? get() = arguments?.getString(ARG_CUSTOMER_NO)

    /**
     * Copies the base parameters and adds each contact key only when its argument is non-null;
     * e.g. a bundle from getBundle(7, null, "42", "C100") adds contactId=42 and customerNo=C100
     * and sends no contactType.
     */
    override fun requestForParameters(parameters: Map<String, String>): Call<ContactDetail> {
        val params = parameters.toMutableMap()
        contactType?.let { params[PARAMETER_CONTACT_TYPE] = it }
        contactId?.let { params[PARAMETER_CONTACT_ID] = it }
        customerNo?.let { params[PARAMETER_CUSTOMER_NO] = it }
        return service.getContactDetail(params)
    }

    override fun layoutForItem(item: ContactDetail): List<ListElement> {
        // getString needs an attached fragment; a late response gets no rows.
        if (activity == null && !isAdded) return emptyList()
        // Stored before the rows are built so the edit, delete and add-photo paths act on the
        // contact now shown.
        contactDetail = item

        // The address lines, then "city, state postal country", blank parts left out.
        val cityLine = listOfNotNull(
            item.city?.trim(),
            listOfNotNull(item.provinceState?.trim(), item.postalCode?.trim(), item.countryCode?.trim())
                .filter { it.isNotEmpty() }.joinToString(" ")
        ).filter { it.isNotEmpty() }.joinToString(", ")
        // E.g. address1 "12 Oak Rd", address2 "  ", city "Peoria", provinceState "IL", postalCode
        // "61602" and a null countryCode give cityLine "Peoria, IL 61602" and an address of "12
        // Oak Rd", a line break, then "Peoria, IL 61602"; with every field null, both are empty.
        val address = listOfNotNull(item.address1?.trim(), item.address2?.trim(), item.address3?.trim(), cityLine)
            .filter { it.isNotEmpty() }
            .joinToString("\n")

        // The header's callback closes over this same item, so its actions use the detail that
        // built the row even if contactDetail is later replaced.
        return listOf(
            ContactDetailHeaderRow(item, this) { action -> onHeaderAction(action, item) },
            ListSection(null, listOf(
                SalesLinkDetailRow(R.string.contact_title, item.title),
                SalesLinkDetailRow(R.string.phone, item.phone),
                SalesLinkDetailRow(R.string.mobile, item.mobilePhone),
                SalesLinkDetailRow(R.string.email, item.email),
                SalesLinkDetailRow(R.string.address, address),
                SalesLinkDetailRow(R.string.customer, item.customerName?.trim()),
                SalesLinkDetailRow(R.string.division, item.division)
            ))
        )
    }

    private fun onHeaderAction(action: ContactDetailHeaderRow.Action, detail: ContactDetail) {
        val context = context ?: return
        when (action) {
            // Call and message both use the main phone and are skipped when it is null; email is
            // passed on even when null.
            ContactDetailHeaderRow.Action.TELEPHONE -> detail.phone?.let { IntentUtil.startCallActivity(it, context) }
            ContactDetailHeaderRow.Action.MESSAGE -> detail.phone?.let { IntentUtil.startMessageActivity(it, context) }
            ContactDetailHeaderRow.Action.EMAIL -> IntentUtil.startEmailActivity(detail.email, context)
            ContactDetailHeaderRow.Action.DELETE_PHOTO -> deletePhoto(detail)
            ContactDetailHeaderRow.Action.PENDING_INTENT -> Unit
        }
    }

    /**
     * The base handling runs first, then the form opens with the loaded detail.
     */
    override fun onEditSelected() {
        super.onEditSelected()
        // Nothing to edit before the contact has loaded.
        val context = context ?: return
        val contactDetail = contactDetail ?: return
        startActivity(AddContactFormActivity.newIntent(context, contactDetail))
    }

    override fun onDeleteSelected() {
        if (contactDetail == null) return
        // onAlertBtnCallback matches the tag CONTACT_DELETE to start the deletion; the contact
        // label is lowercased with String.lowercase, which does not depend on the device locale.
        val dialog = SimpleAlertDialogFragment.newInstanceTwoButtonAlert(
            null,
            getString(R.string.delete_confirmation, getString(R.string.contact).lowercase()),
            getString(R.string.delete),
            getString(R.string.cancel),
            CONTACT_DELETE
        )
        dialog.show(childFragmentManager, dialog.javaClass.simpleName)
    }

    /**
     * Only the positive button of the delete alert deletes; any other tag or button is ignored.
     */
    override fun onAlertBtnCallback(type: SimpleAlertDialogFragment.DialogType?, alertTag: String?, optionSelected: Int) {
        if (alertTag == CONTACT_DELETE && type == SimpleAlertDialogFragment.DialogType.POSITIVE) {
            deleteContact()
        }
    }

    /** The keys that name this contact in the photo and delete requests. */
    private fun contactParams(detail: ContactDetail): MutableMap<String, String> = mutableMapOf(
        PARAMETER_CONTACT_ID to detail.contactId.toString(),
        PARAMETER_CONTACT_TYPE to (detail.contactType ?: ""),
        PARAMETER_CUSTOMER_NO to detail.customerNo,
        KEYPATH_SYSTEM_ID to detail.systemId.toString()
    )

    private fun deleteContact() {
        val detail = contactDetail ?: return
        // LOADING is set before the request is enqueued, so the screen shows progress until
        // onResponse or onFailure sets a final status.
        setStatus(Status.LOADING)
        service.deleteContact(contactParams(detail)).enqueue(object : Callback<GateKeeperResponse> {
            override fun onResponse(call: Call<GateKeeperResponse>, response: Response<GateKeeperResponse>) {
                // getString needs an attached fragment, so a response that arrives after the
                // fragment is detached is dropped.
                if (context == null) return
                // A gatekeeper change was sent for approval rather than applied; both end the screen.
                response.body()?.let {
                    // isGateKeeperChange only picks the message; a null body, which Retrofit gives
                    // for non-2xx codes, falls through to ERROR with no message.
                    if (it.isGateKeeperChange) {
                        setStatus(Status.SUCCESS, getString(R.string.gatekeeper_request_sent))
                    } else {
                        setStatus(Status.SUCCESS, getString(R.string.unit_delete_successfully_messagee, getString(R.string.contact)))
                    }
                } ?: setStatus(Status.ERROR)
            }

            // Network or conversion failures end in ERROR with the throwable's localized message,
            // which may be null.
            override fun onFailure(call: Call<GateKeeperResponse>, t: Throwable) {
                setStatus(Status.ERROR, t.localizedMessage)
            }
        })
    }

    override fun onSuccess() {
        // The contact is gone (or awaits approval): back to where it was opened from.
        findNavController().navigateUp()
    }

    /**
     * Uses the detail the header was built from rather than contactDetail, and shares
     * photoCallback with addPhoto, so a deletion also reloads the contact.
     */
    private fun deletePhoto(detail: ContactDetail) {
        setStatus(Status.LOADING)
        service.deleteContactPhoto(contactParams(detail)).enqueue(photoCallback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result of one of the two photo requests is handled here; a cancelled capture
        // or pick, and every other request code, goes to the base class at the end.
        if (requestCode == IntentUtil.REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // The camera wrote the photo to mCurrentPhotoPath; it is turned upright before upload.
            val path = IntentUtil.mCurrentPhotoPath ?: return
            val bitmap = BitmapFactoryInstrumentation.decodeFile(path) ?: return
            val matrix = Matrix()
            // The angle comes from PhotoUtils.getImageOrientation for the saved file, and the full
            // bitmap is redrawn through the matrix with filtering on.
            matrix.postRotate(PhotoUtils.getImageOrientation(path))
            addPhoto(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true))
        } else if (requestCode == IntentUtil.REQUEST_IMAGE_SELECTION && resultCode == Activity.RESULT_OK) {
            val uri = data?.data ?: return
            try {
                // A picked image that cannot be read is only logged, and no upload starts.
                addPhoto(MediaStore.Images.Media.getBitmap(activity?.contentResolver, uri))
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Adds the photo fields to the same contact keys used for delete, always with a JPEG content
     * type and a name built from the device's local time as yyyyMMdd_HHmmss.jpeg.
     */
    private fun addPhoto(bitmap: Bitmap) {
        val detail = contactDetail ?: return
        val photo = PhotoUtils.getPhotoData(bitmap)
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val params = contactParams(detail).apply {
            put("photo", photo.data)
            put("photoFileContentType", PHOTO_FILE_CONTENT_TYPE)
            put("photoFileName", "$timeStamp.jpeg")
            put("photoFileSize", photo.size.toString())
        }
        // Status is set only after the parameters are built, so an unloaded contact never leaves
        // the screen in LOADING.
        setStatus(Status.LOADING)
        service.addContactPhoto(params).enqueue(photoCallback)
    }

    /** After a photo is added or deleted the contact is loaded again, showing the new photo. */
    private val photoCallback = object : Callback<BaseResponse> {
        // A non-2xx reply shows an error alert while the fragment is still attached; the contact
        // is reloaded in both cases, so the screen shows the server's current photo.
        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            if (!response.isSuccessful && context != null) {
                SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                    R.string.error, R.string.contact_photo_error, null, PHOTO_ERROR
                ).show(childFragmentManager, PHOTO_ERROR)
            }
            reloadData()
        }

        // A transport failure shows the error status and skips the reload.
        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            setStatus(Status.ERROR, t.localizedMessage)
        }
    }

    companion object {
        private const val ARG_CONTACT_TYPE = "ARG_CONTACT_TYPE"
        private const val ARG_CONTACT_ID = "ARG_CONTACT_ID"
        private const val ARG_CUSTOMER_NO = "ARG_CUSTOMER_NO"

        /**
         * Request parameter names, shared by requestForParameters and contactParams.
         */
        private const val PARAMETER_CONTACT_TYPE = "contactType"
        private const val PARAMETER_CONTACT_ID = "contactId"
        private const val PARAMETER_CUSTOMER_NO = "customerNo"

        private const val PHOTO_FILE_CONTENT_TYPE = "image/jpeg"
        private const val CONTACT_DELETE = "CONTACT_DELETE"
        private const val PHOTO_ERROR = "PHOTO_ERROR"

        /**
         * The base bundle (systemId) with the keys that name the contact: what the contact get
         * request is asked for.
         */
        fun getBundle(systemId: Int, contactType: String?, contactId: String, customerNo: String?): Bundle =
            SaleslinkDetailFragment.getBundle(systemId).apply {
                // putString keeps a null value as null, so a missing contact type or customer
                // number is read back as null and left out of the get request.
                putString(ARG_CONTACT_TYPE, contactType)
                putString(ARG_CONTACT_ID, contactId)
                putString(ARG_CUSTOMER_NO, customerNo)
            }

        /** For a row of the contact list. */
        fun getBundle(contact: Contact): Bundle =
            getBundle(contact.systemId, contact.contactType, contact.contactId.toString(), contact.customerNo)
    }
}
