/*
 * Shows a form that collects a reason and comment for moving a sales opportunity, or one of its
 * product groups, to a new stage, and sends the result to the server. Callers build the launch
 * Intent with newIntent, and the read-only properties below read those extras back each time they
 * are accessed. onCreate sets the title and applies configuration to the form fields. fillOptions
 * fills the reason list, filtered by stage. onSubmit enriches the form values and posts them, and
 * patchResponse reports the outcome.
 */
package com.jalrebex.saleslink.ui.forms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.LeadOpportunityDetail
import com.jalrebex.saleslink.data.api.model.ProductGroup
import com.jalrebex.saleslink.data.api.model.ProductGroupDetail
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse
import com.jalrebex.saleslink.data.util.ApiUtils
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.data.util.SalesLinkUtilMethods
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.uptaketoolkit.views.Status
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GiveReasonFormActivity : SalesLinkFormActivity<LeadOppForEditResponse>(R.raw.give_stage_reason), SimpleAlertDialogFragment.SimpleDialogCallback {

    companion object {
        private const val EXTRA_OPPNO = "GiveReasonFormActivity.EXTRA_OPPNO"
        private const val EXTRA_STAGE_ID = "GiveReasonFormActivity.EXTRA_STAGE_ID"
        private const val EXTRA_CUSTOMER_NO = "GiveReasonFormActivity.EXTRA_CUSTOMER_NO"
        val EXTRA_LEADOPP = "EXTRA_LEADOPP"
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val EXTRA_PRODUCT_TRX = "EXTRA_PRODUCT_TRX"
        private const val ARG_PRODUCT_GROUP_LIST = "ARG_PRODUCT_GROUP_LIST"
        private const val EXTRA_PRODUCT_STATUS_ID = "EXTRA_PRODUCT_STATUS_ID"
        private const val ARG_PRODUCT_GROUP_DETAIL = "ARG_PRODUCT_GROUP_DETAIL"

        private const val FORM_ID_REASON = "oppReason"
        private const val FORM_ID_COMMENT = "comment"

        private const val KEYPATH_OPPNO = "oppNo"
        private const val KEYPATH_STAGE_ID = "leadoppStageId"

        /**
         * Result code passed to setResult in onSuccess.
         */
        const val REFRESH = 222
        /**
         * Default for the int extras when they are absent.
         */
        private const val NO_VALUE = -1
        private val TAG = GiveReasonFormActivity::class.java.simpleName
        const val ERROR_TAG = "ERROR_TAG"

        /**
         * Nullable arguments are added only when non-null, so the getters below see no extra and
         * return null rather than a stored null.
         */
        fun newIntent(
            context: Context,
            oppNo: String,
            stageId: Int,
            customerNo: String,
            leadOpportunityDetail: LeadOpportunityDetail?,
            productGroupIdentifier: String,
            trxIdentifier: String,
            productGroupStatusId: Int,
            productGroupList: ArrayList<ProductGroup>?,
            productGroupDetail: ProductGroupDetail? = null
        ): Intent {
            val intent = Intent(context, GiveReasonFormActivity::class.java)
            intent.putExtra(EXTRA_OPPNO, oppNo)
            intent.putExtra(EXTRA_STAGE_ID, stageId)
            intent.putExtra(EXTRA_CUSTOMER_NO, customerNo)
            if (leadOpportunityDetail != null) {
                intent.putExtra(EXTRA_LEADOPP, leadOpportunityDetail)
            }
            intent.putExtra(EXTRA_PRODUCT_ID, productGroupIdentifier)
            intent.putExtra(EXTRA_PRODUCT_TRX, trxIdentifier)
            intent.putExtra(EXTRA_PRODUCT_STATUS_ID, productGroupStatusId)
            productGroupList?.let {
                intent.putExtra(ARG_PRODUCT_GROUP_LIST, it)
            }
            productGroupDetail?.let {
                intent.putExtra(ARG_PRODUCT_GROUP_DETAIL, it)
            }
            return intent
        }
    }

    /**
     * Falls back to an empty string when the extra is absent; onSubmit still guards against a null
     * value stored under the key.
     */
    private val trxIdentifier: String?
        get() = if (intent.hasExtra(EXTRA_PRODUCT_TRX)) intent.getStringExtra(EXTRA_PRODUCT_TRX)
        else ""

    private val leadOpportunity: LeadOpportunityDetail?
        get() = if (intent.hasExtra(EXTRA_LEADOPP)) intent.getSerializableExtra(EXTRA_LEADOPP) as LeadOpportunityDetail?
        else null

    private val productGroupList: ArrayList<ProductGroup>?
        get() = if (intent.hasExtra(ARG_PRODUCT_GROUP_LIST)) intent.getSerializableExtra(ARG_PRODUCT_GROUP_LIST)
        as ArrayList<ProductGroup>
        else null

    private val productGroupIdentifier: String?
        get() = if (intent.hasExtra(EXTRA_PRODUCT_ID)) intent.getStringExtra(EXTRA_PRODUCT_ID)
        else null

    private val customerNo: String?
        get() = intent.getStringExtra(EXTRA_CUSTOMER_NO)

    private val stageId: Int
        get() = intent.getIntExtra(EXTRA_STAGE_ID, NO_VALUE)

    private val oppNo: String
        get() = intent.getStringExtra(EXTRA_OPPNO)

    private val productGroupStatusId: Int
        get() = intent.getIntExtra(EXTRA_PRODUCT_STATUS_ID, NO_VALUE)


    /**
     * Has no hasExtra check; getSerializableExtra returns null when the key is missing.
     */
    private val productGroupDetail: ProductGroupDetail?
        get() = intent.getSerializableExtra(ARG_PRODUCT_GROUP_DETAIL) as ProductGroupDetail?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // stage ids: 16 = won, 32 = lost, 64 = no deal
        setTitle(
            when (stageId) {
                16 -> R.string.enter_won_info
                32 -> R.string.enter_lost_info
                64 -> R.string.enter_no_deal_info
                else -> R.string.change_status
            }
        )

        // The configured comment option is converted to a ConfigKeyTypeOpportunity and matched
        // against the comment field before the configuration request starts.
        val commentOption =
            SalesLinkPreferenceManager.instance?.configData?.opportunities?.forms?.compose?.comment?.options
        val commentOptionsValue =
            SalesLinkUtilMethods.ConfigKeyTypeOpportunity.valueOf(commentOption)
        matchKeys(commentOptionsValue, FORM_ID_COMMENT)
        getConfiguration(service.getLeadOppConfiguration(null))
        // The reason field gets its configuration key only for stage 16.
        if (stageId == 16) {
            val reasonOption =
                SalesLinkPreferenceManager.instance?.configData?.opportunities?.forms?.compose?.reason
            val reasonOptionsValue =
                SalesLinkUtilMethods.ConfigKeyTypeOpportunity.valueOf(reasonOption)
            matchKeys(reasonOptionsValue, FORM_ID_REASON)
        }
    }

    override fun fillOptions(config: LeadOppForEditResponse) {
        // Each reason's stageId is a bit mask. A reason with stageId 48 (16 + 32) gives 48 and 32
        // = 32 when this stage is 32, so it is kept. One with 64 gives 0 and is dropped. A null
        // reason list registers null options.
        val options = config.oppReasonItems?.filter { item -> item.stageId.and(stageId) > 0 }
        registerOptions(options, FORM_ID_REASON) { Pair(it.reasonName, it.reasonId) }
    }

    override fun onSubmit() {
        // The form values are copied into a mutable map so server keys can be added alongside the
        // field values.
        val data = form?.values as LinkedHashMap<String, Any>
        data[KEYPATH_OPPNO] = oppNo
        // check if user is in single product then only update header.
        val selectedProductGroups = (if (!productGroupList.isNullOrEmpty()) productGroupList
        else leadOpportunity?.productGroup)?.filter { item -> item.productGroupStatus == 1 }
        // With a lead present and exactly one group in the source, the stage chosen for this
        // screen is sent as is.
        if (leadOpportunity != null &&
            ((if (!productGroupList.isNullOrEmpty()) productGroupList
            else leadOpportunity?.productGroup)?.size == 1)
        ) {
            data[KEYPATH_STAGE_ID] = stageId
        } else if (selectedProductGroups != null && selectedProductGroups.size == 1) {
            val wonSelectedProductGroups = (if (!productGroupList.isNullOrEmpty()) productGroupList
            else leadOpportunity?.productGroup)?.filter { item -> item.productGroupStatus == 2 }
            val lostSelectedProductGroups = (if (!productGroupList.isNullOrEmpty()) productGroupList
            else leadOpportunity?.productGroup)?.filter { item -> item.productGroupStatus == 4 }
            if (!wonSelectedProductGroups.isNullOrEmpty()) {
                data[KEYPATH_STAGE_ID] = 16
            } else if (!lostSelectedProductGroups.isNullOrEmpty()) {
                data[KEYPATH_STAGE_ID] = 32
            }
        }
        // The quote number comes from the lead's first product header when no group list was
        // passed, and from productGroupDetail otherwise. It is omitted when null.
        if (productGroupList.isNullOrEmpty()) {
            leadOpportunity?.productHeader?.firstOrNull()?.quoteNo?.let {
                data["quoteNo"] = it
            }
        } else {
            productGroupDetail?.quoteNo?.let {
                data["quoteNo"] = it
            }
        }
        // productGroupStatusId is always sent, as -1 when the extra was absent. productGroupId is
        // sent only when present.
        data["productGroupStatusId"] = productGroupStatusId
        productGroupIdentifier?.let {
            data["productGroupId"] = it
        }
        data["trxId"] = trxIdentifier ?: ""
        // The map is wrapped with the stored shared preferences into a request body and sent
        // asynchronously. The outcome is handled by patchResponse.
        service.updateSalesRentOppStage(
            ApiUtils.createAddUpdateBody(data, sharedPreferences)
        ).enqueue(patchResponse)
    }

    /**
     * Handles the stage-update call. Network failures and responses without success both show the
     * same one-button error alert. Only the latter set ERROR_TAG.
     */
    private val patchResponse = object : Callback<BaseResponse> {
        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            val dialog = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                getString(R.string.error),
                getString(R.string.error_message)
            )
            dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
        }

        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            val responseBody = response.body()
            if (responseBody != null) {
                // A null execState or a missing success flag counts as failure.
                if (responseBody.execState?.success == true) {
                    // On success the form shows a success status and the title changes to the
                    // saved text. The activity is not closed here.
                    formFragment?.setStatus(
                        Status.SUCCESS,
                        getString(R.string.leadopp_stage_changed_success)
                    )
                    setTitle(R.string.opp_saved)
                } else {
                    val dialog = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                        getString(R.string.error), getString(R.string.error_message), errorTag = ERROR_TAG
                    )
                    dialog.show(supportFragmentManager, this@GiveReasonFormActivity.supportFragmentManager.javaClass.simpleName)
                }
            } else {
                val dialog = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                    getString(R.string.error), getString(R.string.error_message), errorTag = ERROR_TAG
                )
                dialog.show(supportFragmentManager, this@GiveReasonFormActivity.supportFragmentManager.javaClass.simpleName)
            }
        }
    }

    /**
     * Returns REFRESH to the caller and closes the screen.
     */
    override fun onSuccess() {
        setResult(REFRESH)
        finish()
    }

    override fun onFormLoaded() {}

    /**
     * No action is taken here on alert button presses, so the screen stays open after an error
     * alert.
     */
    override fun onAlertBtnCallback(type: SimpleAlertDialogFragment.DialogType?, alertTag: String?, optionSelected: Int) {
    }
}
