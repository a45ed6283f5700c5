/*
 * Runs a dynamic form for adding or editing a customer or prospect. The base form activity builds
 * the form from the add_customer raw resource. onCreate caches the select fields, sets the title,
 * hands off the configuration request and applies config-driven validation. fillOptions stores the
 * province and county lists. onFormLoaded fills the form from an existing CustomerDetail. Picker
 * results then narrow the lists step by step, from country to province to county. onSubmit turns
 * the form values into an AddUpdateCustomerBody and sends it to the prospect or customer endpoint.
 * The callbacks report through handleResponse or handleFailure, and onSuccess returns the result
 * to a caller that passed a type.
 */
package com.jalrebex.saleslink.ui.forms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.adapter.DateJsonAdapter
import com.jalrebex.saleslink.data.api.model.Customer
import com.jalrebex.saleslink.data.api.model.CustomerConfiguration
import com.jalrebex.saleslink.data.api.model.CustomerDetail
import com.jalrebex.saleslink.data.api.request.AddUpdateCustomerBody
import com.jalrebex.saleslink.data.api.response.CustomerGateKeeperResponse
import com.jalrebex.saleslink.data.api.response.ProspectGateKeeperResponse
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.data.util.SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.leadOpp.competitor.pickers.PaginatedPickerActivity
import com.jalrebex.uptaketoolkit.views.Status
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The generic argument is the configuration type that fillOptions receives. The raw resource is
 * the form definition handed to the base class.
 */
class AddCustomerFormActivity : SalesLinkFormActivity<CustomerConfiguration>(R.raw.add_customer) {

    /**
     * Each of these select fields is looked up by its form id in onCreate. A field stays null when
     * form is null or holds no field with that id.
     */
    var typeField: SelectField? = null
    var divisionField: SelectField? = null
    var branchField: SelectField? = null
    var countryField: SelectField? = null
    var provinceField: SelectField? = null
    var countyField: SelectField? = null
    var physicalLocationField: SelectField? = null
    var physicalCountryField: SelectField? = null
    var physicalProvinceField: SelectField? = null
    /**
     * Filled only from a prospect save response and sent back to the caller in onSuccess. It stays
     * null after a customer save.
     */
    private var extraCustomerNo: String? = null
    /**
     * True only when the compose config's showCounty equals "2". It is read again after country or
     * province picks to decide whether the county field is shown.
     */
    private var showCounty: Boolean = false

    /**
     * Falls back to 1 when the extra is missing, which is the case for intents built by the
     * type-only newIntent.
     */
    val systemId: Int
        get() = intent.getIntExtra(EXTRA_SYSTEM_ID, 1)

    /**
     * Read from the intent on each access. A non-null value puts the screen in edit mode in
     * onCreate, onFormLoaded and onSubmit.
     */
    private val customerDetail: CustomerDetail?
        get() = intent.getSerializableExtra(EXTRA_CUSTOMER) as CustomerDetail?

    private val customerType: String? get() = intent.getStringExtra(EXTRA_TYPE)

    /**
     * Set by fillOptions. Until then setCountry, setPhysicalCountry, setProvince and setCounty do
     * nothing, because their filtering is wrapped in also on these lists.
     */
    var provinceItems: List<CustomerConfiguration.StateProvinceItem>? = null
    var countyItems: List<CustomerConfiguration.CountyItem>? = null

