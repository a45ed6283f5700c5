/*
 * Collects a note through a form built from the add_note raw resource and submits it for one
 * opportunity. The opportunity number comes in as an intent extra and is put into the form values
 * under the oppNo key. The values and the shared preferences are then turned into a request body,
 * and addNote is enqueued. A single callback either marks the form fragment successful and
 * retitles the screen, or shows a one-button error dialog. onSuccess returns RELOAD_DATA to the
 * caller and closes the screen.
 */
package com.jalrebex.saleslink.ui.forms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse
import com.jalrebex.saleslink.data.util.ApiUtils
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.uptaketoolkit.views.Status
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddNotesFormActivity : SalesLinkFormActivity<LeadOppForEditResponse>(R.raw.add_note), SimpleAlertDialogFragment.SimpleDialogCallback {
    override fun onSubmit() {
        // Requires the form to be loaded with its values held in a LinkedHashMap, otherwise this
        // cast throws.
        val callbackParam = form?.values as LinkedHashMap<String,Any>
        callbackParam.put(KEYPATH_OPPNO, oppNo.toString())
        service.addNote(ApiUtils.createAddUpdateBody(callbackParam, sharedPreferences)).enqueue(response)
    }

    private val response = object : Callback<BaseResponse?> {
        // Network and conversion failures land here and show the same error dialog as an
        // unsuccessful response.
        override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
            val dialog =
                SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                    getString(R.string.error),
                    getString(R.string.error_message),
                    alertTag = ERROR_TAG
                )
            dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
        }

        override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {
            // Success needs a non-null body, a non-null execState and success set to true; any
            // other response, including an HTTP error with no body, shows the error dialog.
            if (response.body() != null && response.body()!!.execState != null && response.body()!!.execState!!.success) {
                formFragment?.setStatus(Status.SUCCESS, getString(R.string.note_added_successfully))
                setTitle(R.string.note_added)
            } else {
                val dialog =
                    SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                        getString(R.string.error),
                        getString(R.string.error_message),
                        alertTag = ERROR_TAG
                    )
                dialog.show(supportFragmentManager, supportFragmentManager.javaClass.simpleName)
            }
        }
    }

    private val oppNo: Int
    get() = intent.getIntExtra(EXTRA_OPPNO, 0)

    override fun fillOptions(config: LeadOppForEditResponse) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.enter_note)
    }

    override fun onAlertBtnCallback(
        type: SimpleAlertDialogFragment.DialogType?,
        alertTag: String?,
        optionSelected: Int
    ) {
    }

    override fun onSuccess() {
        // The launching screen receives RELOAD_DATA as the result code.
        setResult(RELOAD_DATA)
        finish()
    }

    override fun onFormLoaded() {
    }

    companion object {
        private const val TAG = "AddNotesFormActivity"
        val EXTRA_OPPNO = "$TAG.EXTRA_OPPNO"
        private const val KEYPATH_OPPNO = "oppNo"
        val RELOAD_DATA = 332
        const val ERROR_TAG = "ERROR_TAG"
        fun newIntent(context: Context, oppNo: Int, stageId: Int, customerNo: String): Intent {
            val intent = Intent(context, AddNotesFormActivity::class.java)
            intent.putExtra(EXTRA_OPPNO, oppNo)
            return intent
        }
    }
}
