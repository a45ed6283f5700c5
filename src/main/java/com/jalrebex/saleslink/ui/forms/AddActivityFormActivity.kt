/*
 * Drives a dynamic form that creates a new sales activity or edits an existing one, then posts it
 * through the activities service. The intent extras pick the mode: an ActivityDetail means edit, a
 * customer number preloads that customer, and nothing starts a blank form. onCreate caches the
 * form's fields and requests the activity configuration, and fillOptions turns that configuration
 * into select options. Customer-detail and division-specific configuration calls then refill the
 * division, contact and follow-up date fields as their responses arrive. Status, customer-option,
 * date and picker results keep the follow-up section, date limits and required flags in step, and
 * onSubmit flattens the form values into an AddUpdateActivityBody.
 */
package com.jalrebex.saleslink.ui.forms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jalrebex.dynamicforms.model.Section
import com.jalrebex.dynamicforms.model.field.BoolField
import com.jalrebex.dynamicforms.model.field.CustomAddField
import com.jalrebex.dynamicforms.model.field.DateField
import com.jalrebex.dynamicforms.model.field.DateFieldOptions
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.dynamicforms.model.field.StringField
import com.jalrebex.dynamicforms.model.field.TextField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.PARActivityUtils
import com.jalrebex.saleslink.data.PARPeriodDatePartType
import com.jalrebex.saleslink.data.api.adapter.DateJsonAdapter
import com.jalrebex.saleslink.data.api.model.ActivityConfiguration
import com.jalrebex.saleslink.data.api.model.ActivityDetail
import com.jalrebex.saleslink.data.api.model.Customer
import com.jalrebex.saleslink.data.api.model.CustomerDetail
import com.jalrebex.saleslink.data.api.model.Division
import com.jalrebex.saleslink.data.api.model.PARObject
import com.jalrebex.saleslink.data.api.request.AddUpdateActivityBody
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse.ContactItem
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.data.util.SalesLinkUtilMethods
import com.jalrebex.saleslink.data.util.SalesLinkUtilMethods.ConfigKeyOptional1Mandatory2Key
import com.jalrebex.saleslink.ui.activity.pickers.ActivityUserPickerActivity
import com.jalrebex.saleslink.ui.customer.AllCustomersListFragment
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.uptaketoolkit.views.Status

import java.util.Calendar
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The form layout comes from the add_activity raw resource, and ActivityConfiguration is the
 * configuration type handed to fillOptions. The dialog callback interface is implemented with an
 * empty body.
 */
