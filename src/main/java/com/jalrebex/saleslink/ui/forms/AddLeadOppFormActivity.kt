/*
 * Runs the dynamic form used to add or edit a lead or an opportunity, choosing its layout, titles,
 * stage choices and submit flags from the is-lead extra. onCreate binds the typed form fields and
 * applies configuration rules. If a record or customer was passed in, setCustomer fetches the
 * customer's detail and then the configuration items for that customer. onReady requests the base
 * configuration, and fillOptions registers the select options from it. Picking a division runs
 * setDivision, which loads the opportunity types and contacts for that division. onFormLoaded
 * fills the form once from an existing record, and onSubmit turns the values into the add/update
 * request and reports the result through addUpdateLeadOppCallback.
 */
package com.jalrebex.saleslink.ui.forms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jalrebex.dynamicforms.model.field.CustomAddField
import com.jalrebex.dynamicforms.model.field.DateField
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.dynamicforms.model.field.StringField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.adapter.DateJsonAdapter
import com.jalrebex.saleslink.data.api.model.Customer
import com.jalrebex.saleslink.data.api.model.CustomerConfiguration.StateProvinceItem
import com.jalrebex.saleslink.data.api.model.CustomerDetail
import com.jalrebex.saleslink.data.api.model.Division
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.data.api.model.LeadOpportunityDetail
import com.jalrebex.saleslink.data.api.model.ProductHeader
import com.jalrebex.saleslink.data.api.request.AddUpdateCustomerBody
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse
import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse.CampaignItem
import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse.ContactItem
import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse.OppTypeItem
import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse.PseTypeItems
import com.jalrebex.saleslink.data.login.SalesRepData
import com.jalrebex.saleslink.data.util.ApiUtils
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.data.util.SalesLinkUtilMethods.ConfigKeyOptional1Mandatory2Key
import com.jalrebex.saleslink.data.util.SalesLinkUtilMethods.ConfigKeyTypeOpportunity
import com.jalrebex.saleslink.ui.customer.AllCustomersListFragment
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment.DialogType
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment.SimpleDialogCallback
import com.jalrebex.saleslink.ui.forms.select.SalesRepSelectActivity
import com.jalrebex.saleslink.ui.forms.select.SalesRepSelectFragment
import com.jalrebex.uptaketoolkit.views.Status

import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Passes the lead layout to the superclass, but onCreate replaces formId before super.onCreate
 * runs. It also implements the dialog callback for the error alerts it shows.
 */
@Suppress("UNUSED_PARAMETER")
class AddLeadOppFormActivity : SalesLinkFormActivity<LeadOppForEditResponse>(R.raw.add_lead), SimpleDialogCallback {

    /**
     * Each field reference is looked up by ID in onCreate and stays null when the loaded form has
     * no field with that ID, so every later use goes through a safe call.
     */
    private var customerField: SelectField? = null
    private var addressField: StringField? = null
    private var cityField: StringField? = null
    private var postalCodeField: StringField? = null
    private var divisionField: SelectField? = null
    private var contactField: SelectField? = null
    private var oppTypeField: SelectField? = null
    private var pseTypeField: SelectField? = null
    private var stageField: SelectField? = null
    private var sourceField: SelectField? = null
    private var campaignField: SelectField? = null
    /**
     * Holds the assign choice as 1, 2 or 3, or, once a rep has been picked, that rep's userID.
     */
    private var assignToOptions: SelectField? = null
    private var contactNameField: StringField? = null
    private var phoneField: StringField? = null
    private var emailField: StringField? = null
    private var countryField: SelectField? = null
    private var classificationField: SelectField? = null
    private var customerOptionsField: SelectField? = null
    /**
     * Used only with customer option 2, when no searched customer exists and onSubmit sends the
     * typed names instead.
     */
    private var tempContactField: StringField? = null
    private var tempCustomerField: StringField? = null
    /**
     * Deactivated after a prospect has been added through the custom-add flow.
     */
    private var addNewProspect: CustomAddField? = null
    private var estimatedOrderDate: DateField? = null

    /**
     * A configured customer number that marks a temporary customer. Records whose customerNo
     * equals it are shown with option 2, customer details carrying it are not copied into the
     * fields, and onSubmit sends it as customerNo for option 2.
     */
    private var tempCustomerNumberLabel: String? = null

    /**
     * Read as configured: "1" keeps the PSE type field hidden, and "2" together with
     * isCatManufacturer makes it required.
     */
    private var catType: String? = null
    private var provinceField: SelectField? = null


    /**
     * The last configuration passed to fillOptions. setDivision, onFormLoaded (rep list, login
     * rep) and onSubmit (login rep) read it later, so it is null until that first response
     * arrives.
     */
    private var configItems: LeadOppForEditResponse? = null
    private var divisionItems: List<Division>? = null
    private var oppTypeItems: List<OppTypeItem>? = null
    private var contactItems: List<ContactItem>? = null
    /**
     * Used to map between province names and codes. It is empty of effect until fillOptions stores
     * it, so a customer response that arrives earlier leaves the province unselected.
     */
    private var provinceItems: List<StateProvinceItem>? = null

    /**
     * Stored when a customer-detail response arrives. onFormLoaded puts its customerNo into the
     * populate map only if that response came first.
     */
    private var customerDetail: CustomerDetail? = null

    /**
     * The customer whose configuration items setDivision requests. Only setCustomer and
     * setCustomerNo write it.
     */
    private var customerNo: String? = null


    /**
     * Re-reads the record extra on each access, so it is null for a new lead or opportunity and
     * gives the passed record's header when editing.
     */
    private val leadOpportunity: LeadOpportunity?
        get() {
            val passedIntent = intent
            val leadOppDetail =
                passedIntent.getSerializableExtra(EXTRA_LEADOPP) as LeadOpportunityDetail?
            return leadOppDetail?.header
        }

    /**
     * Null when no record was passed or the record has no product headers; otherwise the record's
     * product list.
     */
    private val productDetail: List<ProductHeader>?
        get() {
            val passedIntent = intent
            var leadOppDetail: LeadOpportunityDetail? =
                passedIntent.getSerializableExtra(EXTRA_LEADOPP) as LeadOpportunityDetail?
            if (leadOppDetail != null) {
                if (leadOppDetail.productHeader != null) {
                    return leadOppDetail.productHeader
                }
            }
            return null
        }

    /**
     * Falls back to false when the extra is absent, so it is never actually null.
     */
    private val quoteAttached: Boolean?
        get() {
            val passedIntent = intent
            return passedIntent.getBooleanExtra(QUOTE_ATTACHED, false)
        }

    /**
     * All campaigns from the configuration. The filtered list keeps only those matching the
     * selected opportunity type and division.
     */
    private var campaignItem: List<CampaignItem>? = null
    private var campaignFilteredItem: List<CampaignItem>? = null

    /**
     * When false, onSubmit puts no ownerXUId at all. Assign option 1 or a picked rep sets it true,
     * and options 2 and 3 set it false.
     */
    private var userAssigned: Boolean = true

    /**
     * Defaults to true when the extra is missing. It picks the layout, the titles, the stage
     * filter and the isLead/isOpp flags sent on submit.
     */
    private var isLead: Boolean = true

    /**
     * True only when editing a parts or service record whose first product make equals the
     * configured manufacturer code.
     */
    private var isCatManufacturer = false

