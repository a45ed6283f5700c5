/*
 * Runs a dynamic form screen that adds a new contact to a customer or edits an existing one,
 * taking its inputs from intent extras. onCreate caches the form's fields, picks edit, custom-add
 * or plain-add mode, and starts a customer-detail request whose response applies config-driven
 * required rules and then requests the contact configuration. fillOptions caches that
 * configuration's contact types, provinces and countries, which setDivision and setCountry later
 * use to narrow the choices. onFormLoaded fills the form from the existing contact and applies
 * division and dial-code defaults, and onActivityResult reacts to picker results. onSubmit posts
 * the form values, the callback reports the outcome, and onSuccess hands results back to the
 * caller.
 */
package com.jalrebex.saleslink.ui.forms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.field.NumberField
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.dynamicforms.model.field.StringField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.adapter.DateJsonAdapter
import com.jalrebex.saleslink.data.api.model.ContactConfiguration
import com.jalrebex.saleslink.data.api.model.ContactDetail
import com.jalrebex.saleslink.data.api.model.ContactType
import com.jalrebex.saleslink.data.api.model.Customer
import com.jalrebex.saleslink.data.api.model.CustomerConfiguration
import com.jalrebex.saleslink.data.api.model.CustomerDetail
import com.jalrebex.saleslink.data.api.model.Division
import com.jalrebex.saleslink.data.api.model.InternationalDialCode
import com.jalrebex.saleslink.data.api.response.AddUpdateContactResponse
import com.jalrebex.saleslink.data.util.ApiUtils
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.data.util.SalesLinkUtilMethods
import com.jalrebex.saleslink.ui.customer.AllCustomersListFragment
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.uptaketoolkit.views.Status
import kotlin.TypeCastException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Form activity built from the raw add_contact form definition with ContactConfiguration as its
 * option source; it also receives alert dialog button callbacks.
 */
