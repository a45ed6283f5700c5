/*
 * Shows the trade-in form and fills its make and year lists from a lookup request started in
 * onCreate. On submit it sends the field values, plus the product group, transaction and
 * opportunity ids from the launching intent, to the add-trade-in service. The response callback
 * either marks the form successful and retitles the screen, or shows a one-button error alert.
 */
package com.jalrebex.saleslink.ui.forms

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse
import com.jalrebex.saleslink.data.util.ApiUtils
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.uptaketoolkit.views.Status

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddTradeInFormActivity : SalesLinkFormActivity<LeadOppForEditResponse>(R.raw.create_edit_tradein_form), SimpleAlertDialogFragment.SimpleDialogCallback {

    private var makeField: SelectField? = null
    private var yearField: SelectField? = null

    /**
     * Each id getter reads the intent on every access and yields an empty string when the extra is
     * absent or was stored as null.
     */
    private val productGroupId: String
        get() = intent.getStringExtra(EXTRA_PRODUCT_GROUP_ID) ?: ""

    private val transactionId: String
        get() = intent.getStringExtra(EXTRA_TRANSACTION_ID) ?: ""

    private val oppNo: String
        get() = intent.getStringExtra(EXTRA_LEAD_OPP) ?: ""

    override fun onSubmit() {
        super.onSubmit()
        // Submission stops here if the form has no values or they are not a LinkedHashMap;
        // otherwise the map is extended in place.
        val values = form?.values as? LinkedHashMap<String, Any?> ?: return
        // Ids are added only when non-empty. An intent built by the three-argument newIntent has
        // no oppNo, so no oppNo key is sent.
        if (productGroupId.isNotEmpty()) {
            values["productGroupId"] = productGroupId
        }
        if(transactionId.isNotEmpty()){
            values["trxId"] = transactionId
        }
        if(oppNo.isNotEmpty()){
            values["oppNo"] = oppNo
        }
        service.addTradeIn(ApiUtils.createAddUpdateBody(values, sharedPreferences)).enqueue(updateCallback)
        // render runs as soon as the request is queued, before any response arrives.
        render()
    }

    override fun fillOptions(config: LeadOppForEditResponse) {

    }

    override fun onFormLoaded() {

    }


    /**
     * The save counts as successful only when a body exists and its execState.success is true. A
     * missing body, a false flag or a network failure all show the same error alert tagged
     * ERROR_TAG.
     */
    private val updateCallback = object : Callback<BaseResponse> {
        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            if (response.body() != null) {
                if (response.body()?.execState?.success == true) {
                    formFragment?.setStatus(Status.SUCCESS, getString(R.string.add_tradeIn_success))
                    setTitle(R.string.tradeIn_saved)
                } else {
                    SimpleAlertDialogFragment.newInstanceOneButtonAlert(getString(R.string.error), getString(R.string.error_message), null, ERROR_TAG, false).show(supportFragmentManager, supportFragmentManager.javaClass.simpleName)
                }
            } else {
                SimpleAlertDialogFragment.newInstanceOneButtonAlert(getString(R.string.error), getString(R.string.error_message), null, ERROR_TAG, false).show(supportFragmentManager, supportFragmentManager.javaClass.simpleName)
            }
        }

        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            val fragment = SimpleAlertDialogFragment.newInstanceOneButtonAlert(getString(R.string.error), getString(R.string.error_message), null, ERROR_TAG, false)
            fragment.show(supportFragmentManager, fragment.javaClass.simpleName)
        }
    }

    override fun onSuccess() {
        // Hands result code 1122 back to the launching screen and closes this one.
        setResult(1122)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast yields null when the element is missing, but throws if the id names an element
        // that is not a SelectField.
        makeField = (form?.get("makeCode") as SelectField?)
        yearField = (form?.get("yearOfManufacturer") as SelectField?)
        setTitle(R.string.add_trade_in)
        getMake()
    }

    private fun getMake() {
        val map = mutableMapOf<String, String>()
        map[KEY_MANUFACTURER] = true.toString()
        // A failed lookup is ignored, which leaves both lists unfilled.
        service.getTradeInEdit(map).enqueue(object : Callback<TradeInForEditAddResponse> {
            override fun onFailure(call: Call<TradeInForEditAddResponse>, t: Throwable) {

            }

            override fun onResponse(call: Call<TradeInForEditAddResponse>, response: Response<TradeInForEditAddResponse>) {
                // A null body sets the make items to null; null names or codes become empty
                // strings.
                makeField?.items = response.body()?.trxManufacturer?.map {
                    Pair(it.equipManufDesc ?: "", it.makeCode ?: "")
                }
                response.body()?.year?.let {
                    // Each year serves as both the label and the value.
                    registerOptions(it, "yearOfManufacturer") {
                        Pair(it.year, it.year)
                    }
                    render()
                }
                render()
            }
        })
    }

    companion object {
        private const val EXTRA_PRODUCT_GROUP_ID = "EXTRA_PRODUCT_GROUP_ID"
        private const val EXTRA_TRANSACTION_ID = "EXTRA_TRANSACTION_ID"
        private const val EXTRA_LEAD_OPP = "EXTRA_LEAD_OPP"

        const val ERROR_TAG = "ERROR_TAG"

        const val KEY_MANUFACTURER = "showManufacturerList"

        /**
         * The transaction id may be null; the getter then reads it as empty, so no trxId is sent.
         */
        fun newIntent(context: Context, transactionId: String?, oppNo: String, productGroupId: String): Intent {
            val intent = Intent(context, AddTradeInFormActivity::class.java)
            intent.putExtra(EXTRA_LEAD_OPP, oppNo)
            intent.putExtra(EXTRA_TRANSACTION_ID, transactionId)
            intent.putExtra(EXTRA_PRODUCT_GROUP_ID, productGroupId)
            return intent
        }

        fun newIntent(context: Context, transactionId: String?, productGroupId: String): Intent {
            val intent = Intent(context, AddTradeInFormActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION_ID, transactionId)
            intent.putExtra(EXTRA_PRODUCT_GROUP_ID, productGroupId)
            return intent
        }
    }

    override fun onAlertBtnCallback(type: SimpleAlertDialogFragment.DialogType, alertTag: String, optionSelected: Int) {
    }
}
