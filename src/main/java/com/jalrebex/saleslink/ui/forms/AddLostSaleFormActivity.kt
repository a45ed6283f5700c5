/*
 * Collects a lost-sale record for one customer and posts it to the sales service. onCreate binds
 * the form fields and, when a customer number arrives in the intent, setCustomer loads that
 * customer's details and division options. Choosing a division hands a lost-sales items request to
 * getConfiguration and also fetches manufacturers. fillOptions, which receives a configuration of
 * the same response type, registers the option lists and applies each field's visibility and
 * mandatory flag. The config is kept in response for later refiltering of industry codes and
 * compatibility codes, and selectedCountry links the country, state and location lookups. onSubmit
 * flattens the values into a request body whose result comes back through addUpdateCallback.
 */
package com.jalrebex.saleslink.ui.forms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.jalrebex.dynamicforms.model.field.DateField
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.field.NumberField
import com.jalrebex.dynamicforms.model.field.NumberFieldOptions
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Customer
import com.jalrebex.saleslink.data.api.model.CustomerDetail
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.api.response.DeliveryStateResponse
import com.jalrebex.saleslink.data.api.response.FlrCompatCode
import com.jalrebex.saleslink.data.api.response.LocationsResponse
import com.jalrebex.saleslink.data.util.ApiUtils
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.ui.customer.AllCustomersListFragment
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.leadOpp.competitor.LostSaleCompeteitorForRentResponse
import com.jalrebex.saleslink.ui.leadOpp.competitor.TransactionHeaderConfig
import com.jalrebex.saleslink.ui.leadOpp.competitor.pickers.PaginatedPickerActivity
import com.jalrebex.uptaketoolkit.views.Status
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads its form definition from the add_lost_sales raw resource and receives alert-button
 * callbacks from SimpleAlertDialogFragment.
 */