class AddActivityFormActivity : SalesLinkFormActivity<ActivityConfiguration>(R.raw.add_activity),
    SimpleAlertDialogFragment.SimpleDialogCallback {

    /**
     * A non-null value puts the screen in edit mode. It is read from the intent again on every
     * access rather than cached.
     */
    private val activityDetail: ActivityDetail?
        get() = intent.getSerializableExtra(EXTRA_ACTIVITY) as ActivityDetail?

    private val activitySubject: String?
        get() = intent.getStringExtra(EXTRA_ACTIVITY_SUBJECT)

    /**
     * Read by onFormLoaded, which copies it into the notes field only when a customer number was
     * also passed in.
     */
    private val activityNote: String?
        get() = intent.getStringExtra(EXTRA_ACTIVITY_NOTE)

    /**
     * An empty string stands in for a missing extra, so setCustomer falls back to the name in the
     * customer header.
     */
    private val customerName: String
        get() = intent.getStringExtra(EXTRA_CUSTOMER_NAME) ?: ""

    /**
     * Read from the raw extras bundle rather than a typed getter; when it is null, onCreate and
     * fillOptions use the current time.
     */
    private val datePicked: Date?
        get() = intent.extras?.get(PICKED_DATE) as Date?

    private val customerNo: String?
        get() = intent.getStringExtra(EXTRA_CUSTOMER_NO)

    /**
     * The value "*" is special in setCustomer: it means use the customer's default division
     * instead of a fixed code.
     */
    private val division: String?
        get() = intent.getStringExtra(EXTRA_DIVISION)

    /**
     * Defaults to 0 when absent and is sent as the systemId parameter of the customer-detail
     * request.
     */
    private val systemId: Int
        get() = intent.getIntExtra(EXTRA_SYSTEM_ID, 0)

    /**
     * Lazy, so the intent is read only once; the string is later parsed with toInt to match
     * numeric contact ids.
     */
    private val contactId: String? by lazy {
        intent?.getStringExtra(EXTRA_CONTACT_ID)
    }

    /**
     * When present together with contactId, fillOptions selects the activity type whose
     * description matches it ignoring case, and it locks the customer, division and contact
     * fields.
     */
    private val identifier: String? by lazy {
        intent?.getStringExtra(EXTRA_IDENTIFIER)
    }

    /**
     * Together with a status other than 0 or 1, this makes onFormLoaded open the follow-up switch
     * with the subject copied across.
     */
    private val hasActivityFollowup: Boolean
        get() = intent.getBooleanExtra(EXTRA_ACTIVITY_FOLLOWUP, false)

    /**
     * An explicit status extra wins, then the status of the edited activity, and 0 means no status
     * was supplied, so fillOptions uses the configuration default.
     */
    private val activityStatusId: Int
        get() = intent.getIntExtra(EXTRA_ACTIVITY_STATUS, activityDetail?.statusId ?: 0)

    /**
     * Defaults to true; the newIntent builders that take a customer number set it to false
     * whenever a customer number is given.
     */
    private val allowCustomerChange: Boolean
        get() = intent.getBooleanExtra(EXTRA_ALLOW_CUSTOMER_CHANGE, true)

    /**
     * NO_OPP (-1) marks the absence of an opportunity, and onSubmit copies the number into the
     * body only when it differs from that.
     */
    private val oppNo: Int
        get() = intent.getIntExtra(EXTRA_OPPNO, NO_OPP)

    /**
     * Filled by fillOptions from the configuration; setCustomer reads it to choose a default
     * division, so it stays null until a configuration response has arrived.
     */
    private var divisionItems: List<Division>? = null
    /**
     * Replaced by both the general and the division-specific configuration; setDivision registers
     * these as the contact select options.
     */
    private var contactItems: List<ContactItem>? = null
    private var divisionField: SelectField? = null
    private var contactField: SelectField? = null
    private var subjectField: StringField? = null
    private var statusField: SelectField? = null
    private var dateField: DateField? = null
    private var addNewContact: CustomAddField? = null
    private var allDaySwitch: BoolField? = null
    private var endTimeField: DateField? = null
    private var followUpSwitch: BoolField? = null
    private var customerOptionsField: SelectField? = null
    private var followUpSection: Section? = null
    private var headerSection: Section? = null
    private var followUpSubjectField: StringField? = null
    private var tempContactField: StringField? = null
    private var tempCustomerField: StringField? = null
    /**
     * Set once a contact was created through the add-contact screen; onSubmit then sends
     * contactItem's name instead of a selected contact.
     */
    private var newDBSContact: Boolean = false
    /**
     * Holds the contact typed on the add-contact screen, with id 0 and an empty type, for onSubmit
     * to read.
     */
    private val contactItem: ContactItem = ContactItem()
    private var typeField: SelectField? = null
    private var purposeField: SelectField? = null
    private var notesField: TextField? = null
    private var customerField: SelectField? = null
    /**
     * Customer number used for a free-text customer; it drives customer option 2 both when loading
     * an activity and when submitting.
     */
    private var tempCustomerNumberLabel: String = "NON-DBS"
    private var customerNo2: String? = null
    private var division2: String? = null
    /**
     * Keeps onFormLoaded from populating the form from the ActivityDetail more than once, since a
     * later render could call it again.
     */
    private var firstLoad = true
    /**
     * PAR rows from the division-specific configuration; checkParAndEverything uses them to
     * compute the follow-up date.
     */
    var parDetails: List<PARObject>? = emptyList()
    /**
     * The date field's options as loaded from the layout; setStatus rebuilds the field's options
     * from this base every time, so limits from an earlier status don't pile up.
     */
    var originalDateOptions : DateFieldOptions? = null



    /**
     * Writes a customer-option code and calls valueDidChange so the form's listeners react as if
     * the user chose it. The codes used are 1 for a linked customer, 2 for a free-text customer
     * and 3 for no customer.
     */
    private fun setCustomerOptionField(customerOption: Int)
    {

        customerOptionsField?.apply {
            this.value = customerOption
            form?.valueDidChange(this)
        }
    }





    /**
     * Field lookups must follow super.onCreate, which builds the form. Each cached reference is
     * null when its id is not in the layout, and the safe casts leave it null when the type
     * differs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start time defaults to the picked date, or now; the end time starts one step later
        // through DateUtils.addHour.
        val currentDate = datePicked ?: Date()
        headerSection = form?.sectionForId("section1")
        followUpSection = form?.sectionForId("followUpSection")
        addNewContact = form?.get("addNewContact") as CustomAddField?
        customerField = form?.get(CUSTOMER_NO_ID) as? SelectField
        divisionField = form?.get("division") as? SelectField
        contactField = form?.get(ACTIVITY_CONTACT) as? SelectField
        subjectField = form?.get("subject") as? StringField
        dateField = form?.get("callStartDateTime") as? DateField
        endTimeField = form?.get("callEndTime") as? DateField
        statusField = form?.get("statusIdentifier") as? SelectField
        typeField = form?.get(ACTIVITY_TYPE) as? SelectField
        purposeField = form?.get("mainPurposeId") as? SelectField
        notesField = form?.get(ACTIVITY_NOTES) as? TextField
        customerOptionsField = form?.get("customerOptions") as? SelectField
        followUpSwitch = form?.get("followUp") as? BoolField
        allDaySwitch = form?.get("isAllDayEventInd") as? BoolField
        tempContactField = form?.get("tempContact") as? StringField
        tempCustomerField = form?.get("tempCustomer") as? StringField
        originalDateOptions = dateField?.options as? DateFieldOptions
        followUpSubjectField = form?.get("followSubject") as? StringField
        dateField?.value = currentDate
        endTimeField?.value = DateUtils.addHour( currentDate)

        // Edit mode loads the configuration for the activity's customer number. Add mode loads it
        // for the passed customer and also fetches that customer's details; with no customer it
        // requests the configuration with a null number.
        activityDetail?.let { activityDetail ->
            setTitle(R.string.edit_activity)
            formFragment?.setStatus(Status.LOADING)
            getConfiguration(service.getActivityConfiguration(activityDetail.customerNoString))
        } ?: run {
            setTitle(R.string.add_activity)
            customerNo?.let {
                formFragment?.setStatus(Status.LOADING)
                getConfiguration(service.getActivityConfiguration(it))
                setCustomer(it, systemId)
            } ?: run {
                // The explicit String cast picks the single-string overload of
                // getActivityConfiguration rather than the map overload.
                getConfiguration(service.getActivityConfiguration(null as String?))
            }
        }

        // Applies the remote compose settings to field validation: purpose only when set, contact
        // and notes through the optional/mandatory key, and type required unless the config says
        // otherwise.
        SalesLinkPreferenceManager.getInstance()?.configData?.activities?.forms?.compose?.purposeMandatory?.let {
            matchKeys(ConfigKeyOptional1Mandatory2Key.valueOf(it), "mainPurposeId")
        }

        matchKeys(
            ConfigKeyOptional1Mandatory2Key.valueOf(SalesLinkPreferenceManager.getInstance()?.configData?.activities?.forms?.compose?.contact?.required),
            "contactID"
        )
        // A missing type setting falls back to true, so the type field stays required by default.
        setValidation(
            "type",
            (SalesLinkPreferenceManager.getInstance()?.configData?.activities?.forms?.compose?.type?.required ?: true)
        )

        matchKeys(
            ConfigKeyOptional1Mandatory2Key.valueOf(SalesLinkPreferenceManager.getInstance()?.configData?.activities?.forms?.compose?.notes?.options),
            "notes"
        )

    }

    /**
     * Fetches the configuration for one customer and division and refreshes what depends on it:
     * contacts, PAR details and the follow-up date. The two arguments are also kept in customerNo2
     * and division2. Errors only switch the form into the error state.
     */
    private fun updateForSelectedDivision(customerNo: String, divisionCode: String) {
        customerNo2 = customerNo
        division2 = divisionCode

        val params = mutableMapOf<String, String>()
        params["customerNo"] = customerNo
        params["division"] = divisionCode
        service.getActivityConfiguration(params).enqueue(object : Callback<ActivityConfiguration> {
            override fun onFailure(call: Call<ActivityConfiguration>, t: Throwable) {
                formFragment?.setStatus(Status.ERROR)
            }

            override fun onResponse(
                call: Call<ActivityConfiguration>,
                response: Response<ActivityConfiguration>
            ) {
                // An empty body skips every update. A null contact list leaves the earlier
                // contactItems in place rather than clearing them.
                response.body()?.let { config ->
                    config.contact?.let { contacts ->
                        contactItems = contacts
                    }
                    parDetails = config.parDetails
                    // Called without a contact, so only the division-based PAR type can change the
                    // follow-up date here.
                    checkParAndEverything()
                    // Contact options are re-registered only when a division is selected.
                    divisionField?.let {
                        if (it.value != null) {
                            setDivision()
                        }
                    }
                    // Preselects the first contact as a default; the search below overrides it
                    // when a better match exists.
                    contactItems?.let { contactList ->
                        if (contactList.isNotEmpty())
                        contactField?.apply {
                            selection =
                                listOf(
                                    Pair(
                                        contactList.first().contactName,
                                        contactList.first()
                                    )
                                )
                        }
                    }

                    // A contact matches when both id and name equal the edited activity's contact,
                    // or when its id equals the contactId extra parsed as an integer.
                    val selectedContactPair = contactField?.items?.firstOrNull {
                        val contact = it.second as ContactItem?
                        (contact?.contactId == activityDetail?.contactId && contact?.contactName == activityDetail?.contactName) || (contact?.contactId == contactId?.toInt())
                    }

                    (selectedContactPair?.second as ContactItem?)?.let { activeContact ->
                        contactField?.selection =
                            listOf(
                                Pair(
                                    activeContact.contactName,
                                    activeContact
                                )
                            )
                    }
                }
            }
        })
    }

    // Loads the customer's details and fills the customer and division fields
    private fun setCustomer(customerNo: String, systemId: Int) {
        // Requests the customer header for this number and system id, then resolves the division
        // and loads the division-specific configuration.
        val params = mutableMapOf<String, String>()
        params["customerNo"] = customerNo
        params["systemId"] = systemId.toString()
        service.getCustomerDetail(params).enqueue(object : Callback<CustomerDetail> {
            override fun onFailure(call: Call<CustomerDetail>, t: Throwable) {
                formFragment?.setStatus(Status.ERROR)
            }

            override fun onResponse(
                call: Call<CustomerDetail>,
                response: Response<CustomerDetail>
            ) {
                response.body()?.let { customerDetail ->
                    customerDetail.header?.let { header ->
                        val postName = if (customerName.isNullOrEmpty()) header.customerName ?: "" else customerName
                        val list = listOf(Pair(postName, header))
                        customerField?.items = list
                        customerField?.selection = list
                        // The single customer also becomes the only select item and the selection,
                        // and configKeys may derive the subject from it.
                        configKeys(list)
                    }
                }
                // Division order of priority, each later step overriding the earlier: the
                // configuration's default division, then the division extra ("*" keeps the
                // default), then the edited activity's own division.
                var divisionOption: Division? = null
                // divisionItems is filled by fillOptions, so if this response comes before the
                // configuration one, no default division is applied here.
                if (divisionItems != null && divisionItems!!.size > 0 ) {
                    divisionOption = getDefaultDivision(divisionItems!!)
                    divisionOption?.let { divisionField?.value = it.division }
                }

                var divisionNo = this@AddActivityFormActivity.division
                if(divisionNo != null)
                {
                    if(divisionNo != "*")
                        divisionField?.value = divisionNo
                    else
                        divisionField?.value = divisionOption?.division

                }

                if (activityDetail != null) {
                    activityDetail?.let { activity ->
                        activity.division?.let { division ->
                            divisionField?.value = division
                        }
                    }
                }
                // The division is read back as a String and used to load contacts and PAR data for
                // that division.
                divisionField?.value?.let {
                    updateForSelectedDivision(customerNo, it as String)
                }
                // The add-contact control is enabled only once a customer is known, since
                // startCustomAddActivity needs the customer and division.
                addNewContact?.active = true
                render()
                formFragment?.setStatus(Status.READY)
            }
        })
    }

    /**
     * Shared by onSubmit for both add and edit. Only an execState success of true counts; a
     * missing body or false flag shows the error dialog tagged ERROR_TAG.
     */
    private val addUpdateActivityCallback = object : Callback<BaseResponse> {
        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            if (response.body()?.execState?.success == true) {
                formFragment?.setStatus(Status.SUCCESS, getString(R.string.add_activity_success))
                setTitle(R.string.activity_saved)
            } else {
                SimpleAlertDialogFragment.newInstanceOneButtonAlert(getString(R.string.error), getString(R.string.error_message), alertTag = ERROR_TAG)?.show(
                    supportFragmentManager,
                    supportFragmentManager.javaClass.simpleName)
            }
        }

        // Network failure shows the same error dialog, but without the alert tag.
        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            val fragment = SimpleAlertDialogFragment.newInstanceOneButtonAlert(getString(R.string.error), getString(R.string.error_message))
            fragment.show(
                supportFragmentManager,
                fragment.javaClass.simpleName
            )
        }
    }

    /**
     * Returns the first division whose defaultInd is 2, otherwise the first in the list. An empty
     * list throws from first(), so callers check the size first. Example: [A(1), B(2), C(2)] gives
     * B.
     */
    private fun getDefaultDivision(divisions: List<Division>): Division {
        val first = divisions.first()
        val defaultDivisions = divisions.filter {
            val defaultInd = it.defaultInd
            (defaultInd != null && defaultInd == 2)
        }
        return defaultDivisions.firstOrNull() ?: first
    }

    /**
     * Derives the subject from the first picked customer, only when the configured subject source
     * is the customer and the subject is still empty or blank. Example: name "Shop A " and number
     * "123" with subject extra "Visit" gives "Shop A(123) Visit".
     */
    private fun configKeys(customerList: List<Pair<String, Any?>>) {
        if (SalesLinkPreferenceManager.getInstance()?.configData?.activities?.forms?.compose?.subject?.source.equals(SalesLinkUtilMethods.ConfigKeyTypeActivityKey.CUSTOMER.type)) {
            // The cast to String assumes a non-null subject value is always text.
            if (subjectField?.value == null || (subjectField?.value as String).isBlank()) {
                val conCat =
                    "${(customerList[0].second as Customer).customerName?.trim()}(${(customerList[0].second as Customer).customerNo?.trim()})"
                subjectField?.value = listOfNotNull(conCat, activitySubject?.trim()).joinToString(" ")
            }
        }

    }

    /**
     * Called by the base form with each configuration response. It registers the select options,
     * then applies defaults for status, contact, type and date.
     */
    override fun fillOptions(config: ActivityConfiguration) {
        // Replaced even when the response has no divisions, which blocks setCustomer's
        // default-division step.
        divisionItems = config.divisionItems
        config.divisionItems?.let {
            registerOptions(it, "division") { division: Division -> Pair(division.divisionName, division.division) }
        }
        contactItems = config.contact
        // Activity types feed both the main type field and the follow-up type field.
        registerOptions(config.activityStatus, "statusIdentifier") { status -> Pair(status.activityStatusDesc, status.activityStatusId) }
        registerOptions(config.activityType, ACTIVITY_TYPE) { type -> Pair(type.activityTypeDesc, type.activityType) }
        registerOptions(config.activityPurpose, "mainPurposeId") { purpose -> Pair(purpose.activityPurposeDesc, purpose.activityPurposeId) }
        registerOptions(config.activityType, "followType") { type -> Pair(type.activityTypeDesc, type.activityType) }

        // The first configured default status is used only when no status came from the intent or
        // the activity; setStatus then adjusts date limits and the follow-up section for it.
        if (activityStatusId == 0) {
            config.defaultActivityStatus?.let { activityStatuses ->
                if (activityStatuses.size > 0) {
                    val status = config.defaultActivityStatus?.first()?.activityStatusId!!
                    statusField?.value = status
                    setStatus()
                }
            }
        } else {
            // An explicit status overrides any configuration default.
            statusField?.value = activityStatusId
            setStatus()
        }

        // A contact passed in by id is preselected from the configuration's contacts, matched on
        // the integer value of the extra.
        if (contactId != null) {
            contactItems?.firstOrNull {
                contactId != null && it.contactId == contactId!!.toInt()
            }?.let {
                contactField?.selection = listOf(Pair(it.contactName, it))
            }

            // With an identifier, the type is chosen by description and the customer, division and
            // contact fields are locked, with the option forced to a linked customer (1).
            if (identifier !=null)
            {
                var activityType = config.activityType?.firstOrNull {
                    it.activityTypeDesc.equals(identifier, true)
                }
                activityType?.let {
                    typeField?.selection = listOf(Pair(it.activityTypeDesc, it.activityType))
                }
                setCustomerOptionField(1)
                customerOptionsField?.active = false
                customerField?.active = false
                divisionField?.active = false
                contactField?.active = false
            }

        }

        // New activities get the picked date or now as the start date; an edited activity keeps
        // its own start time.
        if (activityDetail?.callStartDateTime==null)
            dateField?.dateValue = mutableListOf(datePicked ?: Calendar.getInstance().time)


        // A type with defaultActivityTypeId 2 is selected. Since this runs last, it replaces a
        // type chosen from the identifier above.
        val defaultType = config.activityType?.firstOrNull { it.defaultActivityTypeId == 2 }
        if (defaultType != null) {
            typeField?.selection = listOf(Pair(defaultType.activityTypeDesc, defaultType.activityType))
        }
    }

    /**
     * Runs after the base form finishes loading. Edit mode copies the activity into the fields;
     * add mode only refreshes the contact options.
     */
    override fun onFormLoaded() {
        // Moshi turns the ActivityDetail into a JSON-style map, using DateJsonAdapter for dates,
        // so form.populate can fill fields by key.
        activityDetail?.let { activityDetail ->
            Moshi.Builder().add(DateJsonAdapter()).build()
                .adapter<Any>(Types.newParameterizedType(ActivityDetail::class.java, Any::class.java))
                .toJsonValue(activityDetail)?.let {
                // customerNo is removed so populate won't overwrite the customer select;
                // setCustomer and the customer-option handling below set it instead.
                val map = it as MutableMap<String, Any>
                if (firstLoad) {
                    map.remove("customerNo")
                    // Moshi's value writer yields whole numbers as Long, so a contact id of zero
                    // is compared as 0L and removed before populate.
                    if (map.get(EXTRA_CONTACT_ID) == 0L) {
                        map.remove(EXTRA_CONTACT_ID)
                    }
                    form?.populate(map)
                    // An empty customer number means no customer (option 3), the NON-DBS label
                    // means a free-text customer (option 2), and any other number is loaded as a
                    // linked customer (option 1).
                    if (activityDetail.customerNoString.isNullOrEmpty()) {
                        setCustomerOptionField(3)
                        form?.get("tempContact")?.value = activityDetail.contactName
                    }
                    else if (activityDetail?.customerNoString == tempCustomerNumberLabel) {
                        setCustomerOptionField(2)
                        form?.get("tempCustomer")?.value = activityDetail.customerName
                        form?.get("tempContact")?.value = activityDetail.contactName
                    }else {
                        // For a linked customer, the customer details are fetched again so the
                        // division and contact fields fill from the server.
                        activityDetail.customerNoString?.let {
                            setCustomer(it, activityDetail.systemId)
                            setCustomerOptionField(1)
                            render()
                        }
                        checkStatus()
                    }
                }
                firstLoad = false
            }


            // End time and all-day state are reapplied on every load, not just the first; the end
            // time is required unless the all-day switch is on.
            endTimeField?.value = activityDetail.callEndDateTime
            allDaySwitch?.value = !(activityDetail.isAllDayEventInd == 1)
            endTimeField?.validation?.required = !(allDaySwitch?.value == true)
        } ?: run {
            divisionField?.let {
                if (it.value != null) {
                    setDivision()
                }
            }
        }
        (form?.get("assignTo") as? SelectField)?.selection =
            listOf(Pair(activityDetail?.owner ?: "Me", activityDetail?.xuid
                ?: ""))

        // Field visibility and locking run after the data is loaded, so the rules below override
        // what populate set.
        disableEnableCustDivField()
        // Status 0 means none and 1 hides the follow-up section in setStatus; any other status
        // with the follow-up flag opens the follow-up with the current subject.
        if (hasActivityFollowup && activityStatusId != 1 && activityStatusId != 0) {
            statusField?.value = activityStatusId
            followUpSwitch?.visible = true
            followUpSwitch?.value = true
            form?.get("followSubject")?.value = subjectField?.value
        }
        // The follow-up section is shown only when the switch is visible.
        followUpSection?.visible = followUpSwitch?.visible ?: false
        dateField?.active = true
        // Customer fields are locked whenever the caller passed a customer. Division is also
        // locked when the activity comes from an opportunity or a specific contact.
        if (!allowCustomerChange) {
            customerOptionsField?.active = false
            customerField?.active = false
            if(oppNo != NO_OPP || contactId != null)
            {
                divisionField?.active = false
            }

        }
        if (activityStatusId != 0) {
            statusField?.value = activityStatusId
        }

        // Notes from the intent are applied only when a customer number was passed, which matches
        // the prefilled newIntent builder.
        if(!customerNo.isNullOrEmpty())
        {
            form?.get("notes")?.value = activityNote
        }
        render()
    }

    /**
     * Statuses "2" and "4" show the follow-up switch. Its value is on only when the config's
     * follow-up default is 2, and a missing config counts as 0, which is off.
     */
    private fun checkStatus() {
        val isFollowUp = "2" == statusField?.value.toString() || "4" == statusField?.value.toString()
        followUpSwitch?.visible = isFollowUp
        if (isFollowUp) {
            followUpSwitch?.value =
                ((SalesLinkPreferenceManager.getInstance()?.configData?.followupActivityDefaultValue) ?: 0) == 2
        }
    }

    /**
     * When customer change is not allowed, division and customer are hidden. With a contact id,
     * the header stays visible and that contact is selected; otherwise the contact field is left
     * editable.
     */
    private fun disableEnableCustDivField() {
        if (!allowCustomerChange) {
            divisionField?.visible = false
            customerField?.visible = false
            contactId?.let {
                headerSection?.visible = true
                // Here the cast to ContactItem is not a safe cast, unlike the match in
                // updateForSelectedDivision.
                val selectedContactPair = contactField?.items?.firstOrNull {
                    val contact = it.second as ContactItem
                    (contact.contactId == contactId.toString().toInt())
                }

                selectedContactPair?.let { pair ->
                    val activeContact = pair.second as ContactItem
                    contactField?.selection = listOf(Pair(activeContact.contactName, activeContact))
                }
                contactField?.visible = true
            } ?: run {
                contactField?.active = true
            }
        }
    }

    /**
     * Re-registers the contact select options from the current contactItems, then fires the
     * all-day switch's change handling so the end-time rules run again.
     */
    private fun setDivision() {
        contactItems?.let {
            registerOptions(it, ACTIVITY_CONTACT) { contact: ContactItem -> Pair(contact.contactName, contact) }
        }
        allDaySwitch?.valueDidChange()
    }

    /**
     * getItem maps the request code back to the field that launched the picker. An OK result for a
     * select field is handled by field id; everything else goes to the add-contact branch below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val field = getItem(requestCode)

        val compose = SalesLinkPreferenceManager.getInstance()?.configData?.activities?.forms?.compose
        if (resultCode == Activity.RESULT_OK && field is SelectField) {
            when (field.id) {
                // A new customer clears division and contact, reloads the configuration for that
                // customer, and fetches its details unless it is the NON-DBS free-text customer.
                CUSTOMER_NO_ID -> {
                    divisionField?.selection = null
                    contactField?.selection = null

                    val customerList =
                        data?.getSerializableExtra(AllCustomersListFragment.CUSTOMER_DATA) as List<Pair<String, Any>>
                    val customer = customerList[0].second as Customer

                    customerField?.items = customerList
                    customerField?.selection = customerList
                    // Subject Config
                    configKeys(customerList)
                    getConfiguration(service.getActivityConfiguration(customer.customerNo))

                    // When the subject comes from the customer, both the subject and the follow-up
                    // subject are reset to "name(number)", even if the user had typed a subject.
                    if (compose?.subject?.source.equals(SalesLinkUtilMethods.ConfigKeyTypeActivityKey.CUSTOMER.type)) {
                        subjectField?.value = null
                        val conCat = "${customer.customerName?.trim()}(${customer.customerNo?.trim()})"
                        subjectField?.value = conCat
                        followUpSubjectField?.value = conCat
                    }
                    if(customer.customerNo != null && customer.systemId != null && customer.customerNo != tempCustomerNumberLabel) {
                        setCustomer(customer.customerNo!!, customer.systemId!!.toInt())
                    }
                }
                // super stores the picked contact first, so the form value can be read back. A
                // contact without a type returns early, so no follow-up date is computed.
                ACTIVITY_CONTACT -> {
                    super.onActivityResult(requestCode, resultCode, data)
                    val selectedContact: Any? =  form?.values?.get("contactId")
                    val ct: ContactItem? =  if (selectedContact is ContactItem) {
                        selectedContact as ContactItem
                    }else null
                    if (ct != null) {
                        val contactId = ct.contactId
                        val contactType = ct.contactType
                        checkParAndEverything(contactId, contactType ?:return)
                    }

                }
                "division" -> {
                    // A new division clears the contact and loads the division's configuration.
                    // The customer number comes from the customer selection, and a missing number
                    // returns early.
                    super.onActivityResult(requestCode, resultCode, data)
                    contactField?.selection = null
                    divisionField?.value?.let { division ->
                        setDivision()
                        updateForSelectedDivision(
                            (customerField?.selection?.first()?.second as Customer).customerNo ?: return,
                            division as String
                        )
                    }
                }

                "statusIdentifier" -> {
                    super.onActivityResult(requestCode, resultCode, data)
                    setStatus()
                }
                else -> {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        } else {
            // Any result that is not an OK select-field result but carries data is treated as a
            // return from the add-contact screen. The new name is selected as both label and
            // value, and the add control is disabled.
            super.onActivityResult(requestCode, resultCode, data)
            data?.let {
                val contactName = it.getStringExtra(AddContactFormActivity.EXTRA_CONTACT)
                contactItem.apply {
                    this.contactName = contactName ?: this@AddActivityFormActivity.toString()
                contactType = ""
                // The division code of the current division selection is kept with the new
                // contact.
                division = (form?.get("division") as SelectField).selection?.firstOrNull()?.second.toString()
                contactId = 0
                }

                (form?.get(ACTIVITY_CONTACT) as SelectField).selection =
                    listOf(
                        Pair(
                            contactName ?: "",
                            contactName ?: ""
                        )
                    )
                addNewContact?.active = false
                // Tells onSubmit to send this typed contact in place of a selected ContactItem.
                newDBSContact = true
                render()
            }
        }
    }




    /**
     * Only the add-contact control gets special handling: it opens AddContactFormActivity with the
     * selected customer and division. If any of them is missing, it returns before starting
     * anything.
     */
    override fun startCustomAddActivity(selectField: CustomAddField) {
        when {
            selectField != addNewContact -> super.startCustomAddActivity(selectField)
            else -> {
                val customer = (form?.get("customerNo") as SelectField).selection?.firstOrNull()?.second
                val customerNo = (customer as Customer).customerNo ?: return
                val customerName = (form?.get("customerNo") as SelectField).selection?.firstOrNull()?.first ?: return
                val divisionCode = (form?.get("division") as SelectField).selection?.firstOrNull()?.second ?: return
                val divisionDesc = (form?.get("division") as SelectField).selection?.firstOrNull()?.first ?: return
                val customerSystemId = ((form?.get("customerNo") as SelectField).value as Customer).systemId ?: return
                // The result comes back under ADD_CONTACT_RESULTS and is handled in the non-select
                // branch of onActivityResult.
                startActivityForResult(
                    AddContactFormActivity.newIntentCustomAdd(
                        this,
                        customerNo,
                        divisionCode.toString(),
                        customerSystemId.toInt(),
                        customerName,
                        divisionDesc
                    ),
                    ADD_CONTACT_RESULTS
                )
                super.startCustomAddActivity(selectField)
            }
        }
    }

    /**
     * Changes the date rules and the follow-up section to fit the current status, then clears a
     * start date that breaks the new rules. Statuses "2"/"4" allow only up to today, "1" allows
     * only today onward, and any other status allows the future while keeping the original past
     * and today settings.
     */
    private fun setStatus() {

        // The value is compared as text, so both Int and String status values match.
        if ("2" == statusField?.value.toString() || "4" == statusField?.value.toString()) {
            followUpSwitch?.visible = true
            followUpSwitch?.value = false
            followUpSection?.visible = true
            dateField?.apply {
                options = DateFieldOptions(
                    export = null,
                    defaultValue = null,
                    range = originalDateOptions?.range,
                    allowsPast = true,
                    allowsToday = true,
                    allowsFuture = false,
                    type = originalDateOptions?.type,
                    format = originalDateOptions?.format,
                    UTCTime = originalDateOptions?.UTCTime,
                )
            }

            val selectedDate = dateField?.value
            if (selectedDate is Date) {
                // The cutoff is tomorrow at midnight. Example: today is the 10th, so any date on
                // or after the 11th at 00:00 is cleared.
                val currentDate = DateUtils.zeroOutTimeOfCalendar(Calendar.getInstance()).apply { add(Calendar.DAY_OF_YEAR, 1) }
                val calendar = Calendar.getInstance()
                calendar.time = selectedDate
                if (!calendar.before(currentDate)) {
                    dateField?.value = null
                }
            }
            checkStatus()
            render()
        } else if ("1" == statusField?.value.toString()) {
            //Hide follow up section for status 1
            followUpSwitch?.visible = false
            followUpSwitch?.value = false
            followUpSection?.visible = false
            // For status "1", the follow-up section is hidden and the start date is limited to
            // today or later.
            dateField?.apply {
                options = DateFieldOptions(
                    export = null,
                    defaultValue = null,
                    range = originalDateOptions?.range,
                    allowsPast = false,
                    allowsToday = true,
                    allowsFuture = true,
                    type = originalDateOptions?.type,
                    format = originalDateOptions?.format,
                    UTCTime = originalDateOptions?.UTCTime,
                )
            }


            // The cutoff is today's midnight, so any date before today at 00:00 is cleared and
            // today itself stays.
            val selectedDate = dateField?.value
            if (selectedDate is Date) { val currentDate = DateUtils.zeroOutTimeOfCalendar(Calendar.getInstance())
                val calendar = Calendar.getInstance()
                calendar.time = selectedDate
                if (calendar.before(currentDate)) {
                    dateField?.value = null
                }
            }
            checkStatus()
            render()
        } else{
            followUpSwitch?.visible = false
            followUpSwitch?.value = false
            dateField?.apply {
                options = DateFieldOptions(
                    export = null,
                    defaultValue = null,
                    range = originalDateOptions?.range,
                    allowsPast = originalDateOptions?.allowsPast,
                    allowsToday = originalDateOptions?.allowsToday,
                    allowsFuture = true,
                    type = originalDateOptions?.type,
                    format = originalDateOptions?.format,
                    UTCTime = originalDateOptions?.UTCTime,
                )
            }
            checkStatus()
            render()
        }

    }

    /**
     * Field-specific handling runs first, then super lets the base form process the change.
     */
    override fun onValueChanged(field: Field) {
        when (field.id) {
            "callStartDateTime" -> {
                // Changing the start recomputes the end with DateUtils.addHour, replacing any end
                // time the user had set.
                endTimeField?.value = DateUtils.addHour(dateField?.value as Date)
                render()
            }

            "isAllDayEventInd" -> {
                // The end time is required only while the all-day switch is off.
                endTimeField?.validation?.required = !(allDaySwitch?.value == true)
                endTimeField?.valueDidChange()
                render()
            }

            "customerOptions" -> {
                (field.value?.toString()?.toDouble()?.toInt() ?: 3).let { customerOption ->
                        if(customerOption == 1) {


                            // Only a linked customer (option 1) applies the configured contact
                            // requirement; free-text or no customer makes the contact optional.
                            val contactRequiredOrOptional = ConfigKeyOptional1Mandatory2Key.valueOf(SalesLinkPreferenceManager.getInstance()?.configData?.activities?.forms?.compose?.contact?.required)
                            contactRequiredOrOptional?.let { matchKeys(it, ACTIVITY_CONTACT) }
                        }
                    else
                        {
                            contactField?.validation?.required = false
                        }
                    render()
                }

            }
        }
        super.onValueChanged(field)
    }

    /**
     * Writes the follow-up date as the current date moved by the PAR period. DIVISION uses the
     * first PAR row. Influencer uses the last row whose influencerID and trimmed influencerType
     * match the contact, and needs both arguments. With no match or another PAR type the date
     * stays today.
     */
    private fun checkParAndEverything(contactId: Int? = null, contactType: String? = null) {
        var parDate: Date? = Date()
        if(SalesLinkPreferenceManager.getInstance()?.configData?.influencerPARType == PARObject.PARType.DIVISION)
        {
            // A missing period part falls back to the DEFAULT_PAR type and a missing value to 0.
            parDate = PARActivityUtils.calculateDateBasedONPAR(
                parDetails?.firstOrNull()?.parPeriodDatePart ?: PARPeriodDatePartType.DEFAULT_PAR.type,
                parDetails?.firstOrNull()?.parPeriodValue ?: 0
            )?.time
        }else
        {
            if(SalesLinkPreferenceManager.getInstance()?.configData?.influencerPARType == PARObject.PARType.Influencer)
            {
                // With the Influencer type and no PAR details, this returns without touching the
                // follow-up date or rendering.
                val details = parDetails ?: return
                if(contactId != null && contactType != null) {
                    details.forEach {
                        val influenceId = it.influencerID
                        val trimEnd = it.influencerType?.trimEnd()
                        if (influenceId == contactId &&  trimEnd == contactType) {
                            parDate =
                                PARActivityUtils.calculateDateBasedONPAR(
                                    it.parPeriodDatePart ?: PARPeriodDatePartType.DEFAULT_PAR.type, it.parPeriodValue ?: 0)?.time
                        }

                    }
                }
            }
        }
        val followDateField = form?.get("followDate")
        if (followDateField != null) {
            // A null date from the PAR calculation returns before render, leaving the follow-up
            // date as it was.
            val resultString = DateUtils.getApiDateParameterFormat(parDate ?: return)
            followDateField.value = resultString
        }
        render()
    }

    /**
     * Flattens the form values into the request shape: customer object to number, timed or all-day
     * start, contact object to id, name and type, and a nested follow-up map. Moshi then turns the
     * map into an AddUpdateActivityBody, which is adjusted for the customer option before posting.
     */
    override fun onSubmit() {
        form?.values?.let { values ->
            val params = values.toMutableMap()
            val customer = params["customerNo"] as? Customer
            params["customerNo"] = customer?.customerNo ?: ""
            // With the all-day switch off, the start and end are parsed from text. The end comes
            // from the callEndTime field but is sent under callEndDateTime.
            if(allDaySwitch != null && allDaySwitch!!.value == false)
            {
                params["callStartDateTime"] = DateUtils.createDate(params["callStartDateTime"].toString())
                params["callEndDateTime"] = DateUtils.createDate(params["callEndTime"].toString())
            }else
            {


                // With all-day on or no switch, only the start date is kept, with its time zeroed;
                // the value is cast to Date.
                val startTime = params["callStartDateTime"] as Date
                val zeroDate = DateUtils.zeroDate(startTime)
                params["callStartDateTime"] = zeroDate
            }
            val contact = params["contactId"] as? ContactItem
            if (contact != null) {
                params["contactId"] = contact.contactId
                params["contactName"] = contact.contactName ?: ""
                params["contactType"] = ""
            }
            // A contact typed on the add-contact screen replaces any selected contact and is sent
            // with an empty id.
            if (newDBSContact) {
                params["contactId"] = ""
                params["contactName"] = contactItem.contactName
                params["contactType"] = contactItem.contactType.toString()
            }

            // The follow-up values arrive as a nested map. When the switch is on, it gets the
            // follow-up date and the main contact; otherwise the whole follow-up is dropped.
            val mutableMapOfFollow =
                (params["followUp"] as? Map<String, Any?>)?.toMutableMap()
            mutableMapOfFollow?.let { it ->
                if (followUpSwitch?.value == true) {
                    val date = form?.get("followDate") as? DateField
                    val dateString = date?.JSONValue ?: ""
                    it["callStartDateTime"] = dateString
                    // The contact is copied into the follow-up only when the main request has a
                    // contact id.
                    if(params["contactId"] != null)
                    {
                        it["contactId"] = params["contactId"]
                        it["contactName"] = params["contactName"]
                        it["contactType"] = params["contactType"]
                    }
                    params["followUp"] = it
                } else {
                    params.remove("followUp")
                }
            } ?: run {
                params.remove("followUp")
            }

            // The all-day flag is not sent.
            params.remove("isAllDayEventInd")

            // Keys the body class does not define are left out of the converted body.
            Moshi.Builder().build()
                .adapter(AddUpdateActivityBody::class.java)
                .fromJsonValue(params)?.let { body ->
                oppNo.takeIf { it != NO_OPP }?.let { oppNo ->
                    body.oppNo = oppNo
                }

                // Option 2 sends the NON-DBS label with the typed customer and contact names;
                // option 3 sends no customer. Both clear the division and the contact id and type.
                val customerOption = customerOptionsField?.value.toString().toDouble().toInt()
                if(customerOption == 2)
                {
                    body.division = ""
                    body.contactId = ""
                    body.contactType = ""
                    body.contactName = (tempContactField?.value ?: "") as String
                    tempCustomerField?.value
                        ?.let {
                            body.customerNo = tempCustomerNumberLabel
                            body.customerName = tempCustomerField!!.value as String
                        }
                }else if(customerOption == 3)
                {
                    body.division = ""
                    body.contactId = ""
                    body.contactType = ""
                    body.contactName = (tempContactField?.value?:"") as String
                    body.customerNo = ""
                }

                // In edit mode, the existing activity id is set on the body, so the same
                // addActivity call sends an update.
                activityDetail?.let { ad ->
                    body.activityId = ad.activityId
                }



                service.addActivity(body).enqueue(addUpdateActivityCallback)
            }
        }
    }

    /**
     * Returns ACTIVITY_REFRESH_TOKEN (1007) as the result code, so the caller can refresh its
     * activity list.
     */
    override fun onSuccess() {
        setResult(ACTIVITY_REFRESH_TOKEN)
        finish()
    }

    override fun onAlertBtnCallback(
        type: SimpleAlertDialogFragment.DialogType?,
        alertTag: String?,
        optionSelected: Int
    ) {

    }

    /**
     * The assign-to field opens the user picker with the field's own request code, so getItem can
     * map the result back to the field.
     */
    override fun startSelectActivity(selectField: SelectField) {
        // choose assign to
        if (selectField.id != ACTIVITY_ASSIGN_TO){
            super.startSelectActivity(selectField)
        } else {
            startActivityForResult(
                Intent(this, ActivityUserPickerActivity::class.java),
                selectField.requestCode
            )
        }
    }

    /**
     * Intent keys, field ids and request/result codes shared by the builders below and
     * onActivityResult.
     */
    companion object {
        const val ERROR_TAG = "ERROR_TAG"
        private const val SYSTEM_ID = "systemId"
        private const val CUSTOMER_NO_ID = "customerNo"
        private const val ACTIVITY_CONTACT = "contactID"
        private const val ACTIVITY_TYPE = "type"
        private const val ACTIVITY_ASSIGN_TO = "assignTo"
        private const val ACTIVITY_NOTES = "notes"
        private const val PICKED_DATE = "pickedDate"
        private const val EXTRA_CONTACT_ID = "contactId"

        private const val EXTRA_IDENTIFIER = "EXTRA_IDENTIFIER"
        /**
         * A negative value is used because it cannot be a real opportunity number, which keeps it
         * apart from real numbers in oppNo.
         */
        private const val NO_OPP = -1
        const val ACTIVITY_REFRESH_TOKEN = 1007

        /**
         * Inside the companion, this refers to the companion object, so the extra keys below share
         * its simple class name as a prefix.
         */
        private val TAG = this::class.java.simpleName
        private val EXTRA_ACTIVITY = "$TAG.EXTRA_ACTIVITY"
        private val EXTRA_ACTIVITY_FOLLOWUP = "$TAG.EXTRA_ACTIVITY_FOLLOWUP"
        private val EXTRA_OPPNO = "$TAG.EXTRA_OPPNO"
        private val EXTRA_ALLOW_CUSTOMER_CHANGE = "$TAG.EXTRA_ALLOW_CUSTOMER_CHANGE"
        private val EXTRA_CUSTOMER_NO = "$TAG.EXTRA_CUSTOMER_NO"
        private val EXTRA_DIVISION = "$TAG.EXTRA_DIVISION"
        private val EXTRA_SYSTEM_ID = "$TAG.EXTRA_SYSTEM_ID"
        private val EXTRA_ACTIVITY_STATUS = "$TAG.EXTRA_ACTIVITY_STATUS"
        private val EXTRA_CUSTOMER_NAME = "$TAG.EXTRA_CUSTOMER_NAME"
        private val EXTRA_ACTIVITY_SUBJECT = "$TAG.EXTRA_ACTIVITY_SUBJECT"
        private val EXTRA_ACTIVITY_NOTE = "$TAG.EXTRA_ACTIVITY_NOTE"
        val ADD_CONTACT_RESULTS: Int = 2211

        /**
         * Edit entry point. Every extra here depends on a non-null ActivityDetail, so a null
         * detail opens a blank add form.
         */
        fun newIntent(
            context: Context,
            activityDetail: ActivityDetail?,
            hasActivityFollowup: Boolean? = null,
            statusId: Int? = null
        ): Intent = Intent(context, AddActivityFormActivity::class.java).apply {
             activityDetail?.let {
                putExtra(EXTRA_ACTIVITY, it)
                hasActivityFollowup?.let { putExtra(EXTRA_ACTIVITY_FOLLOWUP, it) }
                statusId?.let { putExtra(EXTRA_ACTIVITY_STATUS, it) }
                 activityDetail.oppNo?.let {
                     putExtra(EXTRA_OPPNO, it)
                 }
            }
        }

        /**
         * Opportunity entry point. Passing a customer number locks the customer fields, and the
         * opportunity number is later sent on the body.
         */
        fun newIntent(
            context: Context,
            oppNo: Int,
            customerNo: String?,
            division: String?,
            systemId: Int,
            contactId: String?
        ): Intent =
            Intent(context, AddActivityFormActivity::class.java).apply {
                putExtra(EXTRA_OPPNO, oppNo)
                putExtra(EXTRA_CUSTOMER_NO, customerNo)
                putExtra(EXTRA_DIVISION, division)
                // allowCustomerChange is true only when no customer number is given.
                putExtra(EXTRA_ALLOW_CUSTOMER_CHANGE, customerNo == null)
                putExtra(EXTRA_SYSTEM_ID, systemId)
                putExtra(EXTRA_CONTACT_ID, contactId)
            }

        /**
         * Customer entry point, with an optional contact id and a type identifier that together
         * lock the customer, division and contact fields.
         */
        fun newIntent(
            context: Context,
            customerNo: String?,
            systemId: Int,
            division: String?,
            contactId: String? = null,
            identifier: String? = null
        ): Intent = Intent(context, AddActivityFormActivity::class.java).apply {
            putExtra(EXTRA_CUSTOMER_NO, customerNo)
            putExtra(EXTRA_DIVISION, division)
            putExtra(EXTRA_ALLOW_CUSTOMER_CHANGE, customerNo == null)
            putExtra(EXTRA_SYSTEM_ID, systemId)
            putExtra(EXTRA_CONTACT_ID, contactId)
            putExtra(EXTRA_IDENTIFIER, identifier)
        }

        /**
         * Calendar entry point: only a picked date is passed, which becomes the start date.
         */
        fun newIntent(context: Context, pickedDate: Date): Intent =
            Intent(context, AddActivityFormActivity::class.java).apply { putExtra(PICKED_DATE, pickedDate) }

        /**
         * Prefilled entry point with name, subject and note. It does not set the customer-change
         * extra, so the customer fields stay editable.
         */
        fun newIntent(
            context: Context,
            customerName: String,
            systemId: Int?,
            customerNo: String?,
            division: String,
            subject: String?,
            note: String?
        ): Intent =
            Intent(context, AddActivityFormActivity::class.java).apply {
                putExtra(EXTRA_CUSTOMER_NAME, customerName)
                putExtra(EXTRA_CUSTOMER_NO, customerNo)
                putExtra(EXTRA_SYSTEM_ID, systemId)
                putExtra(EXTRA_DIVISION, division)
                putExtra(EXTRA_ACTIVITY_SUBJECT, subject)
                // Status 1 is forced, which limits the start date to today or later and hides the
                // follow-up section.
                putExtra(EXTRA_ACTIVITY_STATUS, 1)
                putExtra(EXTRA_ACTIVITY_NOTE, note)
            }
    }

}