    /**
     * Set true in onCreate whenever a record was passed in.
     */
    private var isInEditMode: Boolean? = false

    /**
     * Makes onFormLoaded populate from the record only on its first call.
     */
    private var firstLaunch: Boolean = true

    /**
     * The first customer-option change keeps the form as it is. Every later change clears the form
     * before applying the new option.
     */
    private var firstLoad: Boolean = true

    /**
     * Falls back to an empty string when preferences or the code are unavailable.
     */
    fun getCatManufacturerCode(): String {
        return SalesLinkPreferenceManager.getInstance()?.catManufacturerCode ?: ""
    }

    /**
     * Order matters here. formId must be set before super.onCreate, and the fields are read from
     * form only after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val passedIntent = intent
        isLead = passedIntent.getBooleanExtra(EXTRA_IS_LEAD, true)
        formId = if (isLead) R.raw.add_lead else R.raw.add_opp
        super.onCreate(savedInstanceState)
        // The nullable casts (as X?) fail if a field exists under the ID with another type. The
        // as? casts used for the option and temporary fields give null instead.
        customerField = form?.get(FORM_ID_CUSTOMER_NO) as SelectField?
        divisionField = form?.get(FORM_ID_DIVISION) as SelectField?
        contactField = form?.get(FORM_ID_CONTACT_ID) as SelectField?
        pseTypeField = form?.get(PSE_TYPE) as SelectField?
        oppTypeField = form?.get(FORM_ID_TYPE) as SelectField?
        stageField = form?.get(FORM_ID_STAGE) as SelectField?
        sourceField = form?.get(FORM_ID_SOURCE) as SelectField?
        campaignField = form?.get(FORM_ID_CAMPAIGN) as SelectField?
        assignToOptions = form?.get(FORM_ID_SALES_REP_ASSIGN) as SelectField?
        contactNameField = form?.get(FORM_ID_CONTACT_NAME) as StringField?
        phoneField = form?.get(FORM_PHONE) as StringField?
        emailField = form?.get(FORM_ID_EMAIL) as StringField?
        classificationField = form?.get(FORM_ID_CLASSIFICATION) as SelectField?
        customerOptionsField = form?.get(FORM_ID_CUSTOMER_OPTION) as? SelectField
        tempContactField = form?.get(FORM_ID_TEMP_CONTACT) as? StringField
        tempCustomerField = form?.get(FORM_ID_TEMP_CUSTOMER) as? StringField
        addressField = form?.get(FORM_ADDRESS) as StringField?
        cityField = form?.get(FORM_CITY) as StringField?
        postalCodeField = form?.get(FORM_POSTAL_CODE) as StringField?
        countryField = form?.get(FORM_COUNTRY) as SelectField?
        provinceField = form?.get(FORM_PROVINCE) as SelectField?
        addNewProspect = form?.get("addNewProspect") as CustomAddField?
        estimatedOrderDate = form?.get("estimatedOrderDate") as DateField?

        if (form?.get(FORM_ID_PROBABILITY_OF_CLOSING) != null) {
            matchKeys(
                ConfigKeyTypeOpportunity
                    .valueOf(SalesLinkPreferenceManager.getInstance()?.configData?.opportunities?.forms?.compose?.probabilityOfClosing?.options), FORM_ID_PROBABILITY_OF_CLOSING
            )
        }


        // These locals shadow the customerNo property, so the assignment below does not touch the
        // property. Only setCustomer sets it.
        var customerNo: String?
        var systemId: String?

        leadOpportunity?.let {
            customerNo = it.customerNo
            systemId = it.systemId.toString()
            setCustomer(customerNo, systemId)
        }

        // A customer given by the third newIntent overload is loaded only when both the customer
        // number and the system ID extras are present.
        customerNo = intent.getStringExtra(EXTRA_CUSTOMER_NO)
        if (customerNo != null && intent?.getStringExtra(EXTRA_SYSTEM_ID) != null) {
            systemId = intent?.getStringExtra(EXTRA_SYSTEM_ID)
            setCustomer(customerNo, systemId)
        }

        // Title and edit mode depend on both the kind (lead or opportunity) and whether a record
        // was passed in.
        if (isLead) {
            if (leadOpportunity == null) {
                setTitle(R.string.add_lead)
            } else {
                setTitle(R.string.edit_lead)
                isInEditMode = true
            }
        } else {
            if (leadOpportunity == null) {
                setTitle(R.string.add_opp)
            } else {
                setTitle(R.string.edit_opp)
                isInEditMode = true
            }
        }

        // For each optional or mandatory configuration flag, matchKeys applies the rule to its
        // field. The ?.let skips fields whose flag could not be resolved.
        ConfigKeyOptional1Mandatory2Key.valueOf(SalesLinkPreferenceManager.getInstance()?.configData?.opportunities?.forms?.compose?.branch?.required)?.let { matchKeys(it, FORM_ID_BRANCH) }
        ConfigKeyOptional1Mandatory2Key.valueOf(SalesLinkPreferenceManager.getInstance()?.configData?.opportunities?.forms?.compose?.phone?.required)?.let { matchKeys(it, FORM_PHONE) }
        ConfigKeyOptional1Mandatory2Key.valueOf(SalesLinkPreferenceManager.getInstance()?.configData?.opportunities?.forms?.compose?.contact?.required)?.let { matchKeys(it, FORM_ID_CONTACT_ID) }
        ConfigKeyOptional1Mandatory2Key.valueOf(SalesLinkPreferenceManager.getInstance()?.configData?.opportunities?.forms?.compose?.city?.required)?.let { matchKeys(it, FORM_CITY) }
        ConfigKeyOptional1Mandatory2Key.valueOf(SalesLinkPreferenceManager.getInstance()?.configData?.opportunities?.forms?.compose?.postalCode?.required)?.let { matchKeys(it, FORM_POSTAL_CODE) }
        tempCustomerNumberLabel = SalesLinkPreferenceManager.getInstance()?.configData?.opportunities?.forms?.compose?.product?.tempCustomerNumberLabel

        // The configured value is cast to Int before it is resolved into a key type for the
        // estimated order date field.
        SalesLinkPreferenceManager.getInstance()?.configData?.opportunities?.forms?.compose?.estimatedOrderDate?.let {
            matchKeys(ConfigKeyTypeOpportunity.valueOf(it as Int), "estimatedOrderDate")
        }

        catType = SalesLinkPreferenceManager.getInstance()?.configData?.opportunities?.forms?.compose?.catType

        // The manufacturer check is made only for existing parts or service records. For example,
        // if the first product's make equals the stored manufacturer code, isCatManufacturer
        // becomes true and configurePSETypeField can make PSE type required.
        if (leadOpportunity != null
            && (leadOpportunity?.oppTypeId == LeadOpportunity.TYPE_PARTS
                    || leadOpportunity?.oppTypeId == LeadOpportunity.TYPE_SERVICE)
        ) {
            if (productDetail != null && productDetail?.isNotEmpty() == true) {
                isCatManufacturer = productDetail?.first()?.make == getCatManufacturerCode()
            }
        }

    }

    /**
     * Opens the customer form in prospect mode under EXTRA_ADD_PROSPECT_RESULTS. onActivityResult
     * copies the new prospect's data back into this form.
     */
    override fun startCustomAddActivity(selectField: CustomAddField) {
        startActivityForResult(AddCustomerFormActivity.newIntent(this, "Prospect"), EXTRA_ADD_PROSPECT_RESULTS)
        super.startCustomAddActivity(selectField)
    }