class AddLostSaleFormActivity : SalesLinkFormActivity<LostSaleCompeteitorForRentResponse>(R.raw.add_lost_sales),
        SimpleAlertDialogFragment.SimpleDialogCallback {

    companion object {
        /**
         * Inside a companion object, this is the companion itself, so the key prefix is the
         * companion's class name. newIntent and onCreate use the same constants, so the keys still
         * match.
         */
        private val EXTRA_CUSTOMER_NO = this::class.java.simpleName + ".EXTRA_CUSTOMER_NO"
        private val EXTRA_DIVISION = this::class.java.simpleName + ".EXTRA_DIVISION"
        private val EXTRA_SYSTEM_ID = this::class.java.simpleName + ".EXTRA_SYSTEM_ID"
        private val TAG = this::class.java.simpleName
        private val FORM_ID_FPC = "fpc"
        const val ERROR_TAG = "ERROR_TAG"
        private const val SYSTEM_ID = "systemId"
        private const val CUSTOMER_NO_ID = "customerNo"
        /**
         * Always puts both the customer number and the system id, which is what the non-null
         * assertion in onCreate relies on; division may be null.
         */
        fun newIntent(context: Context, customerNo: String, systemId: String, division: String?): Intent {
            val intent = Intent(context, AddLostSaleFormActivity::class.java).apply {
                putExtra(EXTRA_CUSTOMER_NO, customerNo)
                putExtra(EXTRA_SYSTEM_ID, systemId)
                putExtra(EXTRA_DIVISION, division)
            }
            return intent
        }
    }

    /**
     * Set only from the customer picker result and read again when a division is chosen, where it
     * takes precedence over the intent's customer number.
     */
    var customer: Customer? = null
    /**
     * Last configuration passed to fillOptions, reused when industry codes or compatibility codes
     * are filtered after a selection.
     */
    var response : LostSaleCompeteitorForRentResponse? = null

    private var customerField: SelectField? = null
    private var divisionField: SelectField? = null
    private var industryGroup: SelectField? = null
    private var reasonField: SelectField? = null
    private var manufacturerField: SelectField? = null
    private var compatibilityCodeFormField: SelectField? = null
    private var lostSaleDateField: DateField? = null
    /**
     * Kept between callbacks because the state change event carries only the state, and the
     * location lookup needs both values.
     */
    private var selectedCountry: String? = null
    private var modelField: SelectField? = null
    private var dealerQuantityField: NumberField? = null
    private var competitorQuantityField: NumberField? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.add_lost_sale)

        // The nullable casts yield null when the form or the id is missing but throw if the id
        // maps to another field type; reasonField uses as? and yields null in that case too.
        customerField = form?.get("customerNo") as SelectField?
        divisionField = form?.get("division") as SelectField?
        reasonField = form?.get("reasonField") as? SelectField
        manufacturerField = form?.get("competitorManufacturer") as SelectField?
        compatibilityCodeFormField = form?.get("compatibility") as SelectField?

        industryGroup = form?.get("industryGroup") as SelectField?
        modelField = form?.get("competitorModel") as SelectField?
        lostSaleDateField = form?.get("date") as DateField?
        dealerQuantityField = form?.get("dealerQuantity") as NumberField?
        competitorQuantityField = form?.get("competitorQuantity") as NumberField?

        dealerQuantityField?.apply { value = (options as NumberFieldOptions).min }
        competitorQuantityField?.apply { value = (options as NumberFieldOptions).min }


        // A preset customer locks the customer field and loads its details at once; the non-null
        // assertion depends on newIntent having put the system id as well.
        intent.getStringExtra(EXTRA_CUSTOMER_NO)?.let {
            customerField?.active = false
            setCustomer(it, intent.getStringExtra(EXTRA_SYSTEM_ID)!!)
        }

        val showDealerModel = SalesLinkPreferenceManager.instance?.configData?.showDealerModel
        // The direct dealer-model fields appear only when the config value is exactly the string
        // "2"; a missing config or any other value hides them.
        showFields("addDealerModelDirectly", showDealerModel == "2")

        render()

    }

    override fun onFormLoaded() {
        // Reassigns the division field's current value through setDivision; when that value is
        // null or not a String, nothing happens.
        val i = divisionField?.value as? String ?: return
        setDivision(i)
    }

    private fun setDivision(division: String) {
        divisionField?.value = division
    }


    /**
     * The division is read before any options are registered, so industry groups match the
     * division selected at this moment. The lost-sale date is reset to now on every call.
     */
    override fun fillOptions(config: LostSaleCompeteitorForRentResponse) {
        val division = divisionField?.value as? String
        lostSaleDateField?.value = Date()
        response = config

        registerOptions(config.trxLostReason ?: listOf(), "reason") { it.trxReasonLostDesc to it.trxReasonLost }
        registerOptions(config.trxMachineType ?: listOf(), "transaction") { it.trxMachineTypeDesc to it.trxMachineType }
        registerOptions(config.waCurrency ?: listOf(), "currency") { it.currencyDesc to it.currencyCode.toString() }
        registerOptions(config.trxFPC ?: listOf(), "fpc") { it.familyProductDesc to it.familyProductCode }
        // Keeps only groups whose division equals the selected one; with division "A", a group
        // tagged "B" is dropped.
        registerOptions(config.trxIndustryGroup?.filter { it.division == division }, "industryGroup") { it.industryGroup to it.industryGroupId }
        registerOptions(config.trxCurrency ?: listOf(), "currency") { it.currencyCode to it.isoCurrencyCode }
        registerOptions(config.trxMrkSegment ?: listOf(), "market") { it.trxMarketSegmentDesc to it.trxMarketSegment }
        registerOptions(config.trxOwnerClass ?: listOf(), "ownerClass") { it.trxOwnerClassDesc to it.trxOwnerClass }

        // Runs of whitespace in both label and code collapse to one space, so "A   B" becomes "A
        // B".
        registerOptions(config.trxManufacturer, "dealerManufacturer") {
            it.equipManufDesc?.replace("\\s+".toRegex()," ") to it.makeCode?.replace("\\s+".toRegex()," ")
        }

        registerOptions(config.trxModel ?: listOf(), "dealerModel") { it.model to it.model }

        // Floor types are split by trxTypeId: 32 goes to dealer status and 16 to competitor
        // status. A type with any other id appears in neither list.
        registerOptions(
                config.trxFlrType?.filter { it.trxTypeId == 32 } ?: listOf(),
                "dealerStatus"
        ) { it.trxTypeDesc to it.trxType }

        registerOptions(
                config.trxFlrType?.filter { it.trxTypeId == 16 } ?: listOf(),
                "competitorStatus"
        ) { it.trxTypeDesc to it.trxType }

        // filterIt reads the division and FPC values current at this call, so the list reflects
        // the selections made before the config arrived.
        registerOptions(
                config.flrCompatCode?.filter({ filterIt(it) }) ?: listOf(),
                "compatibility"
        ) { it.compatibilityCodeDesc.toString() to it.compatibilityCode.toString() }

        // Countries are registered with an empty list here because startSelectActivity opens the
        // paginated picker for them.
        registerOptions(listOf<Any>(), "country") { it.toString() to it.toString() }
        val transactionHeaderList = config.transactionHeaderConfig

        // Maps each form id to the field name used in the transaction header config, for example
        // form id "market" to "MarketSegment".
        lostFormTransactionFieldsConfigure(transactionHeaderList, "reason", "Reason")
        lostFormTransactionFieldsConfigure(transactionHeaderList, "transaction", "MachineType")
        lostFormTransactionFieldsConfigure(transactionHeaderList, "market", "MarketSegment")
        lostFormTransactionFieldsConfigure(transactionHeaderList, "ownerClass", "OwnerClass")
        lostFormTransactionFieldsConfigure(transactionHeaderList, "country", "DeliveryCountry")
        lostFormTransactionFieldsConfigure(transactionHeaderList, "state", "DeliveryState")
        lostFormTransactionFieldsConfigure(transactionHeaderList, "location", "DeliveryLocation")
        lostFormTransactionFieldsConfigure(transactionHeaderList, "fpc","FPC")
        lostFormTransactionFieldsConfigure(transactionHeaderList, "compatibility","CompatibilityCode")
        lostFormTransactionFieldsConfigure(transactionHeaderList, "industryGroup","IndustryGroup")
        lostFormTransactionFieldsConfigure(transactionHeaderList, "industryCode","IndustryCode")
        lostFormTransactionFieldsConfigure(transactionHeaderList, "currency","Currency")

    }

    // Matches a compatibility code against the selected division and/or FPC, depending on the configured dependency
    private fun filterIt(it: FlrCompatCode):Boolean {

        // Dependency 1 needs both division and FPC to match, 2 only the division, 4 only the FPC,
        // and any other value, null included, keeps every code. With dependency 4 and FPC "F1",
        // only codes whose familyProductCode is "F1" remain.
        val dependencyCode = SalesLinkPreferenceManager.instance?.configData?.compatibilityCodeDependency
        val fpc = form?.get("fpc")?.value

        return when(dependencyCode) {
            1 -> {
                it.division == divisionField?.value && it.familyProductCode == fpc
            }
            2 -> {
                it.division == divisionField?.value
            }
            4 -> {
                it.familyProductCode == fpc
            }
            else -> {
                true
            }
        }
    }

    /**
     * Model and country selections open PaginatedPickerActivity, with the country picker flagged
     * by "isCountryFrag". The field's requestCode lets onActivityResult match the returned result
     * back to it.
     */
    override fun startSelectActivity(selectField: SelectField) {
        if (selectField == modelField) {
            startActivityForResult(Intent(this, PaginatedPickerActivity::class.java), selectField.requestCode)
        } else if(selectField == form?.get("country")){
            startActivityForResult(Intent(this, PaginatedPickerActivity::class.java).putExtra("isCountryFrag", true), selectField.requestCode)
        }
        else {
            super.startSelectActivity(selectField)
        }
    }

    /**
     * Picking a country clears nothing but starts a state lookup, and picking a state starts a
     * location lookup with the stored country.
     */
    override fun onValueChanged(field: Field) {
        super.onValueChanged(field)
        when (field.id) {
            "country" -> {
                selectedCountry = field.value as? String
                getStateList(selectedCountry)
            }
            "state" -> {
                getLocationValues(selectedCountry, field.value as? String)
            }

        }
    }

    /**
     * A null division is sent as the string "null" because toString is applied to the nullable
     * value.
     */
    private fun getManufacturerItems(customerNo: String){
        val params = mutableMapOf<String, String>().apply {
            put(CUSTOMER_NO_ID, customerNo)
            put("division", divisionField?.value.toString())
            put("showManufacturerList", "true")
        }

        val call = service.getManufacturerItems(params)

        call.enqueue(object : Callback<LostSaleCompeteitorForRentResponse>{
            override fun onResponse(call: Call<LostSaleCompeteitorForRentResponse>, response: Response<LostSaleCompeteitorForRentResponse>) {
                // The field is activated and its items replaced on any response; missing
                // descriptions or codes become empty strings, and whitespace is collapsed as in
                // fillOptions.
                manufacturerField?.active = true
                manufacturerField?.items = response.body()?.trxManufacturer?.map {
                    (it.equipManufDesc?.replace("\\s+".toRegex()," ") ?: "") to (it.makeCode?.replace("\\s+".toRegex()," ") ?: "")
                }
                render()
            }

            override fun onFailure(call: Call<LostSaleCompeteitorForRentResponse>, t: Throwable) {
            }

        })
    }

    /**
     * Both the intent extra path and the customer picker path use this method. It ends by
     * activating the division field and setting the form status to READY, even when the body is
     * null.
     */
    private fun setCustomer(customerNo: String, systemId: String) {
        val params = mutableMapOf<String, String>().apply {
            put(CUSTOMER_NO_ID, customerNo)
            put(SYSTEM_ID, systemId)
        }

        val call = service.getCustomerDetail(params)

        call.enqueue(object : Callback<CustomerDetail> {
            override fun onFailure(call: Call<CustomerDetail>, t: Throwable) {
                formFragment?.setStatus(Status.ERROR)
            }

            override fun onResponse(call: Call<CustomerDetail>, response: Response<CustomerDetail>) {
                val customerDetail = response.body()

                customerDetail?.apply {
                    customerDetail.header?.let {
                        // The header becomes the only item and the current selection; a null name
                        // shows as the text "null".
                        customerField?.items = listOf(it.customerName.toString() to it)
                        customerField?.selection = listOf(it.customerName.toString() to it)
                    }

                    // The division extra is read on every call, so a division preset by the intent
                    // is applied again after another customer is picked.
                    registerOptions(customerDetail.division, "division") { it.divisionName to it.division }

                    // set division when selected previously
                    intent.getStringExtra(EXTRA_DIVISION)?.let {
                        setDivision(it)

                        // render other fields with selected division
                        getConfiguration(service.getItemsForLostSales(customerNo, true, it))

                        // get list of manufacturer items
                        getManufacturerItems(customerNo)
                    }
                }

                divisionField?.active = true
                render()
                formFragment?.setStatus(Status.READY)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The cast to Field throws if getItem returns null, for example for a request code the
        // form did not issue, and that happens before resultCode is checked.
        val field = getItem(requestCode) as Field
        // Read before the result checks because the "fpc" branch below needs it.
        val dependencyCode = SalesLinkPreferenceManager.instance?.configData?.compatibilityCodeDependency

        // Cancelled results and results for non-select fields are ignored.
        if (resultCode != Activity.RESULT_OK || field !is SelectField) {
            return
        }

        when (field.id) {
            CUSTOMER_NO_ID -> {
                // The old division selection is cleared because division options belong to the
                // previous customer. The cast throws if data or the customer extra is missing, and
                // the picker's first pair must carry a Customer as its second value.
                divisionField?.selection = null
                customer =
                    (data?.getSerializableExtra(AllCustomersListFragment.CUSTOMER_DATA) as List<Pair<String, Any>>)[0].second as Customer
                customer?.apply {
                    // Details load only when both ids are present, but the division field is
                    // activated either way.
                    if (customerNo != null && systemId != null) {
                        setCustomer(customerNo, systemId)
                    }
                    divisionField?.active = true
                }
            }
            "division" -> {
                super.onActivityResult(requestCode, resultCode, data)
                (customer?.customerNo ?: intent.getStringExtra(EXTRA_CUSTOMER_NO))?.let {
                    getConfiguration(service.getItemsForLostSales(it, true, divisionField?.value.toString()))
                    getManufacturerItems(it)
                }
            }
            "industryGroup" -> {
                // Codes are matched on the group id as strings, so group value "7" keeps codes
                // whose industryGroupId is "7". The list comes from the last config stored in
                // response.
                registerOptions(response?.trxIndustryCode?.filter{it.industryGroupId == industryGroup?.value.toString()}, "industryCode") { it.industryCodeDesc to it.industryCode }
            }
            "fpc" -> {
                // Only dependencies that involve the FPC, 1 and 4, need the list rebuilt. The old
                // compatibility selection is cleared because it may not fit the new FPC.
                if (dependencyCode == 1 || dependencyCode == 4) {
                    compatibilityCodeFormField?.selection = null
                    registerOptions(
                        response?.flrCompatCode?.filter { filterIt(it) } ?: listOf(),
                        "compatibility"
                    ) { it.compatibilityCodeDesc.toString() to it.compatibilityCode.toString() }
                    render()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun getStateList(country: String?) {
        // No request is made until a country is chosen.
        if (country == null) return

        service.getStateValues(country).enqueue(object : Callback<DeliveryStateResponse>{
            override fun onResponse(call: Call<DeliveryStateResponse>, response: Response<DeliveryStateResponse>) {
                // A missing body or list returns early, leaving the state options unchanged and
                // skipping render.
                registerOptions(response.body()?.stateProvList?.data ?: return, "state"){it.state to it.state}
                render()
            }

            override fun onFailure(call: Call<DeliveryStateResponse>, t: Throwable) {
                Log.d("Error", "State List")
            }
        })

    }

    private fun getLocationValues(country: String?, state: String?) {
        if (country == null || state == null) return

        service.getLocationValues(country, state).enqueue(object : Callback<LocationsResponse>{
            override fun onResponse(call: Call<LocationsResponse>, response: Response<LocationsResponse>) {
                // Same early return as the state lookup: a missing body or list keeps the previous
                // locations.
                registerOptions(response.body()?.deliveryLocation?.data ?: return, "location"){it.text to it.value}
                render()
            }

            override fun onFailure(call: Call<LocationsResponse>, t: Throwable) {
                Log.d("Error", "Change State")
            }
        })

    }

    override fun onSubmit() {
        // Throws if the form values are not a LinkedHashMap. The customer entry holds a Customer
        // object, which is replaced by its number string, and the non-null assertion throws when
        // that number is null.
        val formValue = form?.values as LinkedHashMap<String, Any>
        val customerNo = (form?.get(CUSTOMER_NO_ID)?.value as Customer).customerNo!!
        formValue["isProduct"] = "1"
        formValue[CUSTOMER_NO_ID] = customerNo

        // Each VAO checkbox maps false to "1" and anything else, true or null, to "2".
        formValue["disVao"] = if (form?.get("dealerIsVAOAvailable")?.value == false) "1" else "2"
        formValue["isvaoAvailable"] = if (form?.get("competitorIsVAOAvailable")?.value == false) "1" else "2"
        formValue["competitorOtherVao"] = if (form?.get("competitorOtherVao")?.value == false) "1" else "2"

        formValue["makeId"] = "2"

        service.addUpdateSales(ApiUtils.createAddUpdateBody(formValue, sharedPreferences))
            .enqueue(addUpdateCallback)
    }


    /**
     * Success requires execState.success to be true, so a null body shows the error dialog. On
     * success the form shows the added message and the title changes.
     */
    private val addUpdateCallback: Callback<BaseResponse> = object : Callback<BaseResponse> {
        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            val data = response.body()
            val success = data?.execState?.success == true

            if (success) {
                formFragment?.setStatus(Status.SUCCESS, getString(R.string.lost_sale_added))
                setTitle(R.string.sale_added)
            } else {
                SimpleAlertDialogFragment.newInstanceOneButtonAlert(getString(R.string.error), getString(R.string.error_message), alertTag = ERROR_TAG).run {
                    show(
                            supportFragmentManager,
                            supportFragmentManager.javaClass.simpleName
                    )
                }
            }
        }

        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            SimpleAlertDialogFragment.newInstanceOneButtonAlert(getString(R.string.error), getString(R.string.error_message), alertTag = ERROR_TAG).run {
                show(
                    supportFragmentManager,
                    javaClass.simpleName
                )
            }
        }
    }

    /**
     * Button presses on the error dialog are ignored, so the form stays open for another submit.
     */
    override fun onAlertBtnCallback(type: SimpleAlertDialogFragment.DialogType, alertTag: String, optionSelected: Int) {
    }

    override fun onSuccess() {
        finish()
    }

    /**
     * Uses the first entry whose fieldName matches; enable 2 shows the field and mandatoryInd 2
     * makes it required. An entry with enable 2 and mandatoryInd 1 is visible but optional, and no
     * entry hides the field. render runs on each call, so fillOptions renders once per configured
     * field.
     */
    private fun lostFormTransactionFieldsConfigure(body: List<TransactionHeaderConfig>?, formId: String, field: String) {

        val fieldSettings = body?.firstOrNull {
            it.fieldName == field
        }

        if (fieldSettings != null) {
            setShowField(formId, fieldSettings.enable == 2, fieldSettings.mandatoryInd == 2)
        } else {
            setShowField(formId, false, false)
        }
        render()
    }

}
