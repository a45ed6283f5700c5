/*
 * Gathers the details for marking a lead opportunity, or one product group of it, as won, and
 * posts them to the server. onCreate asks for configuration by the opportunity's customer and
 * division. fillOptions turns the returned lists into select options and uses the transaction
 * header config to show, hide or require each field. onFormLoaded prefills the sales rep, the
 * model and the "W" transaction type. Choosing a delivery country, delivery state, deal status,
 * FPC or industry group refills the options of the field that depends on it. onSubmit adds stage,
 * product group and owner values to the form values before sending them.
 */
package com.jalrebex.saleslink.ui.forms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import com.jalrebex.dynamicforms.model.Section
import com.jalrebex.dynamicforms.model.Validation
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.data.api.model.LeadOpportunityDetail
import com.jalrebex.saleslink.data.api.model.ProductGroup
import com.jalrebex.saleslink.data.api.model.ProductGroupDetail
import com.jalrebex.saleslink.data.api.model.ProductHeader
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.api.response.DeliveryStateResponse
import com.jalrebex.saleslink.data.api.response.FlrCompatCode
import com.jalrebex.saleslink.data.api.response.LocationsResponse
import com.jalrebex.saleslink.data.util.ApiUtils
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.data.util.SalesLinkUtilMethods
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.leadOpp.competitor.LostSaleCompeteitorForRentResponse
import com.jalrebex.saleslink.ui.leadOpp.competitor.TransactionHeaderConfig
import com.jalrebex.saleslink.ui.leadOpp.competitor.TrxFlrType
import com.jalrebex.saleslink.ui.leadOpp.competitor.pickers.PaginatedPickerActivity
import com.jalrebex.uptaketoolkit.views.Status

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The form is built from the raw opportunity_to_won definition and filled from a
 * LostSaleCompeteitorForRentResponse; the dialog callback is implemented only so the error alert
 * can be shown, and its handler is empty.
 */
