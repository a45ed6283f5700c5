/*
 * Collects a new issue, or edits an existing one, through a dynamic form loaded from the add_issue
 * raw resource, and sends it to the issue update endpoint. Add or edit mode is chosen in onCreate
 * by whether an IssueDetailPackage extra is present; both modes load the customer detail and the
 * issue configuration. fillOptions caches the configuration lists, and selections made in picker
 * screens cascade through onActivityResult: a division filters brands and families and reloads
 * contacts, a family filters base models, and a type shows one section and filters reasons. When
 * editing, onFormLoaded fills the form from the package before those cascades run. onSubmit reads
 * the section value maps, builds one request body chosen by the type's field set and reports the
 * outcome through addUpdateIssueCallback.
 */
package com.jalrebex.saleslink.ui.forms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jalrebex.dynamicforms.model.Section
import com.jalrebex.dynamicforms.model.Validation
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.field.NumberField
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.dynamicforms.model.field.StringField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.adapter.DateJsonAdapter
import com.jalrebex.saleslink.data.api.model.BaseModelItem
import com.jalrebex.saleslink.data.api.model.BrandItem
import com.jalrebex.saleslink.data.api.model.Customer
import com.jalrebex.saleslink.data.api.model.CustomerDetail
import com.jalrebex.saleslink.data.api.model.FamilyItem
import com.jalrebex.saleslink.data.api.model.IssueDetailPackage
import com.jalrebex.saleslink.data.api.model.issue.IssueTypeItem
import com.jalrebex.saleslink.data.api.model.issue.ReasonItem
import com.jalrebex.saleslink.data.api.request.AddUpdateIssueBody
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.api.response.FieldSetType
import com.jalrebex.saleslink.data.api.response.IssueForEditResponse
import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse
import com.jalrebex.saleslink.data.login.SalesRepData
import com.jalrebex.saleslink.data.util.ApiUtils
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.ui.customer.AllCustomersListFragment
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.forms.select.SalesRepSelectActivity
import com.jalrebex.saleslink.ui.forms.select.SalesRepSelectFragment
import com.jalrebex.uptaketoolkit.views.Status
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Form screen for adding or editing an issue
 */
