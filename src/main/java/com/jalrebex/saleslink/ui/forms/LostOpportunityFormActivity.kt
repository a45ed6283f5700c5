/*
 * Collects the details of a lost sale for a lead/opportunity in a dynamic form and posts them to
 * update the opportunity's stage. onCreate looks up form fields and requests the lost-sale
 * configuration for the customer and division. fillOptions keeps that configuration in response,
 * registers option lists and shows or hides each field from the transaction header config.
 * onFormLoaded presets the sales rep, transaction type and date. Selections cascade: industry
 * group narrows industry codes, FPC re-filters compatibility codes, country loads states and state
 * loads locations through asynchronous calls. onSubmit builds the value map with stage and product
 * group keys and sends it; updateCallback sets the shown status.
 */
package com.jalrebex.saleslink.ui.forms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.jalrebex.dynamicforms.model.field.DateField
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.data.api.model.LeadOpportunityDetail
import com.jalrebex.saleslink.data.api.model.ProductGroup
import com.jalrebex.saleslink.data.api.model.ProductGroupDetail
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.api.response.DeliveryStateResponse
import com.jalrebex.saleslink.data.api.response.FlrCompatCode
import com.jalrebex.saleslink.data.api.response.LocationsResponse
import com.jalrebex.saleslink.data.api.response.LostSaleValuesResponse
import com.jalrebex.saleslink.data.util.ApiUtils
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.ui.leadOpp.competitor.TransactionHeaderConfig
import com.jalrebex.saleslink.ui.leadOpp.competitor.TrxFlrType
import com.jalrebex.saleslink.ui.leadOpp.competitor.pickers.PaginatedPickerActivity
import com.jalrebex.uptaketoolkit.views.Status
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Date