    /**
     * Writes the option and tells the form its value changed, so the customer-option handling in
     * onValueChanged can react. Does nothing if the layout lacks the field.
     */
    private fun setCustomerOptionField(customerOption: Int) {
        val field = this.customerOptionsField
        field?.let {
            field.value = customerOption
            form?.valueDidChange(field)
        }
    }

    /**
     * Once the form is ready, the configuration without a division or customer is requested and
     * handed to the base class's getConfiguration.
     */
    override fun onReady() {
        super.onReady()
        getConfiguration(service.getLeadOppConfiguration(null))
    }


    /**
     * Accessors for the customer number that setCustomer keeps and setDivision sends with its
     * configuration request.
     */
    fun getCustomerNo(): String? {
        return customerNo
    }

    fun setCustomerNo(customerNo: String?) {
        this.customerNo = customerNo
    }

    /**
     * Stores the customer number, then requests the customer detail by customerNo and systemId. On
     * a response it fills the customer-dependent fields, unless the number is the temporary label.
     * It then always asks for configuration items for this customer with no division, even when
     * the body is null. A failure only sets the form status to error.
     */
    private fun setCustomer(customerNo: String?, systemId: String?) {
        this.customerNo = customerNo
        val requestBody = mutableMapOf<String, String?>()
        requestBody["customerNo"] = customerNo
        requestBody["systemId"] = systemId

        val customerCall = service.getCustomerDetail(requestBody as Map<String, String>)
        customerCall.enqueue(object : Callback<CustomerDetail> {
            override fun onResponse(
                call: Call<CustomerDetail>,
                response: Response<CustomerDetail>
            ) {
                response.body()?.let {
                    val header = it.header
                    // A header carrying the temporary-customer label is not treated as a real
                    // customer, so no fields are filled from it.
                    if (header != null && (header.customerNo != tempCustomerNumberLabel)) {
                        header.customerNo?.let { text ->
                            customerField?.items = listOf(header.customerName.toString() to text)
                            customerField?.selection = listOf(header.customerName.toString() to text)
                            // A default division triggers setDivision, which loads the opportunity
                            // types and contacts for it.
                            header.defaultDivision?.let { it1 ->
                                setDivision(it1)
                            }
                            addressField?.value = header.customerAddress
                            cityField?.value = header.city
                            postalCodeField?.value = header.postalCode
                            header.countryCode?.let { code -> countryField?.selection = listOf(code to code) }
                            // The province selection is keyed by the code of the province whose
                            // name matches the header.
                            provinceItems?.firstOrNull { it.stateProvinceName == header.provinceStateName }?.stateProvinceCode?.let { code ->
                                provinceField?.selection = listOf(header.provinceStateName.toString() to code)
                            }

                        }
                    }
                    // The division becomes selectable once any customer detail has been received,
                    // including one for a temporary customer.
                    divisionField?.active = true
                    customerDetail = it
                }
                getConfiguration(service.getLeadOppConfigurationItems(null, customerNo))
            }

            override fun onFailure(call: Call<CustomerDetail>, t: Throwable) {
                formFragment?.setStatus(Status.ERROR)
            }
        }
        )
    }

    /**
     * Expects a non-empty list, because first() throws on an empty one. Returns the first division
     * whose defaultInd is 2, or else the first division. For example, [A(1), B(2)] gives B, and
     * [A(1), C(1)] gives A.
     */
    private fun getDefaultDivision(divisionItems: List<Division>): Division {
        var division = divisionItems.first()
        val divisions = divisionItems.filter { it.defaultInd?.toInt() == 2 }
        if (divisions.isNotEmpty()) {
            division = divisions.first()
        }
        return division
    }

    /**
     * Keeps the configuration, then registers the division, country, province, branch, stage and
     * source options. It sets the stage default and the quote lock, preselects the division passed
     * in the intent, and enables the division once a customer is chosen. Finally it sets up
     * classification for rent records and the PSE type field.
     */
    override fun fillOptions(config: LeadOppForEditResponse) {
        configItems = config

        divisionItems = config.divisionItems
        registerOptions(config.divisionItems, FORM_ID_DIVISION) {
            it.divisionName to it.division
        }
        setCountry(config)
        provinceItems = config.stateProvinceItems
        // A branch with no name is labelled with the branch string resource, a space and its
        // number. Either way the option's value is the branch number.
        registerOptions(config.branchItems, FORM_ID_BRANCH) {
            if (!it.branchName.isNullOrEmpty()) {
                it.branchName to it.branchNo
            } else R.string.branch.let { res -> resources.getString(res) } + " " + it.branchNo to it.branchNo
        }

        // Leads only offer the lead stages, opportunities all the others
        registerOptions(config.stageItems?.filter {
            ((it.stageId == STATE_LEAD || it.stageId == STATE_NO_LEAD) && isLead) ||
                    (!isLead && it.stageId != STATE_LEAD && it.stageId != STATE_NO_LEAD)
        }, FORM_ID_STAGE) {
            // Each stage option shows its name and carries its ID. With the constants below, a
            // lead sees IDs 1 and 128, and an opportunity sees any other ID, such as 2 or 16.
            it.stageName to it.stageId
        }

        registerOptions(config.sourceItems, FORM_ID_SOURCE) {
            it.oppSourceDesc to it.oppSourceId
        }

        campaignItem = config.campaignItems

        // Existing records keep their populated stage locked. A new opportunity is fixed at 2
        // (STATE_OUTSTANDING), and a new lead starts at 1 (STATE_LEAD) but can be changed.
        if (leadOpportunity != null) {
            stageField?.active = false
        }
        else if (!isLead) {
            stageField?.value = 2
            stageField?.active = false
        }
        else {
            stageField?.value = 1
        }

        setQuoteStatus()

        // Matches the division ID from the third newIntent overload. It reads -1 when absent, and
        // nothing is preselected when no division has the ID.
        val division = configItems?.divisionItems?.find { divisionItem ->
            divisionItem.divisionId == intent.getIntExtra(EXTRA_DIVISION, -1)
        }

        division?.let { divisionItem ->
            divisionItem.division?.let { setDivision(it) }
        }



        // A customer already chosen (for example from the intent) makes the division selectable.
        this@AddLeadOppFormActivity.customerField?.value?.let {
            divisionField?.active = true
        }

        // Only existing rent records get classification options here. New records get them when
        // the rent type is picked.
        leadOpportunity?.let {
            if (it.oppTypeId == LeadOpportunity.TYPE_RENT) {
                setClassificationFieldbasedConfiguration(configItems)
            }
        }

        // New records hide PSE type and drop its validation until a type is chosen in
        // onValueChanged.
        if (leadOpportunity != null) {
            leadOpportunity?.let { configurePSETypeField(it.oppTypeId) }
        }
        else {
            pseTypeField?.visible = false
            setValidation(PSE_TYPE, false)
        }
    }

