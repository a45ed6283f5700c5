/*
 * Lists the attachments of a lead or opportunity by its number and adds new ones in two
 * activity-result steps. The system picker returns a content URI, which pickedFile holds (and
 * saved state keeps across recreation) while the description form runs. When that form returns OK,
 * the file is read whole, Base64-encoded and posted with its metadata. A failure to read or post
 * shows one alert, and the list reloads after each upload attempt.
 */
package com.jalrebex.saleslink.ui.leadOpp.children

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.AttachedFile
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.util.PhotoUtils
import com.jalrebex.saleslink.toolkit.DetailListFragment
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.forms.AddFileAttachmentFormActivity
import com.jalrebex.uptaketoolkit.models.ListRow
import com.jalrebex.uptaketoolkit.views.Status

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The files attached to a lead or opportunity. Adding picks a file, asks for its description
 * (AddFileAttachmentFormActivity), then uploads both.
 */
class FileListFragment : DetailListFragment<AttachedFile>() {

    companion object {
        /**
         * Request codes of the two steps; onActivityResult routes on them and hands any other code
         * to the superclass.
         */
        const val REQUEST_PICK_FILE = 1201
        const val REQUEST_DESCRIPTION = 1202
        const val ERROR_TAG = "ERROR_TAG"
        private const val STATE_PICKED_FILE = "STATE_PICKED_FILE"
    }

    override var title: Int? = R.string.files
    override var canAdd = true

    /** The file picked, kept while its description is asked for. */
    private var pickedFile: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores a URI picked before the fragment was recreated, so the description step can
        // still find it.
        pickedFile = savedInstanceState?.getParcelable(STATE_PICKED_FILE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pickedFile?.let { outState.putParcelable(STATE_PICKED_FILE, it) }
    }

    override fun requestForParameters(parameters: Map<String, String>): Call<List<AttachedFile>> {
        val params = parameters.toMutableMap()
        params["oppNo"] = detailId.toString()
        return service.getLeadOpportunityFiles(params)
    }

    override fun onAddSelected() {
        val pick = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(Intent.createChooser(pick, getString(R.string.choose_file)), REQUEST_PICK_FILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_PICK_FILE -> {
                val uri = data?.data
                // A cancelled picker, or one that returns no URI, ends the flow without opening
                // the form.
                if (resultCode == Activity.RESULT_OK && uri != null) {
                    pickedFile = uri
                    startActivityForResult(Intent(context, AddFileAttachmentFormActivity::class.java), REQUEST_DESCRIPTION)
                }
            }
            REQUEST_DESCRIPTION -> {
                val uri = pickedFile
                // Cleared before the result is checked, so a cancelled description form also drops
                // the picked file.
                pickedFile = null
                if (resultCode == Activity.RESULT_OK && uri != null) {
                    // A form that returns no description uploads with an empty one.
                    upload(uri, data?.getStringExtra(AddFileAttachmentFormActivity.EXTRA_DESCRIPTION).orEmpty())
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Sends the file's content (Base64) with its name, type, size and description; the list
     * reloads afterwards, and a failure is shown in an alert.
     */
    private fun upload(uri: Uri, description: String) {
        val context = context ?: return
        val bytes = try {
            // openInputStream may return null or throw; both end as null bytes and an alert. The
            // whole file is held in memory, and its Base64 text is about a third larger.
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        } catch (e: Exception) {
            null
        }
        if (bytes == null) {
            showError()
            return
        }
        // fileSize is the raw byte count, not the length of the Base64 text; a URI with no known
        // type is sent as application/octet-stream.
        val params = mapOf(
            "oppNo" to detailId.toString(),
            "fileName" to PhotoUtils.getPath(context, uri),
            "fileContentType" to (context.contentResolver.getType(uri) ?: "application/octet-stream"),
            "fileSize" to bytes.size.toString(),
            "file" to Base64.encodeToString(bytes, Base64.DEFAULT),
            "description" to description
        )
        setStatus(Status.LOADING)
        service.addLeadOppAttachment(params).enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                // A non-2xx response shows the alert, but the list reloads either way so it
                // matches what the server holds.
                if (!response.isSuccessful) showError()
                reloadData()
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                showError()
                reloadData()
            }
        })
    }

    private fun showError() {
        // The callback can arrive after the fragment is detached, when its child fragment manager
        // can't be used to show a dialog.
        if (!isAdded) return
        SimpleAlertDialogFragment.newInstanceOneButtonAlert(
            R.string.error,
            R.string.add_file_error,
            alertTag = ERROR_TAG
        ).show(childFragmentManager, childFragmentManager.javaClass.simpleName)
    }

    override fun rowForItem(item: AttachedFile, section: Int, index: Int): ListRow<AttachedFile> = FileRow(item)
}