class AddContactFormActivity : SalesLinkFormActivity<ContactConfiguration>(R.raw.add_contact),
    SimpleAlertDialogFragment.SimpleDialogCallback {
    /**
     * Intent extra keys, result keys and the field ids used to look up form fields and to key the
     * populate and submit maps.
     */
    companion object {

        /**
         * Result extra key under which a plain add or edit returns the saved contact type.
         */
        const val ACTION_CUST_CONTACT_TYPE = "customer_contact_edited"
        const val ACTION_RELOAD = 100
        /**
         * Keys are prefixed with the class simple name, e.g.
         * "AddContactFormActivity.EXTRA_CONTACT"; this one is public because the custom-add result
         * also returns the contact's full name under it.
         */
        val EXTRA_CONTACT = AddContactFormActivity::class.java.simpleName + ".EXTRA_CONTACT"
        private val EXTRA_CUSTOMER_NO = AddContactFormActivity::class.java.simpleName + ".EXTRA_CUSTOMER_NO"
        private val EXTRA_CUSTOMER_NAME = AddContactFormActivity::class.java.simpleName + ".EXTRA_CUSTOMER_NAME"
        private val EXTRA_DIVISION = AddContactFormActivity::class.java.simpleName + ".EXTRA_DIVISION"
        private val EXTRA_DIVISION_NAME = AddContactFormActivity::class.java.simpleName + ".EXTRA_DIVISION_NAME"
        private val EXTRA_SYSTEM_ID = AddContactFormActivity::class.java.simpleName + ".EXTRA_SYSTEM_ID"
        /**
         * Both add intents set this to false, while the getter defaults to true, so the edit
         * intent leaves the customer and division pickers visible.
         */
        private val EXTRA_ALLOW_CUSTOMER_CHANGE = AddContactFormActivity::class.java.simpleName + ".EXTRA_ALLOW_CUSTOMER_CHANGE"
        private val EXTRA_CUSTOM_ADD = AddContactFormActivity::class.java.simpleName + ".EXTRA_CUSTOM_ADD"
        /**
         * An existing contact whose division equals this value gets the configuration's default
         * division in onFormLoaded.
         */
        private const val ALL_DIVISION_INDICATOR = "*"
        private const val FORM_ADD_1 = "address1"
        private const val FORM_ADD_2 = "address2"
        private const val FORM_ADD_3 = "address3"
        private const val FORM_COUNTRY = "countryCode"
        private const val FORM_ADD_CITY = "city"
        private const val FORM_ADD_STATE = "provinceState"
        private const val FORM_ADD_POSTALCODE = "postalCode"
        private const val FORM_EMAIL = "email"
        /**
         * Address type option values: "S" shows the separate address fields and "1" clears and
         * hides them; showHideDifferentAddress matches the same literals.
         */
        private const val ADDRESS_SEPARATE = "S"
        private const val ADDRESS_SAME_AS_CUSTOMER = "1"
        private const val FORM_PHONE = "phone"
        private const val FORM_PHONE_NUMERICAL = "phoneNumerical"
        private const val CONTACT_TYPE_FIELD = "type"
        private const val CONTACT_TITLE_FIELD = "title"
        private const val INTERNATIONAL_DIAL_CODE = "internationalDialCode"
        private const val FORM_ID_MIDDLENAME = "middleName"
        /**
         * Tag attached to the error alerts shown when saving fails.
         */
        const val ERROR_TAG = "ERROR_TAG"
        /**
         * Edit mode: only the contact is passed; onCreate takes the customer number and system id
         * from it.
         */
        fun newIntent(context: Context, contactDetail: ContactDetail): Intent {
            val intent = Intent(context, AddContactFormActivity::class.java)
            intent.putExtra(EXTRA_CONTACT, contactDetail)
            return intent
        }

        /**
         * Plain add for a known customer: the customer picker is locked and hidden because
         * allowCustomerChange is set false.
         */
        fun newIntent(context: Context, customerNo: String, division: String, systemId: Int, isCustomContact: Boolean = false): Intent {
            val intent = Intent(context, AddContactFormActivity::class.java)
            intent.putExtra(EXTRA_CUSTOMER_NO, customerNo)
            intent.putExtra(EXTRA_DIVISION, division)
            intent.putExtra(EXTRA_SYSTEM_ID, systemId)
            intent.putExtra(EXTRA_ALLOW_CUSTOMER_CHANGE, false)
            return intent
        }

        /**
         * Custom add: also sets EXTRA_CUSTOM_ADD, so onSuccess returns the contact's full name and
         * type instead of only the type.
         */
        fun newIntentCustomAdd(context: Context, customerNo: String, division: String, systemId: Int, customerName: String, divisionName: String): Intent {
            val intent = Intent(context, AddContactFormActivity::class.java)
            intent.putExtra(EXTRA_CUSTOMER_NO, customerNo)
            intent.putExtra(EXTRA_DIVISION, division)
            intent.putExtra(EXTRA_DIVISION_NAME, divisionName)
            intent.putExtra(EXTRA_SYSTEM_ID, systemId)
            intent.putExtra(EXTRA_CUSTOMER_NAME, customerName)
            intent.putExtra(EXTRA_ALLOW_CUSTOMER_CHANGE, false)
            intent.putExtra(EXTRA_CUSTOM_ADD, true)
            return intent
        }

        private const val TAG = "AddContactFormActivity"
    }

    /**
     * Extra-backed properties reread the intent on every access rather than caching values.
     */
    private val allowCustomerChange get() = intent.getBooleanExtra(EXTRA_ALLOW_CUSTOMER_CHANGE, true)

    private val isCustomContact get() = intent.getBooleanExtra(EXTRA_CUSTOM_ADD, false)

    /**
     * Set by onValueChanged and written over the "phone" entry at submit; it stays null while
     * neither phone field has changed, so the form's own value is sent.
     */
    var updatedPhoneValue: String? = null

    /**
     * Non-null only for intents built by the edit newIntent, which is what selects edit mode
     * everywhere below.
     */
    private val contactDetail: ContactDetail?
        get() = intent.getSerializableExtra(EXTRA_CONTACT) as ContactDetail?

    private val customerNo: String?
        get() = intent.getStringExtra(EXTRA_CUSTOMER_NO)

    private val customerName: String?
        get() = intent.getStringExtra(EXTRA_CUSTOMER_NAME)

    private val division: String?
        get() = intent.getStringExtra(EXTRA_DIVISION)

    private val divisionName: String?
        get() = intent.getStringExtra(EXTRA_DIVISION_NAME)

    /**
     * Defaults to 1 when the extra is missing; the custom-add branch of onCreate reads the same
     * extra with a default of 0 instead.
     */
    private val systemId: Int
        get() = intent.getIntExtra(EXTRA_SYSTEM_ID, 1)

    /**
     * Filled by fillOptions and read by setDivision, setCountry and the default lookups in
     * onFormLoaded.
     */
    private var configItems: ContactConfiguration? = null
    private var typeItems: List<ContactType>? = null
    private var provinceItems: List<CustomerConfiguration.StateProvinceItem>? = null
    /**
     * Set when the customer-detail response arrives; supplies the customer type for required rules
     * and the divisions onFormLoaded matches against.
     */
    private var customerDetail: CustomerDetail? = null
    private var customerField: SelectField? = null
    private var typeField: SelectField? = null
    private var addressTypeField: SelectField? = null
    private var address1Field: StringField? = null
    private var address2Field: StringField? = null
    private var address3Field: StringField? = null
    private var countryField: SelectField? = null
    private var provinceField: SelectField? = null
    private var cityField: StringField? = null
    private var postalCodeField: StringField? = null
    private var divisionField: SelectField? = null
    private var firstNameField: StringField? = null
    private var lastNameField: StringField? = null
    private var emailField: StringField? = null
    private var phoneField: StringField? = null
    private var internationalDialCodeField: SelectField? = null
    private var numericalPhoneField: NumberField? = null

    /**
     * The field lookups must run before any network callback, because those callbacks only reach
     * fields through these cached references.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id or null form leaves the reference null and all later uses are null-safe,
        // but a field of a different class makes the cast throw ClassCastException.
        customerField = form?.get("customerNo") as SelectField?
        divisionField = form?.get("division") as SelectField?
        firstNameField = form?.get("firstName") as StringField?
        lastNameField = form?.get("lastName") as StringField?
        phoneField = form?.get(FORM_PHONE) as StringField?
        emailField = form?.get(FORM_EMAIL) as StringField?
        typeField = form?.get(CONTACT_TYPE_FIELD) as SelectField?
        addressTypeField = form?.get("addressType") as SelectField?
        address1Field = form?.get(FORM_ADD_1) as StringField?
        address2Field = form?.get(FORM_ADD_2) as StringField?
        address3Field = form?.get(FORM_ADD_3) as StringField?
        cityField = form?.get(FORM_ADD_CITY) as StringField?
        postalCodeField = form?.get(FORM_ADD_POSTALCODE) as StringField?
        countryField = form?.get(FORM_COUNTRY) as SelectField?
        provinceField = form?.get(FORM_ADD_STATE) as SelectField?
        internationalDialCodeField = form?.get(INTERNATIONAL_DIAL_CODE) as SelectField?
        numericalPhoneField = form?.get(FORM_PHONE_NUMERICAL) as NumberField?

        when {
            // Edit mode loads the customer named on the contact; a contact without a customer
            // number starts no request, so no configuration is loaded either.
            contactDetail != null -> {
                setTitle(R.string.edit_contact)
                contactDetail?.customerNo?.let { customerNo ->
                    contactDetail?.let { setCustomer(customerNo, it.systemId) }
                }
            }
            // A custom add without a customer number returns from onCreate at once, skipping the
            // title, phone rules, visibility settings and render below.
            isCustomContact -> {
                intent.getStringExtra(EXTRA_CUSTOMER_NO)?.also { customerno: String ->
                    setCustomer(customerno, intent.getIntExtra(EXTRA_SYSTEM_ID, 0))
                    customerField?.active = false
                } ?: return
                setTitle(R.string.add_contact)
            }
            else -> {
                // Plain add locks the customer picker only when a customer number was passed;
                // otherwise it stays active for the user to pick one.
                setTitle(R.string.add_contact)
                customerNo?.let { customerNo ->
                    setCustomer(customerNo, systemId)
                    customerField?.active = false
                }

            }
        }

        // Phone number formatting & required settings
        val contactFormsCompose = SalesLinkPreferenceManager.getInstance()?.configData?.contacts?.forms?.compose
        // numericalPhone selects the phone input: 1 shows the free-text "phone" field, 2 the
        // numeric "phoneNumerical" field, and any other value hides both.
        val numericalPhone = contactFormsCompose?.numericalPhone
        val required = SalesLinkPreferenceManager.getInstance()?.configData?.contacts?.forms?.compose?.phone?.required == true

        // The phone required flag goes to "phone" when the mode is 1 and to "phoneNumerical" in
        // every other case, including modes where that field is hidden.
        if (numericalPhone == 1) {
            setValidation(FORM_PHONE, required)
        } else {
            setValidation(FORM_PHONE_NUMERICAL, required)
        }

        // Default address type before population; in edit mode form.populate may overwrite it with
        // the stored type.
        addressTypeField?.value = ADDRESS_SAME_AS_CUSTOMER

        // The middle-name rule is applied only when the form defines that field, using the
        // configured options value.
        if (form?.get(FORM_ID_MIDDLENAME)!=null){
            matchKeys(
                SalesLinkUtilMethods.ConfigKeyTypeOpportunity.valueOf(contactFormsCompose?.middleName?.options),
                FORM_ID_MIDDLENAME
            )
        }

        showFields(FORM_PHONE_NUMERICAL, numericalPhone==2)
        showFields(FORM_PHONE, numericalPhone==1)
        // The title is shown only when showTitle is exactly the string "2".
        showFields(CONTACT_TITLE_FIELD,contactFormsCompose?.showTitle=="2")

        val userSignInData = SalesLinkPreferenceManager.getInstance()?.getUserSignInData()
        // With the DBS indicator on in the sign-in data, the title field's maximum length is
        // capped at 15 characters.
        if(userSignInData!=null && userSignInData.useDBSIndicator) {
            form?.get(CONTACT_TITLE_FIELD)?.validation?.maxLength = 15
        }
        render()
    }

    /**
     * Remembers the latest text of either phone field so onSubmit can send it under the single
     * "phone" key.
     */
    override fun onValueChanged(field: Field) {
        if (field.id == FORM_PHONE || field.id == FORM_PHONE_NUMERICAL) {
            // A null value is stored as an empty string, so clearing the field submits no phone.
            updatedPhoneValue = field.value?.toString() ?: ""
        }
        super.onValueChanged(field)
    }

    /**
     * Handles the save request: transport failures and unsuccessful bodies show an error alert and
     * leave the form open for another try.
     */
    private val addUpdateContactCallback = object : Callback<AddUpdateContactResponse> {
        override fun onFailure(call: Call<AddUpdateContactResponse>, t: Throwable) {
            val alert = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                getString(R.string.error),
                getString(R.string.error_message), tag = ERROR_TAG)
            alert.show(supportFragmentManager, alert.javaClass.simpleName)
        }

        override fun onResponse(call: Call<AddUpdateContactResponse>, response: Response<AddUpdateContactResponse>) {
            val data = response.body()
            // A null body, which also covers error responses without a parsed body, is treated the
            // same as execState.success not being true.
            if (data == null || data.execState?.success != true) {
                SimpleAlertDialogFragment.newInstanceOneButtonAlert(getString(R.string.error),
                    getString(R.string.error_message), tag = ERROR_TAG)
                    .show(supportFragmentManager, supportFragmentManager.javaClass.simpleName)
                return
            } else if(data.isGateKeeperChange()) {
                formFragment?.setStatus(Status.SUCCESS, getString(R.string.gatekeeper_request_sent))
                setTitle(R.string.contact_request_sent)
            }else {
                formFragment?.setStatus(Status.SUCCESS, getString(R.string.add_contact_success))
                setTitle(R.string.contact_saved)
            }

        }
    }

    /**
     * Narrows the contact type options to the types whose contactDivision contains the trimmed
     * division code, e.g. " 01 " is matched as "01"; with no types cached, the options stay as
     * they are.
     */
    private fun setDivision(division: String) {
        // Set the selected division and narrow the contact types to it
        divisionField?.value = division
        typeItems?.filter { it.contactDivision?.contains(division.trim()) == true }
            ?.let { registerOptions(it, CONTACT_TYPE_FIELD,{Pair(it.contactTypeDescription ?: "",it.contactType)}) }
        typeField?.value = typeField?.value
        // Reapplies country and province options from the cached configuration after the division
        // changes.
        configItems?.apply { setCountry(this) }
    }

    /**
     * Registers the countries, locks the country picker and chooses the country: the customer's
     * first address country when it is listed, otherwise the configured default, with provinces
     * filtered to the chosen country.
     */
    private fun setCountry(it: ContactConfiguration) {
        // A null or empty address list leaves the customer address null.
        val customerAddress = it.customerAddress?.firstOrNull()
        countryField?.selection = null
        registerOptions(it.countryItems, FORM_COUNTRY, { it1 ->Pair(it1.countryName ?: "",it1.countryCode)})
        countryField?.active = false
        // Clear the address country when it matches none of the available countries
        val validCode = it.countryItems?.filter { country ->
            country.countryCode == customerAddress?.country?.trim()
        }
        if (validCode?.isEmpty() == true && customerAddress != null) {
            // This changes the cached configuration's address object, so later setCountry calls
            // also see the country as null.
            customerAddress.country = null
        }

        val validCountry = customerAddress?.country?.trim()
            ?: SalesLinkPreferenceManager.getInstance()?.configData?.contacts?.forms?.compose?.defaultCountry?.trim()
        // Ensure non empty
        if (!validCountry.isNullOrEmpty()) {
            countryField?.value = validCountry
            // Province codes are trimmed so they match the trimmed provinceState value that
            // onFormLoaded populates.
            provinceItems?.filter { provinceItem -> provinceItem.countryCode == validCountry }
                ?.let { it1 ->
                    registerOptions(it1,FORM_ADD_STATE,{Pair(it.stateProvinceName ?: "",it.stateProvinceCode?.trim() ?: "")})
                }
        }
        // A TypeCastException thrown by render is swallowed so the division and country setup
        // continues.
        try {
            render()
        } catch (e: TypeCastException) {
            // ignore
        }
    }

    /**
     * Loads the customer detail, then rebuilds the customer picker, applies required rules for the
     * customer type and finally requests the contact configuration for that customer.
     */
    private fun setCustomer(customerNo: String, systemId: Int) {
        // A LinkedHashMap keeps the query fields in insertion order: customerNo, then systemId.
        val fields: MutableMap<String, String> = LinkedHashMap()
        fields["customerNo"] = customerNo
        fields["systemId"] = systemId.toString()

        service.getCustomerDetail(fields).enqueue(object : Callback<CustomerDetail> {
            override fun onFailure(call: Call<CustomerDetail>, t: Throwable) {
                TODO("not implemented")
            }

            override fun onResponse(call: Call<CustomerDetail>, response: Response<CustomerDetail>) {
                val customer = response.body()
                // When the body is null, nothing is updated and the contact configuration is never
                // requested.
                if (customer != null) {
                    // The picker gets a single (name, number) option, with empty strings when the
                    // header is missing, and that option is also selected.
                    val customerList = listOf<Pair<String,String>>(
                        Pair<String,String>(customer.header?.customerName ?:"",customer.header?.customerNo ?:"")
                    )
                    customerField?.items = customerList
                    customerField?.selection = customerList
                    customerDetail = customer

                    // Each required rule is resolved against the customer's type, which falls back
                    // to 0 when the header has none.
                    val internationalDialCodeValue = SalesLinkPreferenceManager.getInstance()?.configData?.contacts?.forms?.compose?.internationalDialCode?.required
                    matchKeys(SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(internationalDialCodeValue),
                        INTERNATIONAL_DIAL_CODE,"",customer.header?.customerType?:0)

                    val titleValue = SalesLinkPreferenceManager.getInstance()?.configData?.contacts?.forms?.compose?.title?.required
                    matchKeys(SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(titleValue),
                        CONTACT_TITLE_FIELD,"",customer.header?.customerType?:0)

                    val typeValue = SalesLinkPreferenceManager.getInstance()?.configData?.contacts?.forms?.compose?.type?.required
                    matchKeys(SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(typeValue),
                        CONTACT_TYPE_FIELD,"",customer.header?.customerType?:0)

                    val emailValue = SalesLinkPreferenceManager.getInstance()?.configData?.contacts?.forms?.compose?.email?.required
                    matchKeys(SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(emailValue),
                        FORM_EMAIL,"",customer.header?.customerType?:0)

                    // getConfiguration shares the try with render, so a TypeCastException from
                    // render also skips the configuration request.
                    try {
                        render()
                        getConfiguration(service.getContactConfiguration(customerNo, systemId))
                    } catch (e: TypeCastException) {
                    }
                }
            }
        })
    }

    /**
     * Division options show divisionName and store the division code; the dial code label is
     * "number - source", e.g. "+1 - US", and the stored value is the number.
     */
    override fun fillOptions(formOptions: ContactConfiguration) {
        registerOptions(formOptions.customerDivision,"division",{Pair(it.divisionName,it.division)})
        registerOptions(formOptions.internationalDialCodes,INTERNATIONAL_DIAL_CODE,{Pair(it.number+ " - "+it.source,it.number)})
        typeItems = formOptions.contactType
        provinceItems = formOptions.stateProvinceItems
        configItems = formOptions
        // setCountry runs last, after configItems and provinceItems are cached for it and for
        // later setDivision calls.
        setCountry(formOptions)
    }

    /**
     * Edit mode turns the contact into a map through Moshi with the date adapter, adjusts some
     * entries, populates the form, then applies the division and address visibility; the add modes
     * only set the division.
     */
    override fun onFormLoaded() {
        val contact = contactDetail
        if (contact != null) {
            Moshi.Builder().add(DateJsonAdapter()).build()
                .adapter<ContactDetail>(Types.newParameterizedType(ContactDetail::class.java, Any::class.java))
                .toJsonValue(contact).let {
                    val contactMap = it as MutableMap<String, Any?>?
                    if (contactMap != null) {
                        // The customer number from the loaded customer detail takes precedence
                        // over the one stored on the contact.
                        customerDetail?.header?.customerNo?.let { custNo ->
                            contactMap["customerNo"] = custNo
                        }
                        if(contactMap.containsKey("contactType")){
                            contactMap.set("contactType",(contactMap["contactType"] as String).trim())
                        }
                        if(contactMap.containsKey("provinceState")){
                            // The stored value is trimmed under the form field id "provinceState"
                            // so it matches the trimmed province options.
                            contactMap.set("provinceState",(contactMap["provinceState"] as String).trim())
                        }
                        if (contactMap.containsKey(FORM_PHONE)){
                            val phoneNumericalType = SalesLinkPreferenceManager.getInstance()?.configData?.contacts?.forms?.compose?.numericalPhone
                            // In numeric phone mode the stored phone is copied to "phoneNumerical"
                            // without parentheses, hyphens, dots or whitespace, e.g. "(555)
                            // 123-4567" becomes "5551234567"; a missing phone key becomes an empty
                            // "phone" entry.
                            if(phoneNumericalType==2){
                                contactMap[FORM_PHONE_NUMERICAL] = ((contactMap[FORM_PHONE]?:"") as String)
                                    .replace("[()\\-\\.\\s]".toRegex(), "")
                            }else
                                contactMap[FORM_PHONE] = ((contactMap[FORM_PHONE]?:"") as String)
                        }else contactMap[FORM_PHONE] = ((contactMap[FORM_PHONE]?:"") as String)
                        form?.populate(contactMap)
                    }
                }
            // The populated division narrows the type options, and the populated address type
            // decides whether the separate address fields show.
            divisionField?.value?.let { setDivision(it as String) }
            showHideDifferentAddress()
        } else if (isCustomContact) {
            division?.let { setDivision(it) }
        } else {
            // Plain add parses the division extra as an Int, which throws NumberFormatException on
            // non-numeric text, and matches it against the loaded customer's divisionId. On a
            // match it applies that division and locks the picker; nothing happens before the
            // customer detail has loaded.
            division?.let { div ->
                customerDetail?.division?.find { it.divisionId == div.toInt() }?.let {
                    it.division?.let(::setDivision)
                    divisionField?.active = false
                }
            }
        }
        // Applies to edit mode only; when configItems is not yet cached, the "*" division is left
        // unchanged.
        if (contactDetail?.division == ALL_DIVISION_INDICATOR) {
            configItems?.let { configItems ->
                getDefaultDivision(configItems)?.let {
                    setDivision(it.division)
                }
            }
        }
        // Also true in both add modes, where contactDetail is null, so new contacts start with the
        // default dial code selected; the label matches the format registered in fillOptions.
        if(contactDetail?.internationalDialCode==null){
            configItems?.let { configItems ->
                getDefaultInternationalDialCode(configItems)?.let {
                    internationalDialCodeField?.selection = listOf(Pair(it.number+" - "+it.source,it.number as Any))
                }
            }
        }
        disableEnableCustDivField()
    }

    /**
     * Only RESULT_OK results for select fields are handled; anything else is dropped without
     * calling the base class.
     */
    override fun onActivityResult(fieldId: Int, resultCode: Int, data: Intent?) {
        val field = this.getItem(fieldId) as Field
        if (resultCode == Activity.RESULT_OK && field is SelectField) {
            when (field.id) {
                "customerNo" -> {
                    // Picking a new customer clears the division, takes the Customer from the
                    // first picked pair and reloads everything through setCustomer, without
                    // calling super; a customer missing its number or system id changes nothing
                    // further.
                    divisionField?.selection = null
                    ((data?.getSerializableExtra(AllCustomersListFragment.CUSTOMER_DATA) as List<Pair<String, Any>>)[0].second as Customer)
                        .let {
                            val customerNo = it.customerNo
                            val systemId = it.systemId
                            if (customerNo != null && systemId != null)
                                setCustomer(customerNo, systemId.toInt())
                        }
                }
                "division" ->{
                    // The base class stores the picked division first, then the type is cleared
                    // because its options are about to be narrowed to the new division.
                    super.onActivityResult(fieldId, resultCode, data)
                    typeField?.selection = null
                    divisionField?.value?.let { setDivision(it as String) }
                }
                "addressType" ->{
                    // The base class stores the picked address type before the address fields are
                    // shown or hidden for it.
                    super.onActivityResult(fieldId, resultCode, data)
                    showHideDifferentAddress()
                }
                else -> super.onActivityResult(fieldId, resultCode, data)
            }
        }
    }

    /**
     * Starts from the first division and switches to each one with defaultInd 2, so the last
     * marked one wins, e.g. [A(0), B(2), C(2)] gives C; first() throws NoSuchElementException on
     * an empty list.
     */
    private fun getDefaultDivision(configuration: ContactConfiguration): Division? {
        var defaultDivision: Division? = configuration.customerDivision?.first()
        configuration.customerDivision?.forEach {
            if (it.defaultInd == 2) {
                defaultDivision = it
            }
        }
        return defaultDivision
    }

    /**
     * Same rule as getDefaultDivision: the last dial code with defaultInd 2 wins, otherwise the
     * first one, and an empty list makes first() throw.
     */
    private fun getDefaultInternationalDialCode(configuration: ContactConfiguration): InternationalDialCode? {
        var defaultInternationalDialCode: InternationalDialCode? = configuration.internationalDialCodes?.first()
        configuration.internationalDialCodes?.forEach {
            if (it.defaultInd == 2) defaultInternationalDialCode = it
        }
        return defaultInternationalDialCode
    }

    /**
     * When customer change is disallowed, the first form section and both pickers are hidden; a
     * form without sections makes get(0) throw, which the catch absorbs.
     */
    private fun disableEnableCustDivField() {
        if (!allowCustomerChange) {
            try {
                form?.sections?.get(0)?.let { section -> section.visible =false}
            } catch (e: Exception) {
            }
            divisionField?.visible = false
            customerField?.visible = false
        }
    }

    /**
     * "1" drops the address requirements and clears the values; "S" shows the fields and applies
     * required rules per customer type, which is 0 before the customer detail loads. Any other
     * value leaves the fields hidden.
     */
    private fun showHideDifferentAddress() {
        var showAddressFields = false

        when (addressTypeField?.value) {
            "1" -> {
                setValidation(FORM_ADD_1, false)
                setValidation(FORM_ADD_2, false)
                setValidation(FORM_ADD_3, false)
                setValidation(FORM_COUNTRY, false)
                setValidation(FORM_ADD_CITY, false)
                setValidation(FORM_ADD_STATE, false)
                setValidation(FORM_ADD_POSTALCODE, false)
                resetAddress()
            }
            "S" -> {
                showAddressFields = true
                val addressFormsField = SalesLinkPreferenceManager.getInstance()?.configData?.contacts?.forms?.compose?.address
                matchKeys(
                    SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(addressFormsField?.required),
                    FORM_ADD_1,"",customerDetail?.header?.customerType?:0)

                val address2FormsField = SalesLinkPreferenceManager.getInstance()?.configData?.contacts?.forms?.compose?.address2
                matchKeys(
                    SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(address2FormsField?.required),
                    FORM_ADD_2,"",customerDetail?.header?.customerType?:0)


                val address3FormsField = SalesLinkPreferenceManager.getInstance()?.configData?.contacts?.forms?.compose?.address3
                matchKeys(
                    SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(address3FormsField?.required),
                    FORM_ADD_3,"",customerDetail?.header?.customerType?:0)


                val cityFormsField = SalesLinkPreferenceManager.getInstance()?.configData?.contacts?.forms?.compose?.city
                matchKeys(
                    SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(cityFormsField?.required),
                    FORM_ADD_CITY,"",customerDetail?.header?.customerType?:0)

                val postalCodeFormsField = SalesLinkPreferenceManager.getInstance()?.configData?.contacts?.forms?.compose?.postalCode
                matchKeys(
                    SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(postalCodeFormsField?.required),
                    FORM_ADD_POSTALCODE,"",customerDetail?.header?.customerType?:0)


                val stateFormsField = SalesLinkPreferenceManager.getInstance()?.configData?.contacts?.forms?.compose?.state
                matchKeys(
                    SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(stateFormsField?.required),
                    FORM_ADD_STATE,"",customerDetail?.header?.customerType?:0)

                val countryFormsField = SalesLinkPreferenceManager.getInstance()?.configData?.contacts?.forms?.compose?.country
                val required7 = countryFormsField?.required == true
                // The country requirement is a plain boolean from the config, not a rule matched
                // against the customer type.
                setValidation(FORM_COUNTRY, required7)
            }
        }
        // With a null address type, visibility is left unchanged and neither a change notification
        // nor a render happens.
        if (addressTypeField?.value != null) {
            showFields(FORM_ADD_1, showAddressFields)
            showFields(FORM_ADD_2, showAddressFields)
            showFields(FORM_ADD_3, showAddressFields)
            showFields(FORM_ADD_CITY, showAddressFields)
            showFields(FORM_ADD_POSTALCODE, showAddressFields)
            showFields(FORM_COUNTRY, showAddressFields)
            showFields(FORM_ADD_STATE, showAddressFields)
            formFragment?.onFormChanged()
            render()
        }
    }

    /**
     * Clears all seven address values so a "same as customer" contact submits no separate address.
     */
    fun resetAddress() {
        form?.get(FORM_ADD_1)?.value = null
        form?.get(FORM_ADD_2)?.value = null
        form?.get(FORM_ADD_3)?.value = null
        form?.get(FORM_ADD_CITY)?.value = null
        form?.get(FORM_ADD_POSTALCODE)?.value = null
        form?.get(FORM_COUNTRY)?.value = null
        form?.get(FORM_ADD_STATE)?.value = null
    }
    /**
     * Sends the form values with contactId added in edit mode; casting the values to LinkedHashMap
     * throws ClassCastException if the form returns another map type.
     */
    override fun onSubmit() {
        (form?.values as LinkedHashMap<String,Any>).let {
            contactDetail?.let { detail ->
                it.put("contactId", detail.contactId)
            }
            // A value from either phone field is sent under "phone", replacing whatever the form
            // put there.
            updatedPhoneValue?.let {
                it1 -> it.put(FORM_PHONE,it1)
            }
            service.addUpdateContact(ApiUtils.createAddUpdateBody(it,sharedPreferences)).enqueue(addUpdateContactCallback)
        }
    }

    /**
     * Custom add returns the full name joined from the non-null name parts, e.g. first "A" and
     * last null gives "A", plus the type, which becomes the text "null" when unset; plain add and
     * edit return the type only when it is set.
     */
    override fun onSuccess() {
        if (isCustomContact){
            val returnIntent = Intent()
            val firstName = form?.get("firstName")?.value
            val lastName = form?.get("lastName")?.value
            val fullName = listOfNotNull(firstName, lastName).joinToString(separator = " ")
            val type = form?.get(CONTACT_TYPE_FIELD)?.value
            returnIntent.putExtra("contactType",type.toString())
            returnIntent.putExtra(EXTRA_CONTACT, fullName)
            setResult(Activity.RESULT_OK, returnIntent)
        }else {
            val returnIntent = Intent()
            form?.get(CONTACT_TYPE_FIELD)?.value?.let { type ->
                returnIntent.putExtra(ACTION_CUST_CONTACT_TYPE, type.toString())
            }
            setResult(Activity.RESULT_OK, returnIntent)
        }
        // The activity closes after the result is set in either branch.
        finish()
    }
    override fun onAlertBtnCallback(type: SimpleAlertDialogFragment.DialogType?, alertTag: String?, optionSelected: Int) {
    }
}