    /**
     * Copies the name, phone and email of the first contact with this ID. Does nothing when no
     * contact matches or contacts have not been loaded yet.
     */
    private fun setContact(contactId: Int) {
        val contactSelected = contactItems?.filter { it.contactId == contactId }
        if (!contactSelected.isNullOrEmpty()) {
            contactNameField?.value = contactSelected.first().contactName
            phoneField?.value = contactSelected.first().phone
            emailField?.value = contactSelected.first().email
        }
    }

    /**
     * The country select is cleared and re-registered. If the first customer address names a
     * country code that is not in the list, that address's country is set to null, so the
     * configured default country is used instead.
     */
    private fun setCountry(config: LeadOppForEditResponse) {
        //Set country and province based on customer address first else based on configuration
        val address = config.customerAddress?.firstOrNull()
        countryField?.selection = null
        registerOptions(config.countryItems, FORM_COUNTRY) { it.countryName to it.countryCode }
        var country = config.countryItems?.filter { it.countryCode == address?.country?.trim() }

        // When the configuration has no country list, the filter result is null and the address
        // country is kept as is.
        if (country != null) {
            if (country.isEmpty()) {
                if (address != null) {
                    address.country = null
                }
            }
        }

        // Trimming matters: an address country of " CA " is compared and set as "CA".
        var countryToSet: String? = address?.country?.trim()
        if (address == null || countryToSet == null
        ) {
            countryToSet = SalesLinkPreferenceManager.getInstance()?.configData?.contacts?.forms?.compose?.defaultCountry?.trim()
        }
        // Provinces are registered only for the chosen country, and only when some country could
        // be determined.
        if (!countryToSet.isNullOrEmpty()) {
            countryField?.value = countryToSet
            val provinceOption = provinceItems?.filter { it.countryCode == countryToSet }
            provinceOption?.let { province ->
                registerOptions(
                    province,
                    FORM_PROVINCE
                ) { it.stateProvinceName to it.stateProvinceCode }
            }
        }

        // An existing record's country replaces the value chosen above.
        leadOpportunity?.country?.let { country ->
            countryField?.value = leadOpportunity?.country?.trim() }

        // Numeric values may arrive as Double or Int. With option 1, an
        // existing customer, country and province are locked to the customer's.
        if (customerOptionsField?.value?.toString()?.toDouble()?.toInt() == 1) {
            countryField?.active = false
            provinceField?.active = false
        }
    }

    /**
     * An attached quote locks the customer and the opportunity type. setDivision calls this again
     * after re-registering the types.
     */
    private fun setQuoteStatus() {
        if (quoteAttached == true) {
            customerField?.active = false
            oppTypeField?.active = false
        }
    }


    /**
     * Customer-option changes are handled only while the temporary customer field is empty, and
     * that branch returns early. Country changes refresh the province options, and type changes
     * reconfigure PSE type.
     */
    override fun onValueChanged(field: Field) {
        if (field.id == FORM_ID_CUSTOMER_OPTION && form?.get(FORM_ID_TEMP_CUSTOMER)?.value == null) {

            // Converts through Double, so "2", 2 and 2.0 all become 2.
            val customerOption = field.value?.toString()?.toDouble()?.toInt()

            if (!firstLoad) {
                // Clearing the form also wipes the option itself, so the option is written back
                // right after.
                form?.clear()
                field.value = customerOption
            }

            firstLoad = false

            // For a temporary customer there is no customer default division, so the configured
            // default one is selected and the form is notified of the change.
            if (customerOption == 2) {
                divisionItems?.let { divisionItems ->
                    if (divisionItems.isNotEmpty()) {
                        //get the default division
                        val defaultDivision = getDefaultDivision(divisionItems)
                        defaultDivision.let { item ->
                            divisionField?.value = item.division
                            item.division?.let { it1 ->
                                setDivision(it1)
                            }
                            formFragment?.form?.valueDidChange(form?.fieldForId(FORM_ID_DIVISION) as Field)
                        }
                    }
                }
            }
            render()
            super.onValueChanged(field)
            return
        }

        if (field.id == FORM_COUNTRY) {
            // Provinces are filtered by the country field's current value. For example, "CA" keeps
            // only the items whose countryCode is "CA".
            val provinceOption = provinceItems?.filter { it.countryCode == countryField?.value }
            provinceOption?.let { province ->
                registerOptions(
                    province,
                    FORM_PROVINCE
                ) { it.stateProvinceName to it.stateProvinceCode }
            }
        } else if (field.id == FORM_ID_TYPE) {
            // Expects the type value's string form to be a plain integer such as "3", because
            // Integer.parseInt is used.
            configurePSETypeField(Integer.parseInt(oppTypeField?.value.toString()))
            render()
        }
        super.onValueChanged(field)
    }