class LostOpportunityFormActivity :
    SalesLinkFormActivity<LostSaleValuesResponse>(R.raw.lost_opportunity) {

    /**
     * References to form fields, looked up by id; each stays null when the form has no field with
     * that id or it is of another type.
     */
    private var salesRep: SelectField? = null
    private var industryGroup: SelectField? = null
    private var compatibilityCodeFormField: SelectField? = null
    private var lostListSelectField: SelectField? = null
    private var lostDate: DateField? = null

    private var stageId: String = "L"
    /**
     * Set only in fillOptions; reading it earlier throws UninitializedPropertyAccessException, so
     * onFormLoaded and onActivityResult rely on fillOptions having run first.
     */
    lateinit var response: LostSaleValuesResponse

    /**
     * Remembered so that a later state change can request locations for the same country.
     */
    private var selectedCountry: String? = null

    /**
     * Re-read from the intent on every access, so it is null whenever the activity was started
     * without the extra.
     */
    private val leadOpp: LeadOpportunityDetail?
        get() = intent.getSerializableExtra(EXTRA_LEAD_OPP) as LeadOpportunityDetail?
    private val productGrpDetail: ProductGroupDetail?
        get() = intent.getSerializableExtra(ChangeOppToWonFormActivity.EXTRA_LEADOPP_PRODUCT_ITEM) as ProductGroupDetail?
    private val productGroupList: ArrayList<ProductGroup>?
        get() = if (intent.hasExtra(ChangeOppToWonFormActivity.EXTRA_GROUP_LIST)) {
            // Null when the extra is absent; the short newIntent overload never sets it.
            intent.getSerializableExtra(ChangeOppToWonFormActivity.EXTRA_GROUP_LIST) as ArrayList<ProductGroup>
        } else null

    /**
     * Transaction types already narrowed to trxTypeId 32 in fillOptions; onFormLoaded picks its
     * default from this list.
     */
    var lostList = listOf<TrxFlrType>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setup fields
        industryGroup = form?.get("industryGroup") as SelectField?
        compatibilityCodeFormField = form?.get("compatibilityCode") as SelectField?
        lostDate = form?.get("lostSaleDate") as DateField?
        lostListSelectField = form?.get("trxType") as SelectField?

        setTitle(R.string.enter_lost_info)


        // Reads the getter once so the block below works on a single value.
        val leadOpp = leadOpp
        leadOpp?.header?.apply {
            // Requests lost-sale values for this customer and division; the base class is typed on
            // LostSaleValuesResponse, the same type fillOptions receives.
            getConfiguration(
                service.getLostSaleValues(
                    customerNo,
                    true,
                    division
                )
            )
            // Looked up only when the lead has a header; otherwise salesRep stays null and the
            // sales rep handling in onFormLoaded does nothing.
            salesRep = form?.get("salesrep") as? SelectField
        }
    }


    override fun onFormLoaded() {

        // Sales rep defaults to the owner name
        val defaultEmployeeMap = mutableMapOf<String, Any>()
        // An unknown owner name populates the field with an empty string.
        defaultEmployeeMap["salesrep"] = leadOpp?.header?.ownerFullName ?: ""
        form?.populate(defaultEmployeeMap.toMap())

        // Lock the sales rep to the owner when known, otherwise offer the rep list
        if (!leadOpp?.header?.ownerFullName.isNullOrBlank() && leadOpp?.header?.ownerXUId != null && salesRep != null) {
            // The lock needs a non-blank owner name, a non-null owner id and a salesrep field; the
            // single pair then holds the name as label and the owner id as value.
            salesRep?.selection =
                listOf(
                    Pair(
                        leadOpp?.header?.ownerFullName.toString(),
                        leadOpp?.header?.ownerXUId!!
                    )
                )

            // Inactive, so the user cannot change a rep that was taken from the owner.
            salesRep?.active = false
        } else {
            salesRep?.selection = null
            // Offers the rep list from the configuration instead; each rep item must carry a
            // userID here, and this branch reads response, which fillOptions sets.
            salesRep?.items = response.lostSale?.repItems?.map { Pair(it.name.toString(), it.userID!!) }

            salesRep?.active = true
        }

        // TRANSACTION TYPE
        val defaultType =
            lostList.firstOrNull { it.trxType == "L" }
        // Preselects only when a type with code "L" survived the id 32 filter; otherwise the field
        // has no default.
        defaultType?.let {
            lostListSelectField?.selection = listOf(Pair(it.trxTypeDesc, it.trxType))
        }

        // Lost Date
        lostDate?.value = DateUtils.getLongDateFormat(Calendar.getInstance().time)

        render()
    }

    /**
     * Delivery country is chosen in the paginated picker in country mode; the field's requestCode
     * lets the result be matched back to it.
     */
    override fun startSelectActivity(selectField: SelectField) {
        if (selectField == form?.get("deliveryCountry")) {
            startActivityForResult(
                Intent(this, PaginatedPickerActivity::class.java)
                    .putExtra("isCountryFrag", true), selectField.requestCode
            )
        } else {
            super.startSelectActivity(selectField)
        }
    }

    override fun fillOptions(config: LostSaleValuesResponse) {
        response = config
        // The whole block runs only when the lead has a header; without one no options are
        // registered and no field visibility is set.
        leadOpp?.header?.apply {
            // Registered with an empty list because the value comes from the picker in
            // startSelectActivity, not from these options.
            registerOptions(emptyList<Any>(), "deliveryCountry") { Pair(it.toString(), it.toString()) }

            // Transaction Type with Lost type id 32
            lostList = response.lostSale?.trxFlrType?.filter { it.trxTypeId == 32 } ?: emptyList()
            // The option value is trxType, as the default selection in onFormLoaded pairs the
            // description with trxType too.
            registerOptions(lostList, "trxType") { Pair(it.trxTypeDesc, it.trxType) }
            // When lostSale is null each of these calls receives a null list.
            registerOptions(config.lostSale?.trxLostReason, "reason") { Pair(it.trxReasonLostDesc, it.trxReasonLost) }
            registerOptions(config.lostSale?.trxMachineType, "transactionType") { Pair(it.trxMachineTypeDesc, it.trxMachineType) }
            registerOptions(config.lostSale?.trxMrkSegment, "marketSegment") { Pair(it.trxMarketSegmentDesc, it.trxMarketSegment) }
            registerOptions(config.lostSale?.trxOwnerClass, "ownerClass") { Pair(it.trxOwnerClassDesc, it.trxOwnerClass) }
            registerOptions(config.lostSale?.trxFPC, "fpc") { Pair(it.familyProductDesc, it.familyProductCode) }
            // Only industry groups of the lead's own division are offered.
            registerOptions(
                config.lostSale?.trxIndustryGroup?.filter { it.division == division },
                "industryGroup"
            ) { Pair(it.industryGroup, it.industryGroupId) }
            registerOptions(config.lostSale?.trxCurrency, "currency") { Pair(it.currencyCode, it.isoCurrencyCode) }
            // Filtered with filterIt at load time, before an FPC is usually chosen; with
            // dependency 1 or 4 the FPC comparison then uses the current, possibly null, FPC
            // value.
            registerOptions(config.lostSale?.flrCompatCode?.filter(::filterIt) ?: emptyList(), "compatibilityCode") { Pair("${it.compatibilityCodeDesc}", "${it.compatibilityCode}") }
            // Each call links a form id to the config entry with the matching fieldName and
            // decides whether that field is shown and required.
            lostFormTransactionFieldsConfigure(config.lostSale?.transactionHeaderConfig, "salesrep", "SalesRep")
            lostFormTransactionFieldsConfigure(config.lostSale?.transactionHeaderConfig, "lostSaleDate", "TransactionDate")
            lostFormTransactionFieldsConfigure(config.lostSale?.transactionHeaderConfig, "trxType", "WonLostNoDeal")
            lostFormTransactionFieldsConfigure(config.lostSale?.transactionHeaderConfig, "reason", "Reason")
            lostFormTransactionFieldsConfigure(config.lostSale?.transactionHeaderConfig, "transactionType", "MachineType")
            lostFormTransactionFieldsConfigure(config.lostSale?.transactionHeaderConfig, "marketSegment", "MarketSegment")
            lostFormTransactionFieldsConfigure(config.lostSale?.transactionHeaderConfig, "ownerClass", "OwnerClass")
            lostFormTransactionFieldsConfigure(config.lostSale?.transactionHeaderConfig, "deliveryCountry", "DeliveryCountry")
            lostFormTransactionFieldsConfigure(config.lostSale?.transactionHeaderConfig, "deliveryState", "DeliveryState")
            lostFormTransactionFieldsConfigure(config.lostSale?.transactionHeaderConfig, "deliveryLocation", "DeliveryLocation")
            lostFormTransactionFieldsConfigure(config.lostSale?.transactionHeaderConfig, "fpc", "FPC")
            lostFormTransactionFieldsConfigure(config.lostSale?.transactionHeaderConfig, "compatibilityCode", "CompatibilityCode")
            lostFormTransactionFieldsConfigure(config.lostSale?.transactionHeaderConfig, "industryGroup", "IndustryGroup")
            lostFormTransactionFieldsConfigure(config.lostSale?.transactionHeaderConfig, "industryCode", "IndustryCode")
            lostFormTransactionFieldsConfigure(config.lostSale?.transactionHeaderConfig, "currency", "Currency")
        }
    }

    // Dependency 1: division and FPC, 2: division only, 4: FPC only; anything else keeps every code
    private fun filterIt(it: FlrCompatCode) = when (SalesLinkPreferenceManager.getInstance()?.configData?.compatibilityCodeDependency) {
        // Example: dependency 1, lead division "A" and FPC "X" keep only codes whose division is
        // "A" and whose family product code is "X"; dependency 2 ignores FPC, and dependency 4
        // ignores division.
        1 -> it.division == leadOpp?.header?.division &&
            it.familyProductCode == form?.get(FORM_ID_FPC)?.value
        2 -> it.division == leadOpp?.header?.division
        4 -> it.familyProductCode == form?.get(FORM_ID_FPC)?.value
        else -> true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every returned request code must map to a form item, as the non-null assertion throws
        // otherwise.
        val field = getItem(requestCode)!!
        if (resultCode == Activity.RESULT_OK && field is SelectField) {
            when (field.id) {
                "industryGroup" -> {
                    // Industry codes are narrowed to the chosen group by comparing with the
                    // value's string form; with no value that string is "null".
                    registerOptions(
                        response.lostSale?.trxIndustryCode?.filter {
                            it.industryGroupId == industryGroup?.value.toString()
                        }, "industryCode"
                    ) { Pair(it.industryCodeDesc, it.industryCode) }
                }
                // Only dependencies 1 and 4 depend on FPC, so only they re-filter; for other
                // values the list from fillOptions stays as it is.
                FORM_ID_FPC -> {
                    when (SalesLinkPreferenceManager.getInstance()?.configData?.compatibilityCodeDependency) {
                        1 -> {
                            // Clears the old choice so that a code that no longer matches the new
                            // FPC is not kept.
                            compatibilityCodeFormField?.selection = null
                            // Filter Compatibilitycode
                            registerOptions(response.lostSale?.flrCompatCode?.filter(::filterIt) ?: emptyList(), "compatibilityCode"
                            ) { Pair("${it.compatibilityCodeDesc}", "${it.compatibilityCode}") }

                            render()
                        }
                        4 -> {
                            compatibilityCodeFormField?.selection = null
                            // Filter Compatibilitycode
                            registerOptions(response.lostSale?.flrCompatCode?.filter(::filterIt) ?: emptyList(), "compatibilityCode"
                            ) { Pair("${it.compatibilityCodeDesc}", "${it.compatibilityCode}") }
                            render()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows or hides one form field from the header config entry whose fieldName equals field,
     * using a bitmask of opportunity types held in bmOppTypeId.
     */
    private fun lostFormTransactionFieldsConfigure(element: List<TransactionHeaderConfig>?, formId: String, field: String) {


        val level: Int

        // The level is the rent type for rent opportunities and the sales type for all others.
        level = if (leadOpp?.header?.oppTypeId == LeadOpportunity.TYPE_RENT) {
            LeadOpportunity.TYPE_RENT
        } else {
            LeadOpportunity.TYPE_SALES
        }
        val trxHeaderConfig = element?.firstOrNull { it.fieldName == field }
        // The field applies when the mask shares a bit with the level; if level were 2, a mask of
        // 3 passes (3 and 2 = 2) while a mask of 1 fails.
        if (trxHeaderConfig != null && (trxHeaderConfig.bmOppTypeId and level) > 0) {
            // An indicator of 2 marks the field required, and an enable value of 2 shows it.
            val required = trxHeaderConfig.mandatoryInd == 2
            setShowField(formId, trxHeaderConfig.enable == 2, required)
        } else {
            // A missing config entry or a mask without the level's bit hides the field and makes
            // it optional.
            setShowField(formId, false, false)
        }
        // Renders after each field, so fillOptions renders once per configured field.
        render()
    }

    private fun getStateList(countryValue: String?) {
        // No country, no request; the state list keeps its current options.
        if (countryValue == null) return
        service.getStateValues(country = countryValue).enqueue(object : Callback<DeliveryStateResponse> {
            override fun onResponse(call: Call<DeliveryStateResponse>, response: Response<DeliveryStateResponse>) {
                // A null body or missing data leaves the state options unchanged.
                val stateList = response.body()?.stateProvList?.data
                if (stateList != null) {
                    registerOptions(stateList, "deliveryState") { Pair(it.state, it.state) }
                    render()
                }
            }

            override fun onFailure(call: Call<DeliveryStateResponse>, t: Throwable) {
                // Failures are only logged; the state list is not cleared.
                Log.d("Error", "State List")
            }
        })
    }

    private fun getLocationValues(countryValue: String?, selectedState: String?) {
        // Both country and state are needed; a missing one skips the request.
        if (countryValue == null || selectedState == null) return
        service.getLocationValues(country = countryValue, state = selectedState)
            .enqueue(object : Callback<LocationsResponse> {
                override fun onResponse(call: Call<LocationsResponse>, response: Response<LocationsResponse>) {
                    val deliveryLoc = response.body()?.deliveryLocation?.data
                    if (deliveryLoc != null) {
                        // Locations use their text as label and value as the stored value.
                        registerOptions(deliveryLoc, "deliveryLocation") { Pair(it.text, it.value) }
                        render()
                    }
                }

                // Failures are only logged; the location options stay as they were.
                override fun onFailure(call: Call<LocationsResponse>, t: Throwable) {
                    Log.d("Error", "Change State")
                }
            })
    }


    override fun onValueChanged(field: Field) {
        super.onValueChanged(field)
        // A value that is not a String becomes null, which makes the state or location request
        // return without calling the service.
        when (field.id) {
            "deliveryCountry" -> {
                selectedCountry = field.value as? String
                getStateList(selectedCountry)
            }
            "deliveryState" -> getLocationValues(selectedCountry, field.value as? String)
        }
    }

    /**
     * Shared by every submit; the title changes to the saved text only on success.
     */
    private val updateCallback = object : Callback<BaseResponse> {
        // Only a successful HTTP response is shown as success; an error status or a transport
        // failure shows the error state.
        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            if (response.isSuccessful) {
                formFragment?.setStatus(Status.SUCCESS, getString(R.string.add_lost_opp))
                setTitle(R.string.opp_saved)
            } else formFragment?.setStatus(Status.ERROR)
        }

        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            Log.d("Error", "Change State")
            // A transport failure is logged and shown as an error.
            formFragment?.setStatus(Status.ERROR)
        }
    }

    override fun onSubmit() {
        // Without a lead nothing is sent and nothing is rendered.
        val lead = leadOpp ?: return
        // The form values must be a LinkedHashMap; keys are then added to it in place and sent.
        val map = form?.values as? LinkedHashMap ?: return

        // No product group list: use the first product header
        if (productGroupList.isNullOrEmpty()) {
            // Stage 32 is set before the header check, but a null productHeader returns without
            // sending.
            map["leadoppStageId"] = 32
            val header = lead.productHeader ?: return

            if (header.firstOrNull() != null) {
                // Product group keys are added only when the first header entry exists; quoteNo
                // only when that entry has one.
                map["productGroupStatusId"] = 4
                map["productGroupId"] = header?.firstOrNull()?.productGroupId.toString()
                header?.firstOrNull()?.quoteNo?.let { map["quoteNo"] = it }
            }

        } else {
            // Product groups given: use the selected product group
            val productGroupListWithStageId2 =
                productGroupList?.filter { it.productGroupStatus == 1 }
            // With a list but no selected group detail, the stage is set to 32 and productGroupId
            // is left out.
            productGrpDetail ?: run {
                // With a list but no selected group detail, the stage is 32 and productGroupId is
                // left out.
                map["leadoppStageId"] = 32
            }

            // Example: a detail with 3 groups of which one has status 1 gives a filtered size of
            // 1, so the stage is 32; with 2 groups of status 1 no stage key is added.
            if (productGrpDetail != null) {
                if (productGroupList.let { it?.size == 1 } ||
                    productGroupListWithStageId2.let { it?.size == 1 }
                ) {
                    map["leadoppStageId"] = 32
                }
            }
            // Status 4 is sent whenever a product group list is given, with or without a detail.
            map["productGroupStatusId"] = 4
            productGrpDetail?.productGroupIdentifier?.let { map["productGroupId"] = it.toString() }
            productGrpDetail?.quoteNo?.let { map["quoteNo"] = it }
        }

        if (lead.header?.oppNo != null)
            map["oppNo"] = lead.header?.oppNo.toString()

        // When the owner id is known it replaces the form's salesrep value, matching the locked
        // selection in onFormLoaded.
        if (lead.header?.ownerXUId != null)
            map["salesrep"] = lead.header?.ownerXUId.toString()

        // With no product group detail the trxId sent is an empty string.
        val trxID = productGrpDetail?.trxIdentifier ?: ""
        map["trxId"] = trxID
        // A trxDate that is not a Date is passed on as null to the formatter.
        map["trxDate"] = DateUtils.getApiDateParameterFormat(map["trxDate"] as? Date)

        // The call is asynchronous; updateCallback sets the status once the server answers.
        service.updateSalesRentOppStage(ApiUtils.createAddUpdateBody(map, sharedPreferences)).enqueue(updateCallback)
        render()
    }

    /**
     * Returns the 900 result code to the caller and closes the form.
     */
    override fun onSuccess() {
        setResult(900)
        finish()
    }

    companion object {

        private const val EXTRA_LEAD_OPP = "extra_lead_opp"

        private const val FORM_ID_FPC = "fpc"

        /**
         * Always puts the group list extra, so productGroupList is non-null here; an empty list
         * still takes the first branch in onSubmit.
         */
        fun newIntent(
            context: Context, leadOppP: ProductGroupDetail?, leadOpp: LeadOpportunityDetail?,
            productGroupList: ArrayList<ProductGroup>
        ): Intent {
            return Intent(context, LostOpportunityFormActivity::class.java)
                .putExtra(ChangeOppToWonFormActivity.EXTRA_LEADOPP_PRODUCT_ITEM, leadOppP)
                .putExtra(EXTRA_LEAD_OPP, leadOpp)
                .putExtra(ChangeOppToWonFormActivity.EXTRA_GROUP_LIST, productGroupList)
        }

        /**
         * Without product data, onSubmit falls back to the lead's first product header.
         */
        fun newIntent(context: Context, leadOpp: LeadOpportunityDetail): Intent {
            return Intent(context, LostOpportunityFormActivity::class.java)
                .putExtra(EXTRA_LEAD_OPP, leadOpp)
        }
    }
}