class ChangeOppToWonFormActivity :
    SalesLinkFormActivity<LostSaleCompeteitorForRentResponse>(
        R.raw.opportunity_to_won
    ), SimpleAlertDialogFragment.SimpleDialogCallback {


    companion object {
        /**
         * Product-group variant: having EXTRA_LEADOPP_PRODUCT_ITEM present later selects the
         * product-group success message and the group branch in onSubmit.
         */
        fun newIntent(context: Context, leadOppP: ProductGroupDetail?, leadOpp: LeadOpportunityDetail?,
                      productGroupList:ArrayList<ProductGroup>): Intent {
            val intent = Intent(context, ChangeOppToWonFormActivity::class.java)
            intent.putExtra(EXTRA_LEADOPP_PRODUCT_ITEM, leadOppP)
            intent.putExtra(EXTRA_LEADOPP, leadOpp)
            intent.putExtra(EXTRA_GROUP_LIST, productGroupList)
            return intent

        }
        /**
         * Opportunity-level variant: with no group list extra, onSubmit always sets the stage and
         * takes the product group from the opportunity's own product header.
         */
        fun newIntent(context: Context, leadOpp: LeadOpportunityDetail?): Intent {
            val intent = Intent(context, ChangeOppToWonFormActivity::class.java)
            intent.putExtra(EXTRA_LEADOPP, leadOpp)
            return intent

        }

        const val FORM_ID_DEAL = "dealStatus"
        /**
         * All three extra keys are built from TAG, so the writers in newIntent and the readers in
         * the getters below stay in step only while both use these constants.
         */
        val TAG: String = AddProductGroupFormActivity::class.java.simpleName
        private const val FORM_ID_FPC = "fpc"
        const val ERROR_TAG = "ERROR_TAG"
        val EXTRA_LEADOPP = "$TAG.EXTRA_LEADOPP"
        val EXTRA_GROUP_LIST = "$TAG.EXTRA_GROUP_LIST"
        val EXTRA_LEADOPP_PRODUCT_ITEM = "$TAG.EXTRA_LEADOPP_PRODUCT_ITEM"

    }
    /**
     * Kept so onActivityResult can refilter warranty types, compatibility codes and industry codes
     * without another request; it stays null until fillOptions runs.
     */
    var response: LostSaleCompeteitorForRentResponse? = null
    private var countryField: SelectField? = null
    private var reasonField: SelectField? = null
    private var dealStatusField: SelectField? = null
    /**
     * Remembered when the delivery country changes, because a later state change needs the country
     * and the state together to request locations.
     */
    private var selectedCountry: String? = null
    private var industryGroup: SelectField? = null

    /**
     * Each registerOptions call maps an entry to a label-to-value pair for one form id; a missing
     * list becomes empty, so that field gets no options instead of failing.
     */
    override fun fillOptions(config: LostSaleCompeteitorForRentResponse) {
        response = config
        val division = leadOpportunity?.header?.division
        // Only reasons that apply to the won stage (bit 0x10)
        registerOptions(config.oppReason?.filter { opp -> opp.stageId and 0x10 != 0  } ?: emptyList(), "oppReason") { it.reasonName to it.reasonId.toString() }
        registerOptions(config.smaCountry ?: emptyList(), "country") { it.country to it.countryCode.toString() }
        registerOptions(config.waCurrency ?: emptyList(), "billingCurrency") { it.currencyDesc to it.currencyCode.toString() }
        registerOptions(config.branch ?: emptyList(), "branch") { it.branchName to it.branchNo.toString() }
        registerOptions(config.saleType ?: emptyList(), "salesType") { it.saleTypeDesc to it.saleTypeId.toString() }
        registerOptions(config.trxFPC ?: emptyList(), FORM_ID_FPC) { it.familyProductDesc to it.familyProductCode }
        // Only industry groups of the opportunity's division are offered; if the header has no
        // division, only groups whose division is also null match.
        registerOptions(config.trxIndustryGroup?.filter {
            it.division==division
        }
            ?: emptyList(), "industryGroup") { it.industryGroup to it.industryGroupId}
        registerOptions(config.trxCurrency ?: emptyList(), "currency") { it.currencyCode to it.isoCurrencyCode }
        registerOptions(config.trxMachineType ?: emptyList(), "transactionType") { it.trxMachineTypeDesc to it.trxMachineType }
        registerOptions(config.trxMrkSegment ?: emptyList(), "marketSegment") { it.trxMarketSegmentDesc to it.trxMarketSegment }
        registerOptions(config.trxOwnerClass ?: emptyList(), "ownerClass") { it.trxOwnerClassDesc to it.trxOwnerClass }
        registerOptions(config.dealStatus ?: emptyList(),"dealStatus") { it.statusDescription to it.newUsed }
        // Kept in a property so onFormLoaded can preselect the entry whose trxType is "W" from the
        // same filtered list.
        wonList = config.trxFlrType?.filter { it.trxTypeId==16 }
            ?: emptyList()
        registerOptions(wonList, "trxType") { it.trxTypeDesc to it.trxType }
        // At this point filterIt compares against whatever FPC value the form holds before the
        // user picks one; onActivityResult refilters after an FPC choice.
        registerOptions(
            config.flrCompatCode?.filter {
              filterIt(it)
            }
                ?: emptyList(), "compatibilityCode"
        ) { it.compatibilityCodeDesc.toString() to it.compatibilityCode.toString() }
        // Each call pairs a form id with the fieldName of its entry in the header config, and that
        // entry decides whether the field is shown and whether it is required.
        val list = config.transactionHeaderConfig
        lostFormTransactionFieldsConfigure(list, "salesrep", "SalesRep")
        lostFormTransactionFieldsConfigure(list, "trxType", "WonLostNoDeal")
        lostFormTransactionFieldsConfigure(list, "reason", "Reason")
        lostFormTransactionFieldsConfigure(list, "transactionType", "MachineType")
        lostFormTransactionFieldsConfigure(list, "marketSegment", "MarketSegment")
        lostFormTransactionFieldsConfigure(list, "ownerClass", "OwnerClass")
        lostFormTransactionFieldsConfigure(list, "deliveryCountry", "DeliveryCountry")
        lostFormTransactionFieldsConfigure(list, "deliveryState", "DeliveryState")
        lostFormTransactionFieldsConfigure(list, "deliveryLocation", "DeliveryLocation")
        lostFormTransactionFieldsConfigure(list, "fpc", "FPC")
        lostFormTransactionFieldsConfigure(list, "compatibilityCode", "CompatibilityCode")
        lostFormTransactionFieldsConfigure(list, "industryGroup", "IndustryGroup")
        lostFormTransactionFieldsConfigure(list, "industryCode", "IndustryCode")
        lostFormTransactionFieldsConfigure(list, "currency", "Currency")
    }

    /**
     * The dependency mode is read on every call. Mode 1 keeps codes that match both the division
     * and the selected FPC, mode 2 only the division, and mode 4 only the FPC. Any other value,
     * null included, keeps every code. Example: with mode 4 and FPC "X" selected, only codes whose
     * familyProductCode is "X" remain.
     */
    private fun filterIt(it: FlrCompatCode): Boolean {
        val compatibityCodeType = SalesLinkPreferenceManager.getInstance()?.configData?.compatibilityCodeDependency
        return if (compatibityCodeType == 1) {
            it.division == leadOpportunity?.header?.division && it.familyProductCode == form?.get(FORM_ID_FPC)?.value
        } else if (compatibityCodeType == 2) {
            it.division == leadOpportunity?.header?.division
        } else if (compatibityCodeType == 4){
            it.familyProductCode == form?.get(FORM_ID_FPC)?.value
        } else true
    }

    var wonList: List<TrxFlrType> = listOf()
    var wonListSelectField: SelectField? = null

    /**
     * Read from the intent on every access; the nullable cast turns a missing extra into null.
     */
    private val leadOpportunity: LeadOpportunityDetail?
        get() = intent.getSerializableExtra(EXTRA_LEADOPP) as LeadOpportunityDetail?

    private val productGroupList: ArrayList<ProductGroup>?
        get() = if (intent.hasExtra(EXTRA_GROUP_LIST)) {
            intent.getSerializableExtra(EXTRA_GROUP_LIST) as ArrayList<ProductGroup>
        } else {
            null
        }

    private val productGrpDetail:ProductGroupDetail?
        get() = intent.getSerializableExtra(EXTRA_LEADOPP_PRODUCT_ITEM) as ProductGroupDetail?

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.enter_won_info)

        // Without an opportunity nothing below runs: no configuration is requested and every field
        // reference stays null.
        if (leadOpportunity == null) {
            Toast.makeText(this,
                getString(R.string.opportunity_details_null_error), Toast.LENGTH_SHORT).show()
            return
        }
        val customerNo = leadOpportunity?.header?.customerNo
        val division = leadOpportunity?.header?.division
        // The header values are turned into text with toString, so a null customer number or
        // division is sent as the text "null".
        val map = LinkedHashMap<String, String>()

        map["customerNo"] = customerNo.toString()
        map["division"] = division.toString()
        getConfiguration(
            service.getOppWonEdit(parameters = map)
        )

        // These references are looked up once; later handlers rely on them to read values and to
        // change selections.
        reasonField = form?.get("reasonField") as? SelectField
        countryField = (form?.get("country") as? SelectField)
        dealStatusField = (form?.get(FORM_ID_DEAL) as? SelectField)
        wonListSelectField = form?.get("trxType") as? SelectField
        winningSection = form?.sectionForId("winningDetails")
        compatibilityCodeFormField = form?.get("compatibilityCode")  as? SelectField
        industryGroup = form?.get("industryGroup") as SelectField?

        val isWinningDetailsRequired =
            SalesLinkPreferenceManager.getInstance()?.configData?.winningSection?.required?.equals("2")
        // Left as defined when the setting is absent. When it is present but not "2", every field
        // in the section loses its validation and the section is hidden, so the form can be
        // submitted without it.
        if (isWinningDetailsRequired != null) {
            if(!isWinningDetailsRequired){
                winningSection?.fields?.forEach{field->
                    field.validation=Validation(false,null,null,null,null)
                }
                winningSection?.visible = false
            }
        }
        val reasonConfigKey = SalesLinkPreferenceManager.getInstance()?.configData?.opportunities?.forms?.compose?.reason
        // valueOf gives null for a missing key or one that names no constant, and matchKeys then
        // changes nothing.
        matchKeys(SalesLinkUtilMethods.ConfigKeyTypeOpportunity.valueOf(reasonConfigKey), "oppReason")
    }

    private var winningSection: Section? = null
    private var compatibilityCodeFormField: SelectField? = null

    /**
     * A missing body or execState counts as failure. On success the message depends on whether a
     * product group detail was passed; on failure a one-button alert tagged ERROR_TAG is shown.
     */
    private val addUpdateCallback = object : Callback<BaseResponse> {
        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            val responseBody = response.body()
            val success = responseBody?.execState?.success ?: false
            if (success) {
                if (productGrpDetail != null) {
                    formFragment?.setStatus(Status.SUCCESS,
                        getString(R.string.add_product_group_success))
                    setTitle(R.string.product_saved)
                } else {
                    formFragment?.setStatus(Status.SUCCESS, getString(R.string.add_opp_success))
                    setTitle(R.string.opp_saved)
                }
            } else {
                SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                    getString(R.string.error),
                    getString(R.string.error_message),
                    null, ERROR_TAG, false)
                    .show(supportFragmentManager, supportFragmentManager.javaClass.simpleName)
            }
        }

        // A network or conversion error shows the same alert as a response that reports failure.
        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            val fragment = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                getString(R.string.error),
                getString(R.string.error_message),
                null, ERROR_TAG, false)
            fragment.show(supportFragmentManager,
                fragment.javaClass.simpleName)
        }

    }

    /**
     * A null country sends no request. A response replaces the deliveryState options and
     * re-renders; a failure is only logged, and the earlier options stay.
     */
    private fun getStateList(country: String?) {
        if (country == null) return
        service?.getStateValues(country)
            ?.enqueue(object : Callback<DeliveryStateResponse> {
            override fun onResponse(call: Call<DeliveryStateResponse>,
                                    response: Response<DeliveryStateResponse>) {
                response.body()?.stateProvList?.data?.let {
                    registerOptions(it, "deliveryState") { opt -> opt.state to opt.state}
                    render()
                }
            }
            override fun onFailure(call: Call<DeliveryStateResponse>, t: Throwable) {
                Log.d("Error", "State List")
            }
        })
    }

    /**
     * Both values are needed. The country comes from the last delivery country change, so choosing
     * a state before any country sends nothing.
     */
    private fun getLocationValues(country: String?, state: String?) {
        if (country == null || state == null) return
        service?.getLocationValues(country, state)
            ?.enqueue(object : Callback<LocationsResponse> {
                override fun onResponse(call: Call<LocationsResponse>,
                                        response: Response<LocationsResponse>) {
                    response.body()?.deliveryLocation?.data?.let{
                        registerOptions(it, "deliveryLocation") { opt -> opt.text to opt.value}
                        render()
                    }
                }

                override fun onFailure(call: Call<LocationsResponse>, t: Throwable) {
                    Log.d("Error", "Change State")
                }
            })
    }

    /**
     * Chains the delivery selects: a country loads its states, and a state loads locations for the
     * remembered country and that state.
     */
    override fun onValueChanged(field: Field) {
        super.onValueChanged(field)
        if (field.id=="deliveryCountry") {
            selectedCountry = field.value as? String
            getStateList(selectedCountry)
        } else if (field.id=="deliveryState") {
            getLocationValues(selectedCountry, field.value as? String)
        }
    }

    /**
     * The sales rep field shows the owner's full name here; onSubmit replaces it with the owner id
     * before sending.
     */
    override fun onFormLoaded() {

        val populatingMap = mutableMapOf<String, String?>()
        val leadOpportunity = leadOpportunity

            populatingMap["salesrep"] = leadOpportunity?.header?.ownerFullName ?: ""

        form?.populate(populatingMap.toMap())
        val productHeader = leadOpportunity?.productHeader
        if (productHeader != null && !productHeader.isEmpty()) {
            // A null first group id returns from the whole method, which skips the "W"
            // preselection and the render below.
            val prodGroupId = (productHeader as List<ProductHeader>).firstOrNull()?.productGroupId ?: return

            val prod = productHeader
                .filter { it.productGroupId == prodGroupId }
                .firstOrNull()
            // The model is the base model of the first entry in the first product group whose
            // primaryProductInd is 2, or null if there is none; the field is then locked.
            val pri = productHeader.filter { it.productGroupId == prodGroupId }
                ?.filter { it.primaryProductInd == 2 }

            form?.get("model")?.value = pri?.firstOrNull()?.baseModel
            form?.get("model")?.active = false
        }
        (wonList.find { it.trxType == "W" }
            ?.let { wonListSelectField?.selection = listOf(it.trxTypeDesc to it.trxType) })

        render()
    }

    /**
     * Both country fields open the paginated picker with isCountryFrag set. The field's request
     * code is passed so onActivityResult can map the result back to the field.
     */
    override fun startSelectActivity(selectField: SelectField) {
        if (selectField == this.form?.get("country") || selectField == this.form?.get("deliveryCountry")) {
            val intent = Intent(this, PaginatedPickerActivity::class.java)
            intent.putExtra("isCountryFrag", true)
            startActivityForResult(intent, selectField.requestCode)
        }
        else {
            super.startSelectActivity(selectField)
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every request code that reaches here must belong to a form field, because the lookup is
        // forced non-null.
        val field: Field = getItem(requestCode)!!

        // Only successful results on select fields refresh dependent options.
        if (resultCode == Activity.RESULT_OK && field is SelectField) {
            if (field.id == FORM_ID_DEAL) {
                // Warranty types are kept when their newUsed matches the deal status value; for
                // example, a status value "N" keeps only types with newUsed "N".
                val warrType = response?.warrType?.filter {
                    it.newUsed == dealStatusField?.value
                }
                    ?: emptyList()
              registerOptions(warrType, "warrantyStatus") { it.dealSheetWarrantyTypeDesc to it.dealSheetWarrantyTypeId}
            } else if (field.id == FORM_ID_FPC) {

                val compatityCodeType =
                    SalesLinkPreferenceManager.getInstance()?.configData?.compatibilityCodeDependency
                // Only modes 1 and 4 depend on the FPC. The compatibility selection is cleared
                // first, so a code that no longer matches cannot stay selected.
                if (compatityCodeType == 1 || compatityCodeType == 4) {
                    compatibilityCodeFormField?.selection = null
                    val list = response?.flrCompatCode?.filter {
                        filterIt(it)
                    }
                        ?: emptyList()
                    registerOptions(list, "compatibilityCode") { it.compatibilityCodeDesc.toString() to it.compatibilityCode.toString() }
                    render()
                }
            } else if (field.id == "industryGroup") {
                // The group value is turned into text before comparing, so an empty selection
                // compares as "null".
                val list = response?.trxIndustryCode?.filter {
                    it.industryGroupId == industryGroup?.value.toString()
                }
                    ?: emptyList()
                registerOptions(list, "industryCode") { it.industryCodeDesc to it.industryCode}
            }

             // These run after any successful select result, not only after the three cases above.
             render()
             setupConfigKeys()

        }
    }

    /**
     * Nothing is sent when the opportunity or its header is missing.
     */
    override fun onSubmit() {
        val leadOp = leadOpportunity
        if (leadOp?.header != null) {
            // The form values map is changed in place, and the added keys are sent along with the
            // field values.
            val options = form?.values as LinkedHashMap<String, Any>
            val groupStatus=productGroupList?.filter { it.productGroupStatus == 1  }
            // At opportunity level the stage is always 16. Group status and id are added only when
            // the product header has a first entry.
            if (productGroupList.isNullOrEmpty()) {
                options["leadoppStageId"] = 16
                val productHeader = leadOpportunity?.productHeader
                if (productHeader?.firstOrNull() != null) {
                    options["productGroupStatusId"] = 2
                    val pgId = productHeader.firstOrNull()?.productGroupId
                    options["productGroupId"] = pgId.toString()
                }
            }
            else  {
                // With a product group detail, the stage is sent only when the list has one group
                // or exactly one group has status 1. Without a detail it is always sent. Group
                // status 2 and the detail's id are sent in both cases, and a null detail gives the
                // id "null".
                if(productGrpDetail!=null){
                    if(productGroupList?.size==1 || groupStatus?.size==1) {
                        options["leadoppStageId"] = 16
                    } }
                else{
                    options["leadoppStageId"] = 16
                }
                options["productGroupStatusId"] = 2
                options["productGroupId"] = productGrpDetail?.productGroupIdentifier.toString()

            }

            if (leadOp.header?.oppNo != null) {
                options["oppNo"] = leadOp.header?.oppNo.toString()
            }
            // An empty trxId is sent when no product group detail was passed.
            options["trxId"] = productGrpDetail?.trxIdentifier?:""
            if (leadOp.header?.ownerXUId != null) {
                // Replaces the owner's display name that was filled in on load with the owner id.
                options["salesrep"] = leadOp.header?.ownerXUId.toString()
            }


            // The multi-select list is joined with commas, so ["3","5"] becomes "3,5"; a missing
            // or non-list value becomes an empty string.
            val warrantyList=options["warrantyStatus"] as? List<String>
            options["warrantyStatus"] = warrantyList?.joinToString(",")?:""

            // The body is built from the changed map and the shared preferences, and
            // addUpdateCallback handles the reply.
            service?.updateSalesRentOppStage(
                ApiUtils.createAddUpdateBody(options, sharedPreferences))
                ?.enqueue(addUpdateCallback)

            render()
        }
    }

    /**
     * Returns result code 222 to the caller and closes the form.
     */
    override fun onSuccess() {
        setResult(222)
        finish()
    }

    /**
     * The type is TYPE_RENT only when the opportunity's type equals it, and TYPE_SALES otherwise.
     * A field is shown only when its config entry exists, its bmOppTypeId shares a bit with that
     * type, and enable is 2. It is required only when mandatoryInd is 2. A missing entry hides the
     * field. Each call renders.
     */
    private fun lostFormTransactionFieldsConfigure(body: List<TransactionHeaderConfig>?, formId: String, field: String) {
        val type = if (leadOpportunity?.header?.oppTypeId ==
            LeadOpportunity.TYPE_RENT) {
            LeadOpportunity.TYPE_RENT
        } else {
            LeadOpportunity.TYPE_SALES
        }

        val config: TransactionHeaderConfig? = body?.find { it.fieldName == field }

        if (config != null) {
            if (config.bmOppTypeId and type > 0) {
                setShowField(formId, show = config.enable == 2, required = config.mandatoryInd == 2)
            } else {
                setShowField(formId, show = false, required = false)
            }

        } else {
            setShowField(formId, show = false, required = false)
        }
        render()

    }

    /**
     * Every button is ignored, so the error alert only closes itself.
     */
    override fun onAlertBtnCallback(type: SimpleAlertDialogFragment.DialogType?, alertTag: String?, optionSelected: Int) {}
}