class AddIssueFormActivity :
    SalesLinkFormActivity<IssueForEditResponse>(
        R.raw.add_issue
    ),
    SimpleAlertDialogFragment.SimpleDialogCallback {

    companion object {
        /**
         * The extra keys below are prefixed with TAG, which is the simple name of the companion
         * object's own class because `this` inside a companion refers to the companion.
         */
        private val TAG: String = this::class.java.simpleName
        private val EXTRA_ISSUE = "$TAG.EXTRA_ISSUE"
        private val EXTRA_CUSTOMER_NO = "$TAG.EXTRA_CUSTOMER_NO"
        private val EXTRA_DIVISION = "$TAG.EXTRA_DIVISION"
        private val EXTRA_SYSTEM_ID = "$TAG.EXTRA_SYSTEM_ID"
        /**
         * Keys of the nested per-section maps in form values; onFormLoaded renames the package's
         * JSON keys to these, and onSubmit reads the sections back under them.
         */
        const val ISSUE_HEADER_INFO = "issueHeaderInfo"
        const val PARTS_INFO = "productInfo"
        const val SERVICES_INFO = "servicesInfo"
        const val INVOICE_INFO = "invoiceInfo"
        const val EQUIPMENT_INFO = "equipmentInfo"
        const val PRODUCT_INFO = "productInfo"
        /**
         * Key under which onSubmit adds the existing issue number to the header body, in edit mode
         * only.
         */
        const val KEY_PATH_ISSUE_NO = "issueNo"

        const val INVOICE = 1
        const val SERVICES = 1 shl 3
        const val PARTS = 1 shl 1
        const val EQUIPMENT = 1
        const val PRODUCT = 1 shl 2
        const val OTHER = 1 shl 4
        /**
         * Request code for the sales rep picker; onActivityResult handles it before checking
         * resultCode, so a cancelled picker is also handled.
         */
        const val USER_ASSIGN_TO = 333
        /**
         * Tag given to every error dialog shown by addUpdateIssueCallback.
         */
        const val ERROR_TAG = "ERROR_TAG"

        /**
         * Form field ids for the assignment option and the address block that setCustomer
         * prefills.
         */
        private const val FORM_ID_SALES_REP_ASSIGN = "assignToOptions"
        private const val FORM_ADDRESS = "address"
        private const val FORM_CITY = "city"
        private const val FORM_POSTAL_CODE = "postalCode"
        private const val FORM_COUNTRY = "countryCode"
        private const val FORM_PROVINCE = "provinceState"
        private const val FORM_EMAIL = "email"
        private const val FORM_PHONE = "phone"

        /**
         * Creates intent to open the form for editing the given issue
         * @param context: Context
         * @return: Intent
         */
        fun newIntent(context: Context, issue: IssueDetailPackage): Intent {
            // Edit mode: the whole issue travels as a serializable extra and is read back through
            // issueDetailPackage.
            return Intent(context, AddIssueFormActivity::class.java).putExtra(EXTRA_ISSUE, issue)
        }

        /**
         * Add mode for a known customer; onCreate locks the customer field and loads that customer
         * at once.
         */
        fun newIntent(context: Context, customerNo: String, systemId: String): Intent {
            return Intent(context, AddIssueFormActivity::class.java).putExtra(
                EXTRA_CUSTOMER_NO, customerNo
            ).putExtra(EXTRA_SYSTEM_ID, systemId)
        }

        fun newIntent(
            context: Context,
            customerNo: String,
            systemId: String,
            division: String
        ): Intent {
            // Same as the two-customer overload, plus a division that onFormLoaded applies and
            // locks when the form is not in edit mode.
            return Intent(context, AddIssueFormActivity::class.java).putExtra(
                EXTRA_CUSTOMER_NO, customerNo
            ).putExtra(EXTRA_SYSTEM_ID, systemId).putExtra(EXTRA_DIVISION, division)
        }
    }

    /**
     * Reads the extra again on every access; null means the screen is adding a new issue, and many
     * branches below test exactly that.
     */
    private val issueDetailPackage: IssueDetailPackage?
        get() = intent.getSerializableExtra(EXTRA_ISSUE) as IssueDetailPackage?

    private var invoiceSection: Section? = null
    /**
     * Sections toggled by showTypeSection; each is null when the form definition has no section
     * with that id.
     */
    private var servicesSection: Section? = null
    private var productSection: Section? = null
    private var partsSection: Section? = null
    private var equipmentSection: Section? = null

    /**
     * Field references resolved once in onCreate; a `as X?` cast yields null for a missing id but
     * throws if the id exists with a different field type.
     */
    private var customerField: SelectField? = null
    private var divisionField: SelectField? = null
    private var contactField: SelectField? = null
    private var typeField: SelectField? = null
    private var reasonField: SelectField? = null
    private var commodityField: SelectField? = null
    private var partNoField: NumberField? = null
    private var productTypeField: SelectField? = null
    private var equipmentTypeField: SelectField? = null
    private var equipmentSerialNumberField: StringField? = null
    private var equipmentLocationField: StringField? = null
    private var equipmentBrandField: SelectField? = null
    private var equipmentBaseModelField: SelectField? = null
    private var equipmentFamilyField: SelectField? = null
    private var addressField: StringField? = null
    private var cityField: StringField? = null
    private var postalCodeField: StringField? = null
    private var countryField: SelectField? = null
    private var provinceField: SelectField? = null
    private var phoneField: StringField? = null
    private var emailField: StringField? = null
    private var assignToOptions: SelectField? = null

    /**
     * Contacts from the latest configuration response fetched in setDivision; setContact looks up
     * phone and email here.
     */
    private var contactItems: List<LeadOppForEditResponse.ContactItem>? = null
    private var issueTypeItems: List<IssueTypeItem>? = null
    /**
     * Starts as an empty list and is replaced by fillOptions; showTypeSection filters it by issue
     * type.
     */
    private var reasonItems: List<ReasonItem>? = ArrayList()

    /**
     * Unfiltered configuration lists kept so setDivision and setFamily can register filtered
     * subsets each time a selection changes.
     */
    private var brandItems: List<BrandItem>? = null
    private var baseModelItems: List<BaseModelItem>? = null
    private var familyItems: List<FamilyItem>? = null

    /**
     * Whole configuration from fillOptions; null until it arrives, in which case the province and
     * country lookups in setCustomer and onValueChanged do nothing.
     */
    private var configItems: IssueForEditResponse? = null
    /**
     * onSubmit recomputes ownerXUId from the assignment option only while this is true; the picker
     * result and assignment choices in onActivityResult set it.
     */
    private var userAssigned: Boolean = false

    /** This screen's own: onFormLoaded writes it when editing, onSubmit writes it and sends it as "ownerXUId". */
    private var ownerXUId: String? = "0"

    /**
     * Set by setCustomer before its requests complete, then passed to the configuration request in
     * setDivision and to the sales rep picker.
     */
    var customerNo: String? = null
    var systemId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // form is only read after super.onCreate, and every lookup uses safe calls, so a null form
        // leaves all sections and fields null.
        invoiceSection = form?.sectionForId("invoiceSection")
        servicesSection = form?.sectionForId("servicesSection")
        productSection = form?.sectionForId("productSection")
        partsSection = form?.sectionForId("partsSection")
        equipmentSection = form?.sectionForId("equipmentSection")

        customerField = form?.get("customerNo") as SelectField?
        divisionField = form?.get("division") as SelectField?
        contactField = form?.get("contactID") as SelectField?
        typeField = form?.get("type") as SelectField?
        equipmentBrandField = form?.get("equipmentBrand") as SelectField?
        equipmentFamilyField = form?.get("equipmentFamilyID") as SelectField?
        reasonField = form?.get("reason") as SelectField?
        commodityField = form?.get("commodityID") as SelectField?
        partNoField = form?.get("partNumber") as NumberField?
        equipmentBaseModelField = form?.get("equipmentBaseModel") as SelectField?
        equipmentTypeField = form?.get("equipmentType") as SelectField?
        equipmentLocationField = form?.get("equipmentLocation") as StringField?
        equipmentSerialNumberField = form?.get("equipmentSerialNumber") as StringField?
        productTypeField = form?.get("productType") as SelectField?
        addressField = form?.get(FORM_ADDRESS) as StringField?
        cityField = form?.get(FORM_CITY) as StringField?
        postalCodeField = form?.get(FORM_POSTAL_CODE) as StringField?
        countryField = form?.get(FORM_COUNTRY) as SelectField?
        provinceField = form?.get(FORM_PROVINCE) as SelectField?
        phoneField = form?.get(FORM_PHONE) as StringField?
        emailField = form?.get(FORM_EMAIL) as StringField?
        assignToOptions = form?.get(FORM_ID_SALES_REP_ASSIGN) as SelectField?

        if (issueDetailPackage != null) {
            // Edit mode: date is locked and the customer is loaded only when the header carries
            // both systemId and customerNo.
            setTitle(R.string.edit_issue)
            form?.get("date")?.active = false
            issueDetailPackage?.header?.systemId?.let { systemId ->
                issueDetailPackage?.header?.customerNo?.let { customerNo ->
                    setCustomer(customerNo, systemId)
                }
            }
            form?.get("date")?.active = false
        } else {
            setTitle(R.string.add_issue)
        }

        // A customer extra locks the customer field so the issue stays tied to the customer the
        // screen was opened for.
        val customerNo = intent.getStringExtra(EXTRA_CUSTOMER_NO)
        if (customerNo != null) {
            customerField?.active = false
            val systemId = intent.getStringExtra(EXTRA_SYSTEM_ID)
            setCustomer(customerNo, systemId)
        }
    }

    /**
     * Starts two independent requests, customer detail and issue configuration, whose responses
     * may arrive in either order; customerNo and systemId are stored synchronously so later
     * cascades can use them.
     */
    private fun setCustomer(customerNo: String, systemId: String) {
        val query = mutableMapOf(
            "customerNo" to customerNo,
            "systemId" to systemId
        )

        service.getCustomerDetail(parameters = query).enqueue(object : Callback<CustomerDetail> {
            override fun onResponse(
                call: Call<CustomerDetail>,
                response: Response<CustomerDetail>
            ) {
                // A failed HTTP status gives a null body, so nothing is filled but render still
                // runs.
                val customer = response.body()

                customer?.header?.let { header ->
                    if (header.customerNo != null) {
                        // items and selection are both set to the single (name, number) pair so
                        // the select shows this customer without any option list; a missing name
                        // shows as an empty label.
                        header.customerNo?.let { customerNo ->
                            customerField?.items = listOf(Pair(header.customerName ?: "", customerNo))
                            customerField?.selection = listOf(Pair(header.customerName ?: "", customerNo))

                            // The customer's default division starts the setDivision cascade,
                            // which filters brands and families and loads contacts.
                            header.defaultDivision?.let { setDivision(it) }

                            // Only new issues get the address block from the customer; in edit
                            // mode onFormLoaded has already filled these from the issue itself.
                            if (issueDetailPackage == null) {

                                // populating address fields if creating new issue
                                val addressString = listOfNotNull(
                                    header.address1,
                                    header.address2,
                                    header.address3
                                ).joinToString(
                                    " "
                                )

                                // listOfNotNull drops only null lines, so "12 Main", null and
                                // "Unit 4" become "12 Main Unit 4"; trim removes only leading and
                                // trailing spaces.
                                addressField?.value = addressString.trim()
                                cityField?.value = header.city
                                postalCodeField?.value = header.postalCode
                                // The province selection is keyed by the code of the province
                                // whose name matches the header, once the configuration has
                                // loaded.
                                configItems?.stateProvinceItems?.firstOrNull { it.stateProvinceName == header.provinceStateName }?.stateProvinceCode?.let { code ->
                                    provinceField?.selection = listOf(Pair("${header.provinceStateName}", code))
                                }
                                // The country label falls back to the code when the name is
                                // missing, and the province options are then narrowed to that
                                // country.
                                header.countryCode?.let { countryCode ->
                                    countryField?.selection =
                                        listOf(Pair(header.countryName ?: countryCode, countryCode))
                                    setProvinceStateValuesBasedOnConfiguration(
                                        configItems,
                                        countryCode
                                    )

                                }

                                // If the customer's country is not in the country list, select the customer's country name directly.
                                configItems?.countryItems?.let {
                                    // When no configured country has this code, the selection set
                                    // just above is replaced by a pair that uses empty strings
                                    // instead of the code for missing parts.
                                    val matchCountry =
                                        it.filter { it.countryCode == header.countryCode }
                                    if (matchCountry.isEmpty()) {
                                        countryField?.selection = listOf(
                                            Pair(
                                                header.countryName ?: "",
                                                header.countryCode ?: ""
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Renders after the detail response even when the body was empty, so the form
                // reflects whatever was set.
                render()
            }

            override fun onFailure(call: Call<CustomerDetail>, t: Throwable) {

            }
        })
        // getConfiguration comes from the base screen; its result reaches fillOptions, which is
        // where configItems gets set.
        getConfiguration(
            service.getIssueConfiguration(
                customerNo = customerNo,
                systemId = systemId
            )
        )


        // Assigned before either callback runs, so setDivision, reached from the detail callback,
        // already sees these values.
        this.customerNo = customerNo
        this.systemId = systemId
        render()
    }

    /**
     * Cascades a division change: the type field is enabled once types are loaded, brands and
     * families are narrowed, and contacts are reloaded for the current customer.
     */
    private fun setDivision(division: String) {
        issueTypeItems?.let {
            typeField?.active = true
            // Reassigning the current value runs it through the field's setter again now that the
            // field is active.
            typeField?.value = typeField?.value
        }

        // Keeps brands whose division contains the trimmed division, so " 01 " matches as "01";
        // items with a null division are dropped.
        brandItems?.let {
            registerOptions(
                it.filter { it.division?.contains(division.trim()) == true },
                "equipmentBrand",
                BrandOption
            )
            // The brand value is trimmed so stored values with padding compare with the trimmed
            // options.
            equipmentBrandField?.let {
                it.value = (it.value as String?)?.trim()
            }
        }

        // Same division filter for families; base models are filtered later by setFamily once a
        // family is chosen.
        familyItems?.let {
            registerOptions(
                it.filter { it.division?.contains(division.trim()) == true },
                "equipmentFamilyID",
                FamilyOption
            )
            equipmentFamilyField?.let {
                it.value = it.value
            }
        }

        // A second configuration request, used here only to register contacts for the current
        // customer and system.
        service.getIssueConfiguration(customerNo = customerNo, systemId = systemId)
            .enqueue(object : Callback<IssueForEditResponse> {
                override fun onFailure(call: Call<IssueForEditResponse>, t: Throwable) {
                    TODO("not implemented")
                }

                override fun onResponse(
                    call: Call<IssueForEditResponse>,
                    response: Response<IssueForEditResponse>
                ) {
                    val config = response.body()

                    // A null body leaves contactItems and the contact options as they were.
                    config?.let { issueFormEdit ->
                        contactItems = issueFormEdit.contactItems
                        registerOptions(
                            issueFormEdit.contactItems,
                            "contactID",
                            AddLeadOppFormActivityContactOption
                        )
                        // The contact value is reassigned after its options change, as is done for
                        // the other cascaded fields.
                        contactField?.let {
                            it.value = contactField?.value
                        }

                    }
                }
            })
    }

    /**
     * Registers only the base models whose familyId equals the chosen family, then reassigns the
     * base model value.
     */
    private fun setFamily(familyId: Int) {
        baseModelItems?.let {
            registerOptions(
                it.filter { it.familyId == familyId },
                "equipmentBaseModel",
                BaseModelOption
            )
            equipmentBaseModelField?.let {
                it.value = it.value
            }
        }
    }


    /**
     * Narrows province options to one country; without configuration it returns before rendering,
     * while a missing province field still renders.
     */
    private fun setProvinceStateValuesBasedOnConfiguration(
        config: IssueForEditResponse?,
        countryIdentifier: String
    ) {
        if (config == null) return
        if (provinceField != null) {
            config.stateProvinceItems?.let {
                registerOptions(
                    it.filter { it.countryCode == countryIdentifier },
                    FORM_PROVINCE,
                    StateProvinceOption
                )
            }
        }
        render()
    }

    /**
     * A new country clears the province first so no province from the previous country stays
     * selected, then refilters; super runs last so the base screen sees the change after this.
     */
    override fun onValueChanged(field: Field) {
        if (field.id == FORM_COUNTRY) {
            field.value?.let {
                provinceField?.value = null
                setProvinceStateValuesBasedOnConfiguration(configItems, it as String)
            }
        }
        super.onValueChanged(field)
    }

    /**
     * issueType is a fieldSetId that FieldSetType.valueOf maps to one set; only the matching
     * section becomes visible and the others hide, so an id with no matching set hides all five.
     */
    private fun showTypeSection(issueType: Int) {
        val type = FieldSetType.valueOf(issueType)
        invoiceSection?.let {
            it.visible = type == FieldSetType.INVOICE_SET
        }
        servicesSection?.let {
            it.visible = type == FieldSetType.SERVICE_SET
        }
        productSection?.let {
            it.visible = type == FieldSetType.PRODUCT_SET
        }
        partsSection?.let {
            it.visible = type == FieldSetType.PARTS_SET
        }
        equipmentSection?.let {
            it.visible = type == FieldSetType.EQUIPMENT_SET
        }
        // Must run after the visibility changes above, since each field's required flag is copied
        // from its section's visibility.
        setValidationForForms(partsSection)
        setValidationForForms(equipmentSection)
        setValidationForForms(invoiceSection)
        setValidationForForms(servicesSection)
        setValidationForForms(productSection)

        // Finds the type id whose description equals the selected label, falling back to OTHER (1
        // shl 4 = 16) when no type matches.
        val typeId = issueTypeItems?.find { it.typeDesc == typeField?.selection?.firstOrNull()?.first }?.type ?: OTHER
        reasonItems?.let {
            registerOptions(
                it.filter { it.type == typeId },
                "reason",
                ReasonOption
            )
        }
        (form?.get("type") as SelectField?)?.let {
            // Notifies the form that the type changed so anything watching it reacts to the new
            // sections.
            form?.valueDidChange(it)
        }
        render()
    }

    /**
     * Replaces every field's validation with a bare required flag equal to section visibility
     * (null counts as hidden), so any other rule the field had is dropped.
     */
    private fun setValidationForForms(section: Section?) {
        section?.let { section ->
            section.fields?.let {
                for (field in it) {
                    field.validation = Validation(section.visible ?: false, null, null, null, null)
                }
            }
        }
    }

    /**
     * Product type 2 shows commodity and part number and hides the six equipment fields; any other
     * value does the reverse.
     */
    private fun setProductType(productType: Int) {
        val type = productType == 2

        setShowField(commodityField, type, true)
        setShowField(partNoField, type, true)
        setShowField(equipmentBaseModelField, !type, true)
        setShowField(equipmentFamilyField, !type, true)
        setShowField(equipmentTypeField, !type, true)
        setShowField(equipmentBrandField, !type, true)
        setShowField(equipmentLocationField, !type, true)
        setShowField(equipmentSerialNumberField, !type, true)

        // Passes 4 for product type 2 and 5 otherwise as the fieldSetId, then forces the product
        // section visible whatever that set hid.
        showTypeSection(if (type) 4 else 5)
        productSection?.let {
            productSection?.visible = true
        }
        render()

    }

    /**
     * A field is required only when it is shown and isRequire is true, so hidden fields never
     * block submission.
     */
    private fun setShowField(field: Field?, showField: Boolean, isRequire: Boolean) {
        field?.visible = showField
        field?.let {
            it.validation = Validation(showField && isRequire, null, null, null, null)
        }
    }

    /**
     * Sets the assignment option and tells the form, so dependent logic sees the change as if the
     * user picked it.
     */
    private fun setAssignToOptionField(assigntoOption: Int) {
        assignToOptions?.let {
            it.value = assigntoOption
            form?.valueDidChange(it)
        }
    }

    /**
     * Called with the loaded configuration; lists needed for later filtering are cached here,
     * while type and province get their full option lists until a cascade narrows them.
     */
    override fun fillOptions(config: IssueForEditResponse) {
        issueTypeItems = config.issueTypeItems
        registerOptions(config.issueTypeItems, "type", IssueTypeOption)
        configItems = config
        brandItems = config.brandItems
        familyItems = config.familyItems
        baseModelItems = config.baseModelItems
        reasonItems = config.reasonItems
        registerOptions(config.branchItems, "branch", BranchOption)
        registerOptions(config.priorityItems, "priority", PriorityOption)
        registerOptions(config.statusItems, "status", StatusOption)
        registerOptions(config.sourceItems, "source", SourceOption)
        registerOptions(config.divisionItems, "division", DivisionOption)
        registerOptions(
            config.functionalAreaItems,
            "functionalAreaID",
            FunctionalAreaOption
        )
        registerOptions(config.serviceTypeItems, "serviceTypeID", ServiceTypeOption)
        registerOptions(config.commodityItems, "commodityID", CommodityOption)
        registerOptions(config.typeCodeItems, "equipmentType", TypeCodeOption)
        registerOptions(config.countryItems, "countryCode", CountryOption)
        registerOptions(config.stateProvinceItems, FORM_PROVINCE, StateProvinceOption)
    }

    /**
     * Edit mode fills the form from the issue package; the division, type, reason, family and
     * product cascades all run after populate because they read populated values.
     */
    override fun onFormLoaded() {
        if (issueDetailPackage != null) {
            // Moshi's toJsonValue turns the package into nested maps, lists and primitives, with
            // DateJsonAdapter handling dates, so the result can be cast to a map and handed to
            // populate.
            var valueMap = Moshi.Builder().add(DateJsonAdapter())
                .build().adapter<Any>(
                    Types.newParameterizedType(
                        IssueDetailPackage::class.java,
                        Any::class.java
                    )
                ).toJsonValue(issueDetailPackage)
                    as MutableMap<String, Any>?

            valueMap?.let { valueMap ->
                replaceMapObject(valueMap, "header", ISSUE_HEADER_INFO)
                // Each call moves a top-level object from its JSON key to its section id; absent
                // or null keys are skipped.
                replaceMapObject(valueMap, "product", PRODUCT_INFO)
                replaceMapObject(valueMap, "parts", PARTS_INFO)
                replaceMapObject(valueMap, "services", SERVICES_INFO)
                replaceMapObject(valueMap, "invoice", INVOICE_INFO)
                replaceMapObject(valueMap, "equipment", EQUIPMENT_INFO)
                // Only the first matching branch runs: a product map holding "parts" also feeds
                // "partsInfo", and one holding "equipment" also feeds the equipment section.
                when {
                    valueMap["productInfo"] != null && (valueMap["productInfo"] as MutableMap<String, Any>).containsKey(
                        "parts"
                    ) -> {
                        (valueMap["productInfo"] as MutableMap<String, Any>)["parts"]?.let {
                            valueMap["partsInfo"] = it
                        }
                    }
                    valueMap["productInfo"] != null && (valueMap["productInfo"] as MutableMap<String, Any>).containsKey(
                        "equipment"
                    ) -> {
                        (valueMap["productInfo"] as MutableMap<String, Any>)["equipment"]?.let {
                            valueMap[EQUIPMENT_INFO] = it
                        }
                    }
                    valueMap.containsKey("productInfo") -> {
                        valueMap["productInfo"]?.let {
                            (valueMap["productInfo"] as MutableMap<String, Any>)["parts"] = it
                        }
                    }
                    valueMap.containsKey("equipmentInfo") -> {
                        valueMap["equipmentInfo"]?.let {
                            (valueMap["equipmentInfo"] as MutableMap<String, Any>)["equipment"] = it
                        }
                    }
                }

                // Setting provinceState values based on countryCode after setting header info
                issueDetailPackage?.header?.countryCode?.let { countryCode ->
                    (valueMap[ISSUE_HEADER_INFO] as MutableMap<String, Any>)["countryCode"] =
                        countryCode.trim()
                    // The province options are narrowed to the issue's trimmed country code before
                    // populate sets the stored province.
                    setProvinceStateValuesBasedOnConfiguration(configItems, countryCode.trim())
                }

                // Setting provinceState field
                issueDetailPackage?.header?.provinceState?.let { provinceStateField ->
                    (valueMap[ISSUE_HEADER_INFO] as MutableMap<String, Any>)[FORM_PROVINCE] =
                        provinceStateField.trim()
                }
            }

            // populate fills every field whose id appears under the matching section key of this
            // map.
            valueMap?.let {
                form?.populate(it)
            }

            // The populated division value drives the cascade, which also reloads contacts.
            divisionField?.value?.let { setDivision(it as String) }

            // The type selection is rebuilt from the header as (description, id as Int), with ""
            // and 0 when missing.
            typeField?.let {
                it.selection = listOf(
                    Pair(
                        issueDetailPackage?.header?.typeDesc ?: "",
                        issueDetailPackage?.header?.typeId?.toInt() ?: 0
                    )
                )
            }

            // A reason is selected only when the header has a reason description; a missing reason
            // id becomes 0.
            issueDetailPackage?.header?.reasonDesc?.let { reason ->
                reasonField?.let {
                    it.selection =
                        listOf(Pair(reason, issueDetailPackage?.header?.reasonId ?: 0))
                }
            }

            // Shows the section belonging to the issue's type and filters reasons, now that type
            // is set.
            populateTypeAndReasonField(issueDetailPackage)
            equipmentFamilyField?.let {
                // Populated family and product type values are read as String and converted with
                // toInt, which throws on non-numeric text.
                it.value?.let { setFamily((it as String).toInt()) }
            }
            productTypeField?.let {
                it.value?.let { setProductType((it as String).toInt()) }
            }
            // When the signed-in user owns the issue, option 1 is chosen; otherwise the selection
            // shows the owner's full name with the owner id.
            val ownerXUId = issueDetailPackage?.header?.ownerXUId
            val userId = SalesLinkPreferenceManager.getInstance()?.userSignInData?.userId
            if (ownerXUId == userId) {
                setAssignToOptionField(1)
            } else {
                assignToOptions?.selection = listOf(
                    Pair(
                        listOfNotNull(
                            issueDetailPackage?.header?.ownerFirstName,
                            issueDetailPackage?.header?.ownerLastName
                        ).joinToString(" ").trim(),
                        issueDetailPackage?.header?.ownerXUId.toString()
                    )
                )
            }

            // Keeps the stored owner for onSubmit; owner "0" clears the assignment value, leaving
            // it unassigned.
            issueDetailPackage?.header?.ownerXUId?.let {
                this.ownerXUId = it
                if (it == "0") {
                    assignToOptions?.value = null
                }
            }
            render()
        } else if (intent.getStringExtra(EXTRA_DIVISION) != null) {
            intent.getStringExtra(EXTRA_DIVISION)?.let {
                divisionField?.value = it
                divisionField?.active = false
                setDivision(it)
            }
        }
    }

    /**
     * Finds the fieldSetId for the header's type description (0 if no type matches) and shows that
     * section only when the type field has a value.
     */
    private fun populateTypeAndReasonField(issueDetailPackage: IssueDetailPackage?) {
        issueDetailPackage?.let { issueDetail ->
            val fieldSetId =
                issueTypeItems?.find { it.typeDesc == issueDetail.header?.typeDesc }?.fieldSetId
                    ?: 0
            typeField?.let {
                if (it.value != null) showTypeSection(fieldSetId)
            }
        }
    }

    /**
     * Renames a key in place: {"header": {...}} becomes {"issueHeaderInfo": {...}}; a missing key
     * leaves the map unchanged.
     */
    private fun replaceMapObject(map: MutableMap<String, Any>, key: String, newKey: String) {
        map[key]?.let {
            map.remove(key)
            map[newKey] = it
        }
    }

    private fun setContact(contactId: Any?) {
        // Only an Int contactId can match; any other value type gives an empty list, leaving phone
        // and email as they were.
        val contactList = contactItems?.filter { (contactId is Int) && it.contactId == contactId }
        contactList?.let {
            if (it.isNotEmpty()) {
                phoneField?.value = it[0].phone
                emailField?.value = it[0].email
            }
        }
    }

    /**
     * The field is looked up by request code; the rep picker code is handled first, and every
     * other result needs RESULT_OK and a SelectField before the switch on field id runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val field: Field? = getItem(requestCode)
        if (requestCode == USER_ASSIGN_TO) {
            // The first picked rep becomes the assignment, labelled "First Last" with the id as a
            // string; no rep data falls back to option 0 and marks the screen unassigned.
            if (data != null && data.hasExtra(SalesRepSelectFragment.REP_DATA)) {
                val repData =
                    (data.getSerializableExtra(SalesRepSelectFragment.REP_DATA) as List<Pair<String, SalesRepData>>)[0].second
                assignToOptions?.value = repData.userID
                assignToOptions?.selection = listOf(
                    Pair(
                        listOfNotNull(
                            repData.firstName,
                            repData.lastName
                        ).joinToString(" ").trim(), repData.userID.toString()
                    )
                )
                userAssigned = true
            } else {
                setAssignToOptionField(0)
                userAssigned = false
            }
            render()
        } else if (resultCode == Activity.RESULT_OK) {
            // Most branches call super first so the field holds the picked value before the
            // cascade reads it.
            field?.let { selectField ->
                if (selectField is SelectField) {
                    when (field.id) {
                        "customerNo" -> {
                            // A new customer clears division and contact, then reloads everything
                            // through setCustomer using the first returned customer, provided both
                            // its number and system id are present.
                            divisionField?.selection = null
                            contactField?.selection = null
                            // Update customer detail
                            var customerInfo = data?.getSerializableExtra(
                                AllCustomersListFragment.CUSTOMER_DATA
                            ) as List<Pair<String, Customer>>
                            val customerResult = (customerInfo.get(0).second)
                            if (customerResult.customerNo != null && customerResult.systemId != null) {
                                setCustomer(customerResult.customerNo, customerResult.systemId)
                            }
                        }
                        "productType" -> {
                            // Applies the picked product type, toggling part and equipment fields.
                            super.onActivityResult(requestCode, resultCode, data)
                            productTypeField?.let {
                                it.value?.let { setProductType((it as String).toInt()) }
                            }
                        }
                        "equipmentFamilyID" -> {
                            // The old base model is cleared because it may not belong to the new
                            // family; the family value may arrive as String or Int.
                            super.onActivityResult(requestCode, resultCode, data)
                            (equipmentBaseModelField as SelectField).selection = null
                            equipmentFamilyField?.let {
                                it.value?.let {
                                    if (it is String) setFamily(
                                        it.toInt()
                                    ) else setFamily(it as Int)
                                }
                            }
                        }
                        "contactID" -> {
                            // Copies the picked contact's phone and email into the form.
                            super.onActivityResult(requestCode, resultCode, data)
                            contactField?.let { contactField ->
                                contactField.value?.let { contactField ->
                                    setContact(contactField)
                                }
                            }
                        }
                        "type" -> {
                            // A new type clears and enables the reason, then shows the section for
                            // the selected type's fieldSetId, using 0 when the label matches no
                            // type.
                            super.onActivityResult(requestCode, resultCode, data)
                            reasonField?.let {
                                it.selection = null
                                it.active = true
                            }

                            typeField?.let {
                                if (it.value != null) {
                                    val fieldSetId =
                                        issueTypeItems?.find {
                                            it.typeDesc == (form?.get(
                                                "type"
                                            ) as SelectField).selection?.firstOrNull()?.first
                                        }?.fieldSetId
                                            ?: 0
                                    showTypeSection(fieldSetId)
                                }
                            }
                        }
                        "division" -> {
                            // A new division clears type, brand and family selections, since those
                            // options are filtered per division, then reruns the cascade.
                            super.onActivityResult(requestCode, resultCode, data)
                            typeField?.let {
                                it.selection = null
                            }
                            equipmentBrandField?.let {
                                it.selection = null
                            }
                            equipmentFamilyField?.let {
                                it.selection = null
                            }
                            divisionField?.let { divisionField ->
                                divisionField.value?.let { divisionField ->
                                    setDivision((divisionField as String))
                                }
                            }
                        }
                        FORM_ID_SALES_REP_ASSIGN -> {
                            super.onActivityResult(requestCode, resultCode, data)
                            val assignToOption =
                                form?.get(FORM_ID_SALES_REP_ASSIGN)?.value
                            val option = assignToOption.toString().toDouble().toInt()
                            // Options 0 and 1 need no picker, so they count as assigned
                            // immediately; option 2 registers the rep list and opens the rep
                            // picker, leaving the screen unassigned until it returns.
                            when (option) {
                                0, 1 -> {
                                    userAssigned = true
                                }
                                2 -> {
                                    val divisionId = divisionField?.value
                                    val configItems = this.configItems?.repItems
                                    registerOptions(
                                        configItems,
                                        "assignToOptions",
                                        SalesRepOption
                                    )
                                    userAssigned = false
                                    startActivityForResult(
                                        SalesRepSelectActivity.newIntent(
                                            this,
                                            customerNo,
                                            divisionId as String?
                                        ),
                                        USER_ASSIGN_TO
                                    )
                                }
                            }
                        }
                        else -> {
                            super.onActivityResult(requestCode, resultCode, data)
                        }
                    }
                    // Renders once after any handled select result.
                    render()
                }
            }
        }
    }

    /**
     * Builds the request from the form's current values; ownerXUId is recomputed only if the
     * assignment changed on this screen, otherwise the value from onFormLoaded or the "0" default
     * is sent.
     */
    override fun onSubmit() {
        var values = form?.values as LinkedHashMap<String, Any>

        if (userAssigned) {
            val assignToOption =
                form?.get(FORM_ID_SALES_REP_ASSIGN)?.value
            val option = assignToOption.toString().toDouble().toInt()
            // Option 0 means unassigned ("0"), 1 the signed-in user, and any other value is taken
            // as a rep id already stored in the field by the picker.
            when (option) {
                0 -> {
                    ownerXUId = "0"
                }

                1 -> {
                    val userId = SalesLinkPreferenceManager.getInstance()?.userSignInData?.userId.toString()
                    if (userId.length > 0) {
                        ownerXUId = userId
                    }
                }

                else -> {
                    ownerXUId = form?.get(FORM_ID_SALES_REP_ASSIGN)?.value.toString()
                }
            }
        }


        // Each section map is converted through ApiUtils.createAddUpdateBody with the shared
        // preferences; a section absent from values yields null.
        val issueHeader = values.get(ISSUE_HEADER_INFO)?.let {
            ApiUtils.createAddUpdateBody(
                it as LinkedHashMap<String, Any>,
                sharedPreferences
            )
        }
        val invoice = values.get(INVOICE_INFO)?.let {
            ApiUtils.createAddUpdateBody(
                it as LinkedHashMap<String, Any>,
                sharedPreferences
            )
        }
        val services = values.get(SERVICES_INFO)?.let {
            ApiUtils.createAddUpdateBody(
                it as LinkedHashMap<String, Any>,
                sharedPreferences
            )
        }
        val parts = values.get(PARTS_INFO)?.let {
            ApiUtils.createAddUpdateBody(
                it as LinkedHashMap<String, Any>,
                sharedPreferences
            )
        }

        // A parts body carrying commodityCategoryId gets the same value under commodityCategory,
        // with "" for a null value.
        if (parts != null) {
            if (parts.containsKey("commodityCategoryId")) {
                parts["commodityCategory"] = parts["commodityCategoryId"] ?: ""
            }
        }
        val equipment = values.get(EQUIPMENT_INFO)?.let {
            ApiUtils.createAddUpdateBody(
                it as LinkedHashMap<String, Any>,
                sharedPreferences
            )
        }

        // Looks up the fieldSetId of the selected type label, 0 when nothing matches, to pick
        // which body builder runs below.
        val type = issueTypeItems?.find {
            it.typeDesc == (form?.get("type") as SelectField).selection?.firstOrNull()?.first
        }?.fieldSetId
            ?: 0

        // Only edits carry the issue number, so new issues are sent without it.
        issueDetailPackage?.let {
            issueHeader?.put(KEY_PATH_ISSUE_NO, it.header?.issueNo.toString())
        }

        ownerXUId?.let {
            issueHeader?.put("ownerXUId", it.toString())
        }

        val updateBody = when (FieldSetType.valueOf(type)) {
            FieldSetType.INVOICE_SET -> AddUpdateIssueBody.forInvoice(issueHeader, invoice)
            FieldSetType.SERVICE_SET -> AddUpdateIssueBody.forServices(issueHeader, services)
            FieldSetType.PARTS_SET -> AddUpdateIssueBody.forProductParts(issueHeader, parts)
            // Product issues send an equipment body when the product type selection id is the
            // string "1", copying productTypeId over from parts; any other id sends a parts body.
            FieldSetType.PRODUCT_SET -> {
                var productType = productTypeField?.selection?.firstOrNull()?.second
                if (productType == "1") {
                    parts?.get("productTypeId")?.let {
                        equipment?.put("productTypeId", it)
                    }
                    AddUpdateIssueBody.forProductEquipment(issueHeader, equipment)
                } else {
                    AddUpdateIssueBody.forProductParts(issueHeader, parts)
                }
            }
            FieldSetType.EQUIPMENT_SET -> AddUpdateIssueBody.forProductEquipment(
                issueHeader,
                equipment
            )
            else -> AddUpdateIssueBody.forOther(issueHeader)
        }

        // A null body sets the form to an error status and sends nothing.
        updateBody?.let {
            service.updateIssue(it).enqueue(addUpdateIssueCallback)
        } ?: run {
            formFragment?.setStatus(Status.ERROR)
        }
    }

    /**
     * Closes the screen with result code 444 so the caller can tell that the issue was saved.
     */
    override fun onSuccess() {
        setResult(444)
        finish()
    }

    /**
     * Network failure shows a one-button error dialog tagged ERROR_TAG.
     */
    private val addUpdateIssueCallback = object : Callback<BaseResponse> {
        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                getString(R.string.error),
                getString(R.string.error_message),
                alertTag = ERROR_TAG
            ).apply {
                show(
                    supportFragmentManager,
                    this.javaClass.simpleName
                )
            }
        }

        // Only a body whose execState reports success marks the form successful and retitles the
        // screen; a false flag or an empty body shows the same error dialog as a network failure.
        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            val responseData = response.body()
            responseData?.let {
                if (it.execState?.success == true) {
                    formFragment?.setStatus(Status.SUCCESS, getString(R.string.add_issue_success_msg))
                    setTitle(R.string.issue_saved)
                } else {
                    SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                        getString(R.string.error),
                        getString(R.string.error_message),
                        null,
                        ERROR_TAG
                    ).apply {
                        show(
                            supportFragmentManager,
                            supportFragmentManager.javaClass.simpleName
                        )
                    }
                }
            } ?: run {
                SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                    getString(R.string.error),
                    getString(R.string.error_message),
                    null,
                    ERROR_TAG
                ).apply {
                    show(
                        supportFragmentManager,
                        supportFragmentManager.javaClass.simpleName
                    )
                }
            }
        }

    }


    override fun onAlertBtnCallback(
        type: SimpleAlertDialogFragment.DialogType,
        alertTag: String?,
        optionSelected: Int
    ) {

    }
}