    /**
     * The two newIntent overloads set different extras: one carries a CustomerDetail for editing,
     * the other a type for adding from another screen.
     */
    companion object {
        private val TAG = AddCustomerFormActivity::class.java.simpleName
        /**
         * The extra keys carry the class's simple name as a prefix, so they cannot clash with
         * other activities' extras.
         */
        private val EXTRA_CUSTOMER = "$TAG.EXTRA_CUSTOMER"
        val EXTRA_TYPE = "$TAG.EXTRA_TYPE"
        val EXTRA_SYSTEM_ID = "$TAG.EXTRA_SYSTEM_ID"
        const val ERROR_TAG = "ERROR_TAG"
        const val PHYSICAL_ADDRESS = "physicalAddress"
        /**
         * Values of the isPhysicalSameToBilling selector. onFormLoaded writes them, and
         * physicalAddressKeys and onSubmit compare against them.
         */
        const val SAME_AS_CUSTOMER_VALUE = "1"
        const val DIFFERENT_ADDRESS = "2"
        /**
         * Compared both with the typeField value and with the type extra passed to newIntent.
         */
        const val TYPE_PROSPECT = "Prospect"
        const val TYPE_CUSTOMER = "Customer"
        /**
         * These ids are used both for form lookups and as keys in the value maps. Several of them
         * (division, countryCode, provinceState, countyCode) match header keys populated in
         * onFormLoaded.
         */
        const val FORM_ID_BRANCH = "branch"
        const val FORM_ID_CITY = "city"
        const val FORM_ID_FAX_NO = "faxNo"
        const val FORM_ID_PHONE_NO = "phone"
        const val FORM_ID_EMAIL = "email"
        const val FORM_ID_TYPE = "type"
        const val FORM_ID_DIVISION = "division"
        const val FORM_ID_ADDRESS_1 = "address1"
        const val FORM_ID_ADDRESS_2 = "address2"
        const val FORM_ID_ADDRESS_3 = "address3"
        const val FORM_ID_POSTAL_CODE = "postalCode"
        const val FORM_ID_COUNTRY = "countryCode"
        const val FORM_ID_PROVINCE_STATE = "provinceState"
        const val FORM_ID_COUNTY = "countyCode"
        const val FORM_ID_PHYSICAL_SELECTOR = "isPhysicalSameToBilling"
        const val FORM_ID_PHY_ADD1 = "physicalAddress1"
        const val FORM_ID_PHY_ADD2 = "physicalAddress2"
        const val FORM_ID_PHY_ADD3 = "physicalAddress3"
        const val FORM_ID_PHY_POSTAL_CODE = "physicalPostalCode"
        const val FORM_ID_PHY_CITY = "physicalCity"
        const val FORM_ID_PHY_COUNTRY_CODE = "physicalCountryCode"
        const val FORM_ID_PHY_PROV_STATE = "physicalProvinceState"

        /**
         * Builds the edit intent. It sets no type, so onSuccess will not return a result.
         */
        fun newIntent(context: Context, customerDetail: CustomerDetail, systemId: Int): Intent {
            val intent = Intent(context, AddCustomerFormActivity::class.java)
            intent.putExtra(EXTRA_CUSTOMER, customerDetail)
            intent.putExtra(EXTRA_SYSTEM_ID, systemId)
            return intent
        }

        /**
         * Builds the add intent. onFormLoaded presets and locks the type field to this value, and
         * onSuccess sends the form data back.
         */
        fun newIntent(context: Context, type: String): Intent {
            val intent = Intent(context, AddCustomerFormActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast allows null, so a missing field leaves the property null rather than failing.
        typeField = form?.get(FORM_ID_TYPE) as SelectField?
        divisionField = form?.get(FORM_ID_DIVISION) as SelectField?
        branchField = form?.get(FORM_ID_BRANCH) as SelectField?
        countryField = form?.get(FORM_ID_COUNTRY) as SelectField?
        provinceField = form?.get(FORM_ID_PROVINCE_STATE) as SelectField?
        countyField = form?.get(FORM_ID_COUNTY) as SelectField?
        physicalLocationField = form?.get(FORM_ID_PHYSICAL_SELECTOR) as SelectField?
        physicalCountryField = form?.get(FORM_ID_PHY_COUNTRY_CODE) as SelectField?
        physicalProvinceField = form?.get(FORM_ID_PHY_PROV_STATE) as SelectField?

        if (customerDetail != null) {
            // A customer number containing "$" marks a prospect. For example "$4521" gives the
            // edit-prospect title and "4521" the edit-customer title.
            val customerNumber: String? = customerDetail?.header?.customerNo
            if (customerNumber != null && customerNumber.contains("$")) {
                setTitle(R.string.edit_prospect)
            } else {
                setTitle(R.string.edit_customer)
            }
        } else {
            setTitle(R.string.add_customer_or_prospect)
        }

        // The call object goes to the base class's getConfiguration. setupConfigKeys runs straight
        // after, without depending on the configuration result.
        val getCustomerConfigurationCall = service.getCustomerConfiguration()
        getConfiguration(getCustomerConfigurationCall)
        setupConfigKeys()
    }

    /**
     * In edit mode the stored detail is turned into Moshi JSON-value maps, so its keys can be
     * matched against form field ids before populate. Missing or null codes are normalised to
     * empty strings.
     */
    override fun onFormLoaded() {
        customerDetail?.also {
            val moshi = Moshi.Builder().add(DateJsonAdapter()).build()

            // DateJsonAdapter is registered so the header's date values can be written as JSON
            // values.
            val adapter = moshi.adapter<Customer>(Types.newParameterizedType(Customer::class.java, Any::class.java))
            val headerMap = adapter.toJsonValue(it.header) as MutableMap<String, Any>?
            if (headerMap != null) {
                // The form's division field reads the "division" key, so the header's
                // defaultDivision is copied into it when present. A null value becomes "".
                if (headerMap.containsKey("defaultDivision")) {
                    headerMap["division"] = headerMap["defaultDivision"] ?: ""
                }
                // Codes are trimmed to line up with the trimmed country codes registered in
                // fillOptions. For example " CA " becomes "CA", and null becomes "".
                headerMap["countryCode"] = (headerMap["countryCode"] as String?)?.trim() ?: ""
                headerMap["provinceState"] = (headerMap["provinceState"] as String?)?.trim() ?: ""
                headerMap["countyCode"] = (headerMap["countyCode"] as String?)?.trim() ?: ""
                // branchNo and taxNumber are only rewritten when present, so absent keys are not
                // added to the map.
                if (headerMap.containsKey("branchNo")) {
                    headerMap["branchNo"] = (headerMap["branchNo"] as String?)?.trim() ?: ""
                }
                if (headerMap.containsKey("taxNumber")) {
                    headerMap["taxNumber"] = (headerMap["taxNumber"] as String?)?.trim() ?: ""
                }
                // The whole detail is serialised only to reach its physicalAddress list.
                val customerAdapter = moshi.adapter<CustomerDetail>(Types.newParameterizedType(CustomerDetail::class.java, Any::class.java))
                val detailToMap = customerAdapter.toJsonValue(it) as MutableMap<String, Any>?
                val physicalAddressList: MutableList<MutableMap<String, Any>?>? = detailToMap?.get(PHYSICAL_ADDRESS) as MutableList<MutableMap<String, Any>?>?
                if (physicalAddressList?.isNotEmpty() == true && physicalAddressList[0]?.isNotEmpty() == true) {
                    physicalAddressList[0]?.also {
                        it["provinceState"] = ((it["provinceState"] as String?)?.trim() ?: "")
                        it["countryCode"] = ((it["countryCode"] as String?)?.trim() ?: "")
                        headerMap[PHYSICAL_ADDRESS] = it
                    }
                    headerMap[FORM_ID_PHYSICAL_SELECTOR] = DIFFERENT_ADDRESS
                } else {
                    headerMap.put(FORM_ID_PHYSICAL_SELECTOR, SAME_AS_CUSTOMER_VALUE)
                }
                // The form is populated before physicalAddressKeys runs, because that method
                // branches on the selector value that populate supplies.
                form?.populate(headerMap)
                render()
                physicalAddressKeys()
                // The type is derived from "$" as in onCreate. A null customer number makes the
                // comparison null rather than false, so the prospect branch is taken.
                if (customerDetail?.header?.customerNo?.contains("$") == false) {
                    typeField?.value = TYPE_CUSTOMER
                } else {
                    typeField?.value = TYPE_PROSPECT
                }
                // The type cannot be changed while editing an existing record.
                typeField?.active = false
            }
            // Dependent option lists are rebuilt from the populated codes. Country comes before
            // province, and province before county, so each narrower list follows its parent.
            countryField?.value?.also { setCountry(it as String) }
            physicalCountryField?.value?.also { setPhysicalCountry(it as String) }
            provinceField?.value?.also { setProvince(it as String) }
            countyField?.value?.also { setCounty(it as String) }
            // A division that already has a value is hidden along with its validation key.
            if (divisionField?.value != null) {
                hideFieldsAndValidationKeys(FORM_ID_DIVISION)
            }
        }
        // Only the two known type extras preset and lock the field. A null or other value leaves
        // the type editable.
        when (customerType) {
            TYPE_CUSTOMER -> {
                typeField?.value = TYPE_CUSTOMER
                typeField?.active = false
            }
            TYPE_PROSPECT -> {
                typeField?.value = TYPE_PROSPECT
                typeField?.active = false
            }
        }

        render()
    }


    /* SelectField Options */

    private fun setProvince(province: String) {
        // Keeps only counties whose trimmed state code equals the trimmed province. For example,
        // "ON " keeps items with stateProvinceCode "ON". Null names and codes become "" in the
        // option pairs.
        provinceField?.value = provinceField?.value
        countyItems?.also { itemList ->
            val list = ArrayList<CustomerConfiguration.CountyItem>()
            for (item in itemList) {
                if (item.stateProvinceCode?.trim() == province.trim()) {
                    list.add(item)
                }
            }
            registerOptions(list, FORM_ID_COUNTY) { countyItem -> Pair(countyItem.countyName ?: "", countyItem.countyCode ?: "") }
            countyField?.value = countyField?.value
        }
    }

    /**
     * Same filtering as setCountry, but the resulting provinces are registered on the physical
     * province field.
     */
    private fun setPhysicalCountry(country: String) {
        physicalCountryField?.value = physicalCountryField?.value
        provinceItems?.also { itemList ->
            val list = ArrayList<CustomerConfiguration.StateProvinceItem>()
            for (item in itemList) {
                if (item.countryCode?.trim() == country.trim()) {
                    list.add(item)
                }
            }
            registerOptions(list, FORM_ID_PHY_PROV_STATE) { stateProvinceItem -> Pair(stateProvinceItem.stateProvinceName ?: "", stateProvinceItem.stateProvinceCode) }
            physicalProvinceField?.value = physicalProvinceField?.value
        }
    }

    /**
     * Narrows the billing province options to items whose trimmed countryCode equals the trimmed
     * country. An unknown code registers an empty list.
     */
    private fun setCountry(country: String) {
        countryField?.value = countryField?.value
        provinceItems?.also { itemList ->
            val list = ArrayList<CustomerConfiguration.StateProvinceItem>()
            for (item in itemList) {
                if (item.countryCode?.trim() == country.trim()) {
                    list.add(item)
                }
            }
            registerOptions(list, FORM_ID_PROVINCE_STATE) { stateProvinceItem -> Pair(stateProvinceItem.stateProvinceName ?: "", stateProvinceItem.stateProvinceCode) }
            provinceField?.value = provinceField?.value
        }
    }

    /**
     * Filters counties by the county code itself. This leaves at most the matching counties as
     * options, for example only the entry for "001".
     */
    private fun setCounty(county: String) {
        countyItems?.also { itemList ->
            val list = ArrayList<CustomerConfiguration.CountyItem>()
            for (item in itemList) {
                if (item.countyCode?.trim() == county.trim()) {
                    list.add(item)
                }
            }
            registerOptions(list, FORM_ID_COUNTY) { countyItem -> Pair(countyItem.countyName ?: "", countyItem.countyCode ?: "") }
            countyField?.value = countyField?.value
        }
    }

    /**
     * Keeps the full province and county lists for later filtering. It also registers initial
     * options: the country list twice (billing and physical) and all counties. Branch and division
     * codes are registered untrimmed, while country and county codes are trimmed.
     */
    override fun fillOptions(config: CustomerConfiguration) {
        provinceItems = config.stateProvinceItems
        countyItems = config.countyItems
        registerOptions(config.branchItems, FORM_ID_BRANCH) { customerBranchItem -> Pair(customerBranchItem.branchName ?: "", customerBranchItem.branchNo) }
        registerOptions(config.divisionItems, FORM_ID_DIVISION) { customerDivisionItem -> Pair(customerDivisionItem.divisionName, customerDivisionItem.division) }
        registerOptions(config.countryItems, FORM_ID_COUNTRY) { countryItem -> Pair(countryItem.countryName ?: "", countryItem.countryCode?.trim()) }
        registerOptions(config.countryItems, FORM_ID_PHY_COUNTRY_CODE) { countryItem -> Pair(countryItem.countryName ?: "", countryItem.countryCode?.trim()) }
        registerOptions(config.countyItems, FORM_ID_COUNTY) { item -> Pair(item.countyName ?: "", item.countyCode?.trim() ?: "") }
    }

    /**
     * Maps each compose field's required setting through ConfigKeyTypeCustomerProspect.valueOf
     * onto a form id. Email uses showEmail instead. It runs in onCreate and again at the start of
     * every onActivityResult.
     */
    override fun setupConfigKeys() {
        val compose = SalesLinkPreferenceManager.getInstance()?.configData?.customers?.forms?.compose
        matchKeys(ConfigKeyTypeCustomerProspect.valueOf(compose?.address1?.required), FORM_ID_ADDRESS_1)
        matchKeys(ConfigKeyTypeCustomerProspect.valueOf(compose?.address2?.required), FORM_ID_ADDRESS_2)
        matchKeys(ConfigKeyTypeCustomerProspect.valueOf(compose?.address3?.required), FORM_ID_ADDRESS_3)
        matchKeys(ConfigKeyTypeCustomerProspect.valueOf(compose?.city?.required), FORM_ID_CITY)
        matchKeys(ConfigKeyTypeCustomerProspect.valueOf(compose?.country?.required), FORM_ID_COUNTRY)
        matchKeys(ConfigKeyTypeCustomerProspect.valueOf(compose?.county?.required), FORM_ID_COUNTY)
        matchKeys(ConfigKeyTypeCustomerProspect.valueOf(compose?.postalCode?.required), FORM_ID_POSTAL_CODE)
        matchKeys(ConfigKeyTypeCustomerProspect.valueOf(compose?.provState?.required), FORM_ID_PROVINCE_STATE)
        matchKeys(ConfigKeyTypeCustomerProspect.valueOf(compose?.branchNumber?.required), FORM_ID_BRANCH)
        matchKeys(ConfigKeyTypeCustomerProspect.valueOf(compose?.fax?.required), FORM_ID_FAX_NO)
        matchKeys(ConfigKeyTypeCustomerProspect.valueOf(compose?.phone?.required), FORM_ID_PHONE_NO)
        matchKeys(ConfigKeyTypeCustomerProspect.valueOf(compose?.showEmail), FORM_ID_EMAIL)
        // Division stays required when the config has no division setting.
        val isDivisionRequired = compose?.division?.required ?: true
        setValidation(FORM_ID_DIVISION, isDivisionRequired)
        showCounty = SalesLinkPreferenceManager.getInstance()?.configData?.customers?.forms?.compose?.showCounty == "2"
        showFields(FORM_ID_COUNTY, showCounty)
        // A required value of 2 turns the first address line into the trading name
        if (compose?.tradingName?.required == 2) {
            form?.get(FORM_ID_ADDRESS_1)?.label = getString(R.string.trading_name)
        }
    }

    /**
     * Does nothing while the selector is null. "1" hides all seven physical fields and their
     * validation. Any other value shows them, and only address1, city, postal code and province
     * take their required rule from config.
     */
    private fun physicalAddressKeys() {
        if (physicalLocationField?.value != null) {
            if (physicalLocationField?.value == SAME_AS_CUSTOMER_VALUE) {
                hideFieldsAndValidationKeys(FORM_ID_PHY_ADD1)
                hideFieldsAndValidationKeys(FORM_ID_PHY_ADD2)
                hideFieldsAndValidationKeys(FORM_ID_PHY_ADD3)
                hideFieldsAndValidationKeys(FORM_ID_PHY_CITY)
                hideFieldsAndValidationKeys(FORM_ID_PHY_POSTAL_CODE)
                hideFieldsAndValidationKeys(FORM_ID_PHY_COUNTRY_CODE)
                hideFieldsAndValidationKeys(FORM_ID_PHY_PROV_STATE)
            } else {
                val compose = SalesLinkPreferenceManager.getInstance()?.configData?.customers?.forms?.compose
                showFields(FORM_ID_PHY_ADD1, true)
                matchKeys(ConfigKeyTypeCustomerProspect.valueOf(compose?.physicalAddress1?.required), FORM_ID_PHY_ADD1)
                showFields(FORM_ID_PHY_ADD2, true)
                showFields(FORM_ID_PHY_ADD3, true)
                showFields(FORM_ID_PHY_CITY, true)
                matchKeys(ConfigKeyTypeCustomerProspect.valueOf(compose?.physicalCity?.required), FORM_ID_PHY_CITY)
                showFields(FORM_ID_PHY_POSTAL_CODE, true)
                matchKeys(ConfigKeyTypeCustomerProspect.valueOf(compose?.physicalPostalCode?.required), FORM_ID_PHY_POSTAL_CODE)
                showFields(FORM_ID_PHY_COUNTRY_CODE, true)
                showFields(FORM_ID_PHY_PROV_STATE, true)
                matchKeys(ConfigKeyTypeCustomerProspect.valueOf(compose?.physicalProvState?.required), FORM_ID_PHY_PROV_STATE)
                // A required physical province also forces the physical country to be required,
                // since the province list is filled from the chosen country.
                if (physicalProvinceField?.validation?.required == true) {
                    physicalCountryField?.validation?.required = true
                }
                render()
            }
        }
    }

    /**
     * The request code identifies the picked form item. super runs only for RESULT_OK on a select
     * field, so other results are not passed on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        setupConfigKeys()
        val field = getItem(requestCode) as Field
        if (resultCode == Activity.RESULT_OK) {
            if (field is SelectField) {
                when (field.id) {
                    // A new country clears the province choice and re-enables it. The county is
                    // cleared and disabled until a province is picked, then the province options
                    // are narrowed to the new country.
                    FORM_ID_COUNTRY -> {
                        super.onActivityResult(requestCode, resultCode, data)
                        provinceField?.visible = true
                        provinceField?.active = true
                        provinceField?.selection = null
                        countyField?.visible = showCounty
                        countyField?.active = false
                        countyField?.selection = null
                        countryField?.value?.also { setCountry(it as String) }
                        render()
                    }
                    // A new province clears the county. The county is enabled only when showCounty
                    // is true, and then narrowed to the province.
                    FORM_ID_PROVINCE_STATE -> {
                        super.onActivityResult(requestCode, resultCode, data)
                        countyField?.visible = showCounty
                        countyField?.active = showCounty
                        countyField?.selection = null
                        provinceField?.value?.also { setProvince(it as String) }
                        render()
                    }
                    // A new physical country clears and re-enables the physical province, then
                    // narrows its options. There is no physical county to reset.
                    FORM_ID_PHY_COUNTRY_CODE -> {
                        super.onActivityResult(requestCode, resultCode, data)
                        physicalProvinceField?.visible = true
                        physicalProvinceField?.active = true
                        physicalProvinceField?.selection = null
                        physicalCountryField?.value?.also { setPhysicalCountry(it as String) }
                        render()
                    }
                    // Changing the type or the selector re-applies the physical address rules. The
                    // form is then told the selector changed.
                    FORM_ID_TYPE, FORM_ID_PHYSICAL_SELECTOR -> {
                        super.onActivityResult(requestCode, resultCode, data)
                        physicalAddressKeys()
                        physicalLocationField?.let { form?.valueDidChange(it) }
                    }
                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * A missing body goes to handleFailure. A missing execState counts as unsuccessful.
     */
    private val addUpdateCustomerCallback = object : Callback<CustomerGateKeeperResponse> {
        override fun onResponse(call: Call<CustomerGateKeeperResponse>, response: Response<CustomerGateKeeperResponse>) {
            response.body()?.apply {
                handleResponse(execState?.success ?: false, isGateKeeperChange())
            } ?: run {
                handleFailure()
            }
        }

        override fun onFailure(call: Call<CustomerGateKeeperResponse>, t: Throwable) {
            handleFailure()
        }

    }
    /**
     * Stores the returned customer number before handling, so onSuccess can pass it back to the
     * caller.
     */
    private val addUpdateProspectCallback = object : Callback<ProspectGateKeeperResponse> {
        override fun onResponse(call: Call<ProspectGateKeeperResponse>, response: Response<ProspectGateKeeperResponse>) {
            response.body()?.apply {
                extraCustomerNo = customer?.customerNo
                handleResponse(execState?.success ?: false, isGateKeeperChange)
            } ?: run {
                handleFailure()
            }
        }

        override fun onFailure(call: Call<ProspectGateKeeperResponse>, t: Throwable) {
            handleFailure()
        }
    }

    /**
     * Shows a one-button error alert tagged ERROR_TAG.
     */
    fun handleFailure() {
        //In the event of a failure alert the user
        val simpleAlertDialogFragment = SimpleAlertDialogFragment.newInstanceOneButtonAlert(getString(R.string.error), getString(R.string.error_message), null, ERROR_TAG)
        simpleAlertDialogFragment.show(supportFragmentManager, simpleAlertDialogFragment.javaClass.simpleName)
    }

    /**
     * On success, the status and title tell apart a change sent for gatekeeper approval from a
     * direct save. On failure, the error dialog is shown.
     */
    fun handleResponse(isSuccess: Boolean, isGateKeeperChange: Boolean) {
        // If the request was successful show the saved status
        if (isSuccess) {
            if (isGateKeeperChange) {
                formFragment?.setStatus(Status.SUCCESS, getString(R.string.gatekeeper_request_sent))
                setTitle(R.string.customer_request_sent)
            } else {
                formFragment?.setStatus(Status.SUCCESS, getString(R.string.customer_saved_message))
                setTitle(R.string.customer_saved_title)
            }
        } else {
            handleFailure()
        }
    }

    /**
     * Only an activity started with a type returns data: result code 443 carrying the new prospect
     * number (null for customers) and the form body. If the form values cannot be converted, the
     * method returns before finish and the screen stays open.
     */
    override fun onSuccess() {
        //finish activity when we have received a resulting from adding Customer/Prospect from another activity
        if (customerType != null) {
            form?.values?.let {
                val adapter = Moshi.Builder().build().adapter(AddUpdateCustomerBody::class.java)
                val userResult = adapter.fromJsonValue(it.toMutableMap()) ?: return
                val intent = Intent()
                intent.putExtra(AddLeadOppFormActivity.PROSPECT_CUSTOMER_NO, extraCustomerNo)
                intent.putExtra(AddLeadOppFormActivity.EXTRA_CUSTOMER_INFO, userResult)
                setResult(443, intent)
            }
        }
        finish()
    }

    /**
     * Form values are converted by Moshi into the request body. In edit mode, systemId and
     * customerNo are copied from the stored header so the existing record is targeted.
     */
    override fun onSubmit() {
        form?.values?.toMutableMap()?.also { map ->
            // Build the request object
            // And map out values to favor same as customer
            val adapter = Moshi.Builder().build().adapter(AddUpdateCustomerBody::class.java)
            adapter.fromJsonValue(map)?.also { userResult ->
                customerDetail?.apply {
                    userResult.systemId = header?.systemId
                    userResult.customerNo = header?.customerNo

                }
                // When the physical address matches the billing one, an empty map is sent in its
                // place.
                if (map[FORM_ID_PHYSICAL_SELECTOR] == SAME_AS_CUSTOMER_VALUE) {
                    // Set physical address to empty map
                    userResult.physicalAddress = mapOf()
                }
                // Only "Prospect" sets the prospect flag and uses the prospect endpoint. Every
                // other type goes to the customer endpoint.
                if (typeField?.value as String == TYPE_PROSPECT) {
                    userResult.prospect = true
                    // Send the information to the server
                    val addProspectCall = service.addUpdateProspect(userResult)
                    addProspectCall.enqueue(addUpdateProspectCallback)
                } else {
                    val addCustomerCall = service.addUpdateCustomer(userResult)
                    addCustomerCall.enqueue(addUpdateCustomerCallback)
                }
            }
        }
    }

    /**
     * Counties use the paginated picker, which is given the current country and province values as
     * strings. All other selects use the base picker.
     */
    override fun startSelectActivity(selectField: SelectField) {
        if (selectField.id == FORM_ID_COUNTY) {
            startActivityForResult(PaginatedPickerActivity.newIntent(this, countryField?.value.toString(), provinceField?.value.toString()), selectField.requestCode)
        } else {
            super.startSelectActivity(selectField)
        }
    }
}