    /**
     * Selects the division and requests the configuration items for it and the current customer.
     * On a response it registers the opportunity types whose division value contains this division
     * and re-applies the quote lock. It also loads the contacts and preselects the record's
     * contact (ID and name both match) or the contact ID passed in the intent. A failure leaves
     * the options as they were.
     */
    private fun setDivision(division: String) {
        divisionField?.value = division
        val divisionNo = division
        val contactID = intent.getStringExtra(EXTRA_CONTACT_ID)
        val call = service.getLeadOppConfigurationItems(divisionNo, customerNo)
        call.enqueue(object : Callback<LeadOppForEditResponse> {
            override fun onResponse(
                call: Call<LeadOppForEditResponse>,
                response: Response<LeadOppForEditResponse>
            ) {
                // A null body ends the callback without changing any options.
                val config = response.body() ?: return

                oppTypeItems = config.oppTypeItems
                oppTypeItems?.let {
                    registerOptions(
                        it.filter { item ->
                            item.division?.contains(divisionNo) == true
                        },
                        FORM_ID_TYPE
                    ) { oppTypeItem ->
                        oppTypeItem.oppTypeDesc to oppTypeItem.oppTypeId
                    }
                    oppTypeField?.let {field ->
                        field.value = oppTypeField?.value
                    }
                    // Re-registering the types can re-enable the field, so the quote lock is
                    // applied again.
                    setQuoteStatus()
                }

                contactItems = config.contactItems
                // With no contacts for this division, the contact value is cleared instead of
                // leaving a stale one.
                if (contactItems.isNullOrEmpty()) {
                    contactField?.value = null
                } else {
                    // This return leaves onResponse.
                    val items = contactItems ?: return
                    registerOptions(items, FORM_ID_CONTACT_ID) { contactItem ->
                        contactItem.contactName to contactItem.contactId
                    }
                    contactField?.let { field ->
                        val selectedContactValue = items.find {
                            (it.contactId == leadOpportunity?.contactId
                                    && it.contactName == leadOpportunity?.customerContactName)
                                    || it.contactId == contactID?.toInt()
                        }
                        // Selecting the contact also copies its name, phone and email into their
                        // fields.
                        selectedContactValue?.let {
                            field.selection = listOf(it.contactName to it.contactId)
                            setContact(it.contactId)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<LeadOppForEditResponse>, t: Throwable) {

            }
        })

        // This runs right away with the last configuration, before the division response arrives,
        // so country and province are reset on every division change.
        configItems?.let {
            setCountry(it)
        }
    }

    /**
     * Runs only for an existing record and only the first time. The record is turned into a
     * JSON-style map whose keys must match the form field IDs, then populate fills the form. After
     * that, owner, dates, customer option, province, division and source are set by hand, and the
     * form is re-rendered.
     */
    override fun onFormLoaded() {
        val filledHeader = leadOpportunity

        if (filledHeader == null) return

        if (!firstLaunch) return
        firstLaunch = false

        // The Moshi adapter includes DateJsonAdapter so the record's dates can be converted while
        // building the value map.
        val adapter = Moshi.Builder().add(DateJsonAdapter())
            .build().adapter<LeadOpportunity>(
                Types.newParameterizedType(LeadOpportunity::class.java, Any::class.java)
            )

        @Suppress("UNCHECKED_CAST")
        val map: MutableMap<String, Any?>? = adapter.toJsonValue(filledHeader) as MutableMap<String, Any?>?
        if (map != null) {
            // For example, a stored 2 becomes true and a stored 1 becomes false. onSubmit turns
            // true back into "2" and false into "1".
            map[KEY_URGENT] = map[KEY_URGENT] == 2L // preserve boolean for form
            // If the customer detail is already loaded, its customer number replaces the record's.
            customerDetail?.header?.customerNo?.let {
                map[KEY_CUSTOMER_NO] = it
            }
            // The probability is stored as the string of its whole number, so 75.0 becomes "75".
            leadOpportunity?.probabilityOfClosing?.let {
                map[FORM_ID_PROBABILITY_OF_CLOSING] = it.toInt().toString()
            }

            // A trimmed copy is kept under "province", and the original stays under provinceState.
            // For example, "ON " also gives "ON".
            if (map.containsKey(FORM_PROVINCE)) {
                val province = map[FORM_PROVINCE] as String
                map["province"] = province.trim()
            }

            form?.populate(map as Map<String, Any?>)

            // The customer is fetched again after populate, so the address and division fields are
            // refilled from the customer detail.
            if (leadOpportunity != null) {
                setCustomer(
                    leadOpportunity?.customerNo,
                    leadOpportunity?.systemId.toString()
                )
            }

            // If the record's owner equals the login rep's ID, "Myself" (option 1) is chosen.
            // Otherwise the rep list is registered and the owner's userID is selected, or null if
            // the owner is not in the list. userAssigned stays true in that case, so onSubmit
            // falls back to the record's owner.
            val oppOwner = leadOpportunity?.ownerXUId
            val repId =
                configItems?.let {
                    configItems?.loginRep?.userID?.toInt()
                }
            val existingOwnerID = configItems?.repItems?.find {
                it.userID == leadOpportunity?.ownerXUId.toString()}

            if (oppOwner == repId) {
                setAssignToOptionField(1)
                userAssigned = true
            } else {
                registerOptions(configItems?.repItems, FORM_ID_SALES_REP_ASSIGN) { repItem ->
                    repItem.name to repItem.userID
                }
                assignToOptions?.value = existingOwnerID?.userID
            }

            // Date of EstimatedDelivery
            val deliveryDate = form?.fieldForId("estimatedDelivery") as? DateField
            val deliveryMonth = leadOpportunity?.deliveryMonth
            val deliveryYear = leadOpportunity?.deliveryYear

            // Both month and year are needed. For example, month 3 and year 2024 give the first of
            // March of that year.
            if (deliveryMonth != null && deliveryYear != null) {
                val calendar = Calendar.getInstance()
                // Calendar months start at 0, so a stored month of 3 (March) becomes 2. The day
                // is set to the first so it cannot roll over into the next month.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.MONTH, deliveryMonth - 1)
                calendar.set(Calendar.YEAR, deliveryYear)
                deliveryDate?.dateValue = listOf(calendar.time)
            }

            val orderMonth = leadOpportunity?.estOrderMonth
            val orderYear = leadOpportunity?.estOrderYear

            // The estimated order date follows the same rule: a 1-based stored month, day set to
            // the first.
            if (orderMonth != null && orderYear != null) {
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.MONTH, orderMonth - 1)
                calendar.set(Calendar.YEAR, orderYear)
                //set EstimatedOrderDate value
                estimatedOrderDate?.dateValue = listOf(calendar.time)
            }
        }

        // A record whose customer number is the temporary label is shown as option 2, with the
        // temporary customer and contact names. Any other record is shown as option 1.
        if (leadOpportunity != null && leadOpportunity?.customerNo == tempCustomerNumberLabel) {
            setCustomerOptionField(2)
            // for non searched prospect
            form?.get(FORM_ID_TEMP_CUSTOMER)?.value = leadOpportunity?.customerName
            form?.get(FORM_ID_TEMP_CONTACT)?.value = leadOpportunity?.customerContactName
        } else if (leadOpportunity != null) {
            setCustomerOptionField(1)
        }

        // The record stores the province code. The selection needs the name as well, so the name
        // is looked up by that code.
        val province =
            provinceItems?.filter {
                it.stateProvinceCode == leadOpportunity?.provinceState
            }?.firstOrNull()?.stateProvinceName

        // The selection is left as populated when no province matches.
        province?.let { name -> provinceField?.selection = listOf(name to leadOpportunity?.provinceState.toString()) }

        // The populated division is reloaded so the opportunity types and contacts match it.
        divisionField?.let { field ->
            field.value?.let { it1 ->
                setDivision(it1 as String)
            }
        }

        sourceField?.selection = listOf(leadOpportunity?.oppSourceDesc.toString() to leadOpportunity?.oppSourceId as Any)

        render()
    }

    /**
     * Before the assign picker opens, the three fixed assign choices are registered again,
     * replacing any rep list registered earlier. Before the campaign picker opens, the campaigns
     * are filtered by type and division.
     */
    override fun startSelectActivity(selectField: SelectField) {

        //Open Select Activity based on Form_ID
        when (selectField.id) {
            FORM_ID_SALES_REP_ASSIGN -> {
                registerOptions(assignToOptionsItems, FORM_ID_SALES_REP_ASSIGN) {
                        item -> item.first to item.second.toString().toDouble().toInt() }
                super.startSelectActivity(selectField)
            }
            FORM_ID_CAMPAIGN -> {
                filterCampaign()
                super.startSelectActivity(selectField)
            }
            else -> super.startSelectActivity(selectField)
        }
    }

    /**
     * catType "1" always hides the field. It is required only when isCatManufacturer is true and
     * catType is "2". For example, a parts type with catType "0" shows PSE type as optional.
     */
    private fun configurePSETypeField(oppTypeId: Int)
    {
        // Show the PSE type field for parts and service opportunities without an external reference, else hide it
        if (((oppTypeId == LeadOpportunity
                .TYPE_PARTS || oppTypeId == LeadOpportunity
                .TYPE_SERVICE) && catType != "1") && (leadOpportunity?.externalReferenceNo.isNullOrBlank() == true)) {
            pseTypeField?.visible = true
            pseTypeField?.active = true
            // Set validation only the field is enabled and when the customer is cat-manufacturer
            setValidation(PSE_TYPE, ((isCatManufacturer) && (catType == "2")))
            pseTypeItems = configItems?.pseTypeItems
            pseTypeItems?.let { registerOptions(it, PSE_TYPE) { item -> item.pseTypeDesc to item.pseTypeId } }
        } else {
            pseTypeField?.visible = false
            setValidation(PSE_TYPE, false)
        }
    }

    /**
     * Registers the three fixed assign choices, with 1.0 becoming 1, then sets the option and
     * notifies the form. Does nothing more if the layout lacks the field.
     */
    private fun setAssignToOptionField(assigntoOption: Int) {
        // set the selected option
        registerOptions(assignToOptionsItems, FORM_ID_SALES_REP_ASSIGN) { item ->
            item.first to item.second.toString().toDouble().toInt() }
        val assignTo = assignToOptions ?: return
        assignTo.value = assigntoOption
        form?.valueDidChange(assignTo)
    }

    /**
     * Handles three kinds of result in order: the rep picker (USER_ASSIGN_TO), the new-prospect
     * form, and then the select pickers for the field registered under the request code. For the
     * first two the result code is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == USER_ASSIGN_TO) {
            // Returning without a rep falls back to "Unassigned" (2), so no owner is sent.
            if (data == null || !data.hasExtra(SalesRepSelectFragment.REP_DATA)) {
                setAssignToOptionField(2)
                userAssigned = false
            } else {
                val selectedRep = data.getSerializableExtra(SalesRepSelectFragment.REP_DATA)
                        as List<Pair<String, SalesRepData>>
                // Only the first picked rep is used, and its userID becomes the assign value.
                assignToOptions?.value = selectedRep[0].second.userID
                userAssigned = true
            }
            render()
            return
        }

        when (requestCode) {
            EXTRA_ADD_PROSPECT_RESULTS -> {
                // A cancelled prospect form yields no customer info, and then nothing is changed.
                val customerNo = data?.getStringExtra(PROSPECT_CUSTOMER_NO)
                val customerInfo = data?.getSerializableExtra(EXTRA_CUSTOMER_INFO) as AddUpdateCustomerBody?
                customerInfo?.let { prospect ->
                    customerField?.selection = listOf(prospect.customerName.toString() to customerNo.toString())
                    // Non-null address lines are joined with spaces. For example, "1 Main St",
                    // null and "Unit 4" give "1 Main St Unit 4".
                    addressField?.value = listOfNotNull(prospect.address1, prospect.address2, prospect.address3).joinToString(" ")
                    cityField?.value = prospect.city
                    postalCodeField?.value = prospect.postalCode
                    countryField?.selection = listOf(prospect.countryCode to prospect.countryCode)
                    provinceItems?.firstOrNull { it.stateProvinceCode == prospect.provinceState }?.let { item -> provinceField?.selection = listOf(item.stateProvinceName.toString() to prospect.provinceState) }
                    emailField?.value = prospect.email
                    phoneField?.value = prospect.phone
                    setDivision(prospect.division)
                    // After one prospect has been added, the add button is disabled.
                    addNewProspect?.active = false
                    render()
                }
            }
            else -> {
                // Handle the result of a select activity for the field of this request code
                val item = getItem(requestCode) ?: return
                // Cancelled select results change nothing.
                if (resultCode != Activity.RESULT_OK) return
                when (item) {
                    is SelectField -> when (item.id) {
                        // A new customer resets the division, contact, contact details and
                        // campaign. The first picked customer is then loaded, but only when both
                        // its number and system ID are known.
                        FORM_ID_CUSTOMER_NO -> {
                            //Reset value for selected customer
                            divisionField?.selection = null
                            contactField?.selection = null
                            contactNameField?.value = ""
                            phoneField?.value = ""
                            emailField?.value = ""
                            campaignField?.selection = null
                            val selectedItems =
                                data?.getSerializableExtra(AllCustomersListFragment.CUSTOMER_DATA) as List<Pair<String, Customer>>
                            val customer = selectedItems[0]
                            val customerNo = customer.second.customerNo
                            val systemId = customer.second.systemId
                            if (customerNo != null && systemId != null) {
                                setCustomer(customerNo, customer.second.systemId)
                            }
                        }
                        // super stores the picked division first. The type and contact are then
                        // reset and reloaded for the new division.
                        FORM_ID_DIVISION -> {
                            super.onActivityResult(requestCode, resultCode, data)
                            //Reset value for selected division
                            oppTypeField?.selection = null
                            contactField?.selection = null
                            contactNameField?.value = ""
                            phoneField?.value = ""
                            emailField?.value = ""
                            divisionField?.value?.let {
                                setDivision(it as String)
                            }
                        }
                        // The contact select's value is the contact ID as an Int, which is the
                        // value registered by setDivision.
                        FORM_ID_CONTACT_ID -> {
                            //Set value for selected Contact
                            super.onActivityResult(requestCode, resultCode, data)
                            contactField?.value?.let {
                                setContact(it as Int)
                            }
                        }
                        FORM_ID_TYPE -> {
                            //Select value for Opp type
                            super.onActivityResult(requestCode, resultCode, data)
                            //Reset Campaign items on change of Opp Type
                            campaignField?.selection = null
                            // Picking rent registers the classification options. If
                            // classificationField is null, the return leaves onActivityResult
                            // before render. Any other type clears and hides classification and
                            // makes it optional.
                            if (item.value == LeadOpportunity.TYPE_RENT) {
                                setClassificationFieldbasedConfiguration(configItems)
                                form?.let { currentForm ->
                                    val field = classificationField ?: return
                                    currentForm.valueDidChange(field)
                                }
                            } else {
                                classificationField?.selection = null
                                classificationField?.visible = false
                                classificationField?.validation?.required = false
                                classificationField?.active = false
                            }
                            render()
                        }
                        FORM_ID_SOURCE -> {
                            //Select Source and show or hide campaign
                            super.onActivityResult(requestCode, resultCode, data)
                            // Campaign visibility depends on the newly picked source.
                            sourceField?.value?.let { setCampaign() }
                        }

                        FORM_ID_SALES_REP_ASSIGN -> {
                            super.onActivityResult(requestCode, resultCode, data)
                            // The assign choice is read through Double, so 1.0 and 1 match the
                            // same branch.
                            when (form?.get(FORM_ID_SALES_REP_ASSIGN)?.value.toString().toDouble().toInt()) {
                                1 -> {
                                    // Myself
                                    userAssigned = true
                                }
                                2 -> {
                                    //Unassigned is selected
                                    userAssigned = false
                                }
                                3 -> {
                                    //Set Assignee
                                    userAssigned = false
                                    var list: List<SalesRepData>? = null
                                    val divisionNo = divisionField?.value
                                    // The full rep list is registered before the rep picker opens.
                                    // The pick comes back under USER_ASSIGN_TO.
                                    configItems?.let { itemList -> list = itemList.repItems }
                                    registerOptions(list, FORM_ID_SALES_REP_ASSIGN) { repItem ->
                                        repItem.name to repItem.userID
                                    }
                                    startActivityForResult(SalesRepSelectActivity.newIntent(this, customerNo, divisionNo as String?), USER_ASSIGN_TO)
                                }
                            }
                        }
                        else -> super.onActivityResult(requestCode, resultCode, data)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Uses the label of the first selected source. Only "campaign response", in any letter case,
     * shows the campaign field as required and filters it. Any other source clears and hides the
     * campaign field.
     */
    private fun setCampaign() {
        //set Campaign option based on source value
        val sourceValue = sourceField?.selection?.get(0)?.first
        if (sourceValue.toString().equals("campaign response", true)) {
            campaignField?.visible = true
            campaignField?.validation?.required = true
            filterCampaign()
        } else {
            campaignField?.selection = null
            campaignField?.visible = false
            campaignField?.validation?.required = false
        }
        render()
    }

    /**
     * Keeps the campaigns whose oppTypeId equals the string of the selected type's value and whose
     * division value contains the selected division's value. For example, type value 3 is compared
     * as "3". The configured campaign rule is then applied through matchKeys.
     */
    private fun filterCampaign() {
        campaignFilteredItem = campaignItem?.filter { camp ->
            camp.oppTypeId == oppTypeField?.selection?.get(0)?.second.toString() && camp.division?.contains(
                divisionField?.selection?.get(0)?.second.toString()
            ) == true
        }
        campaignFilteredItem?.let {
            registerOptions(it, FORM_ID_CAMPAIGN) { camp ->
                camp.campaignName to camp.campaignId
            }
        }
        matchKeys(
            ConfigKeyOptional1Mandatory2Key
                .valueOf(SalesLinkPreferenceManager.getInstance()?.configData?.opportunities?.forms?.compose?.campaign?.required), FORM_ID_CAMPAIGN
        )
    }

    /**
     * Registers the classification options when the configuration has them. The configured rule is
     * applied only when the field then has items.
     */
    private fun setClassificationFieldbasedConfiguration(configItems: LeadOppForEditResponse?) {
        configItems?.let { items ->
            items.classificationItems?.let {
                registerOptions(it, FORM_ID_CLASSIFICATION) { selectedItem ->
                    selectedItem.classificationDesc to selectedItem.classificationId
                }
            }
        }
        if (classificationField?.items?.isNotEmpty() == true) {
            matchKeys(
                ConfigKeyTypeOpportunity
                    .valueOf(SalesLinkPreferenceManager.getInstance()?.configData?.opportunities?.forms?.compose?.classification?.options), FORM_ID_CLASSIFICATION
            )
        }
    }

    /**
     * Adds the kind flags and turns the urgent flag back into "2" or "1". It sets the owner unless
     * the record is unassigned, converts the dates to 1-based month/year pairs, and adds the
     * record number when editing. It then sets the customer fields for the chosen option, blanks
     * PSE type for other types, and posts the request.
     */
    override fun onSubmit() {
        val values = this@AddLeadOppFormActivity.form?.values as LinkedHashMap<String, Any>
        values.put(KEY_IS_LEAD, isLead)
        values.put(KEY_IS_OPP, !isLead)
        values.put(KEY_URGENT, if(values[KEY_URGENT] as Boolean) "2" else "1")

        if (userAssigned) {
            // Owner is the login rep for "Myself", with "0" if the rep is unknown; otherwise the
            // assign field's value, or the record's own owner when that is not in the rep list.
            // Nothing is set when unassigned.
            if (this@AddLeadOppFormActivity.form?.get(FORM_ID_SALES_REP_ASSIGN)?.value?.toString()?.toDouble()?.toInt() == 1) {
                // if user has selected "myself" option
                var Id: String? = configItems?.loginRep?.userID

                // For example, with no configuration loaded, "Myself" submits ownerXUId "0".
                if(configItems == null || configItems?.loginRep == null || Id == null)
                {
                    Id = "0"
                }
                values.put("ownerXUId", Id)
            } else {
                values.put("ownerXUId", (this@AddLeadOppFormActivity.form?.get(FORM_ID_SALES_REP_ASSIGN)?.value ?: leadOpportunity?.ownerXUId).toString())
            }
        }

        // A date in March gives MONTH 2, which is sent as deliveryMonth 3, plus the year.
        if (values.get("estimatedDelivery") != null) {
            val date = values["estimatedDelivery"] as Date
            val calendar = Calendar.getInstance()
            calendar.time = date
            values["deliveryMonth"] = calendar.get(Calendar.MONTH).plus(1)
            values["deliveryYear"] = calendar.get(Calendar.YEAR)
        }

        // The estimated order date is sent under EstOrderMonth and EstOrderYear, with the month
        // 1-based as above.
        if (values.get("estimatedOrderDate") != null) {
            val date = values["estimatedOrderDate"] as Date
            val calendar = Calendar.getInstance()
            calendar.time = date
            values["EstOrderMonth"] = calendar.get(Calendar.MONTH).plus(1)
            values["EstOrderYear"] = calendar.get(Calendar.YEAR)
        }

        // Only an edit sends the record number.
        leadOpportunity?.let {
            values.put(KEY_OPPNO, it.oppNo.toString())
        }

        // Option 1 sends the selected customer's name. Option 2 sends the temporary label as the
        // customer number (or the record's own number when there is no label), the typed customer
        // name, and the typed contact name or "".
        when (customerOptionsField?.value.toString().toDouble().toInt()) {
            1 -> {
                //Existing customer
                values.put(KEY_CUSTOMER_NAME, customerField?.selection?.get(0)?.first as String)
            }

            2 -> {
                //Temporary customer
                if (tempCustomerField?.value != null) {
                    values.put(KEY_CUSTOMER_NO, tempCustomerNumberLabel ?: leadOpportunity?.customerNo as String)
                    values.put(KEY_CUSTOMER_NAME, tempCustomerField?.value as String)
                }
                val tempCustomer = tempContactField?.value ?: ""
                values.put(KEY_CUSTOMER_CONTACT_NAME, tempCustomer as String)
            }
        }

        // The PSE type is sent as "" for any type other than parts or service.
        val x = oppTypeField?.value
        val oppTypeId = Integer.parseInt(x.toString())
        if((oppTypeId != LeadOpportunity.TYPE_PARTS) && (oppTypeId != LeadOpportunity.TYPE_SERVICE))
        {
            values.put(PSE_TYPE,"")
        }

        // The body is built from the values and shared preferences. The reply goes to
        // addUpdateLeadOppCallback.
        service.addUpdateLeadOpportunity(ApiUtils.createAddUpdateBody(values, sharedPreferences))
            .enqueue(addUpdateLeadOppCallback)


    }

    /**
     * A null body, an unsuccessful execState or a network failure each show the same one-button
     * error alert. Success sets the saved title and a success status carrying the lead or
     * opportunity message.
     */
    private val addUpdateLeadOppCallback = object : Callback<BaseResponse> {
        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            if (response.body() == null) {
                SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                    getString(R.string.error),
                    getString(R.string.error_message),
                    tag = ERROR_TAG
                ).show(
                    this@AddLeadOppFormActivity.supportFragmentManager,
                    this@AddLeadOppFormActivity.supportFragmentManager.javaClass.simpleName
                )
                return
            }

            val execState = response.body()?.execState
            if (execState?.success == true) {
                val message: String
                if (isLead) {
                    message = getString(R.string.add_lead_success)
                    setTitle(R.string.lead_saved)
                } else {
                    message = getString(R.string.add_opp_success)
                    setTitle(R.string.opp_saved)
                }
                formFragment?.setStatus(Status.SUCCESS, message)
            } else {
                val alert = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                    getString(R.string.error),
                    getString(R.string.error_message),
                    tag = ERROR_TAG
                )
                alert.show(
                    this@AddLeadOppFormActivity.supportFragmentManager,
                    this@AddLeadOppFormActivity.supportFragmentManager.javaClass.simpleName
                )
            }
        }

        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            val alert = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                getString(R.string.error),
                getString(R.string.error_message),
                tag = ERROR_TAG
            )
            alert.show(this@AddLeadOppFormActivity.supportFragmentManager, alert.javaClass.simpleName)
        }
    }

    /**
     * Closing the error alert needs no action.
     */
    override fun onAlertBtnCallback(type: DialogType?, alertTag: String?, optionSelected: Int) {

    }

    /**
     * Reports RESULT_OPP_ADDED (343) to the caller and closes the screen.
     */
    override fun onSuccess() {
        setResult(RESULT_OPP_ADDED)
        finishAndRemoveTask()
        finish()
        onBackPressed()
    }

    companion object {
        /**
         * Inside the companion, this is the companion object, so TAG is its class's simple name.
         * Every extra key is TAG plus a suffix, so public keys must be read through these
         * constants.
         */
        private val TAG: String = this::class.java.simpleName

        const val ERROR_TAG = "ERROR_TAG"
        /**
         * Request code for the rep picker. onActivityResult checks it before the select-field
         * results.
         */
        const val USER_ASSIGN_TO = 333
        private const val KEY_OPPNO = "oppNo"
        private const val KEY_URGENT = "urgentFlag"
        private const val KEY_CUSTOMER_NO = "customerNo"
        private const val KEY_CUSTOMER_NAME = "customerName"
        private const val KEY_CUSTOMER_CONTACT_NAME = "customerContactName"
        private const val PSE_TYPE = "pseTypeId"

        private val EXTRA_LEADOPP = "$TAG.EXTRA_LEADOPP"
        private val EXTRA_IS_LEAD = "$TAG.EXTRA_IS_LEAD"
        /**
         * Request code for the new-prospect form opened from the custom-add field.
         */
        const val EXTRA_ADD_PROSPECT_RESULTS = 443

        private val QUOTE_ATTACHED = "$TAG.QUOTE_ATTACHED"

        private val EXTRA_CUSTOMER_NO = "$TAG.EXTRA_CUSTOMER_NO"
        val PROSPECT_CUSTOMER_NO = "$TAG.PROSPECT_CUSTOMER_NO"
        val EXTRA_CUSTOMER_INFO = "$TAG.EXTRA_CUSTOMER_INFO"
        private val EXTRA_DIVISION = "$TAG.EXTRA_DIVISION"
        private val EXTRA_SYSTEM_ID = "$TAG.EXTRA_SYSTEM_ID"
        private val EXTRA_CONTACT_ID = "$TAG.EXTRA_CONTACT_ID"
        private const val KEY_IS_LEAD = "isLead"
        private const val KEY_IS_OPP = "isOpp"
        private const val RESULT_OPP_ADDED = 343
        /**
         * The stage IDs are distinct powers of two, from 1 to 128. Only STATE_LEAD and
         * STATE_NO_LEAD are used here, to split lead stages from opportunity stages.
         */
        private const val STATE_LEAD = 1
        private const val STATE_OUTSTANDING = 2
        private const val STATE_DEVELOPMENT = 4
        private const val STATE_PROPOSAL = 8
        const val STATE_WON_ARG = 2
        const val STATE_WON = 16
        const val STATE_LOST_ARG = 4
        const val STATE_LOST = 32
        const val STATE_NO_DEAL_ARG = 8
        private const val STATE_NO_DEAL = 64
        private const val STATE_NO_LEAD = 128
        /**
         * These IDs must match the field IDs in the lead and opportunity layouts. For onFormLoaded
         * they must also match the record's JSON names.
         */
        private const val FORM_ID_DIVISION = "division"
        private const val FORM_ID_CUSTOMER_NO = "customerNo"
        private const val FORM_ID_BRANCH = "branch"
        private const val FORM_PHONE = "phone"
        private const val FORM_ID_CONTACT_ID = "contactID"
        private const val FORM_CITY = "city"
        private const val FORM_POSTAL_CODE = "postalCode"
        private const val FORM_COUNTRY = "countryCode"
        private const val FORM_PROVINCE = "provinceState"
        private const val FORM_ID_STAGE = "stage"
        private const val FORM_ID_SOURCE = "source"
        private const val FORM_ID_CAMPAIGN = "campaign"
        private const val FORM_ID_SALES_REP_ASSIGN = "assignToOptions"
        private const val FORM_ID_TYPE = "type"
        private const val FORM_ID_CONTACT_NAME = "customerContactName"
        private const val FORM_ID_EMAIL = "email"
        private const val FORM_ID_CLASSIFICATION = "classificationId"
        private const val FORM_ID_CUSTOMER_OPTION = "customerOptions"
        private const val FORM_ID_TEMP_CONTACT = "tempContact"
        private const val FORM_ADDRESS = "address"
        private const val FORM_ID_TEMP_CUSTOMER = "tempCustomer"
        private const val FORM_ID_PROBABILITY_OF_CLOSING = "probabilityOfClosing"

        /**
         * Opens the form for a new record when leadOppDetail is null, or for editing the given
         * record.
         */
        fun newIntent(
            context: Context,
            leadOppDetail: LeadOpportunityDetail?,
            isLead: Boolean
        ): Intent {
            val intent = Intent(context, AddLeadOppFormActivity::class.java)
            if (leadOppDetail != null) {
                intent.putExtra(EXTRA_LEADOPP, leadOppDetail)
            }
            intent.putExtra(EXTRA_IS_LEAD, isLead)
            return intent
        }

        /**
         * Like the first overload, but can lock the customer and type for an attached quote. A
         * null quoteAttached puts no extra, which reads as false.
         */
        fun newIntent(
            context: Context,
            leadOppDetail: LeadOpportunityDetail?,
            isLead: Boolean,
            quoteAttached: Boolean?
        ): Intent {
            val intent = Intent(context, AddLeadOppFormActivity::class.java)
            if (leadOppDetail != null) {
                intent.putExtra(EXTRA_LEADOPP, leadOppDetail)
            }
            intent.putExtra(EXTRA_IS_LEAD, isLead)
            if (quoteAttached != null) {
                intent.putExtra(QUOTE_ATTACHED, quoteAttached)
            }
            return intent
        }

        /**
         * Opens a new record for a known customer. The optional division ID and contact ID are
         * preselected once their options load.
         */
        fun newIntent(
            context: Context,
            isLead: Boolean,
            customerNo: String?,
            systemId: String?,
            division: Int?,
            contactId: String?
        ): Intent {
            val intent = Intent(context, AddLeadOppFormActivity::class.java)
            intent.putExtra(EXTRA_IS_LEAD, isLead)
            intent.putExtra(EXTRA_CUSTOMER_NO, customerNo)
            intent.putExtra(EXTRA_SYSTEM_ID, systemId)
            intent.putExtra(EXTRA_DIVISION, division)
            intent.putExtra(EXTRA_CONTACT_ID, contactId)
            return intent
        }

    }

    /**
     * PSE type options from the configuration, registered only while the PSE type field is
     * visible.
     */
    private var pseTypeItems: List<PseTypeItems>? = null

    /**
     * The fixed assign choices: 1.0 Myself, 2.0 Unassigned, 3.0 Set Assignee. They are stored as
     * Doubles and converted to Int when registered.
     */
    private var assignToOptionsItems: List<Pair<String, Any>> = listOf("Myself" to 1.0, "Unassigned" to 2.0, "Set Assignee" to 3.0)
}
