/*
 * Runs the add/edit form for a customer's attachment, and through the equipment subclass for
 * machines. onCreate caches typed field references and asks the base class to fetch lookup data
 * with service.getEquipmentForEdit. fillOptions and setupConfigKeys then fill option lists and
 * apply requirement and visibility rules from the stored configuration. In edit mode, onFormLoaded
 * serializes the Equipment passed in the intent into the form's nested value map. onValueChanged
 * keeps the service meter and service date requirements tied to each other, and onSubmit posts an
 * AddCustomerAttachmentRequest whose response addUpdateCallback turns into form status, titles or
 * an error dialog.
 */
package com.jalrebex.saleslink.ui.forms

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jalrebex.dynamicforms.listitems.DateFieldCell
import com.jalrebex.dynamicforms.model.field.DateField
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.field.NumberField
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.dynamicforms.model.field.TextField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.adapter.DateJsonAdapter
import com.jalrebex.saleslink.data.api.model.Equipment
import com.jalrebex.saleslink.data.api.model.EquipmentType
import com.jalrebex.saleslink.data.api.response.ActivityIndicator
import com.jalrebex.saleslink.data.api.response.CompatibilityItem
import com.jalrebex.saleslink.data.api.response.EquipmentForEdit
import com.jalrebex.saleslink.data.api.response.GateKeeperResponse
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.data.util.SalesLinkUtilMethods
import com.jalrebex.uptaketoolkit.views.Status
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION")
open class AddCustomerAttachmentFormActivity @JvmOverloads constructor(
    formID: Int = R.raw.add_customer_attachment
) : SalesLinkFormActivity<EquipmentForEdit>(formID) {

    /**
     * Filled from the configuration's isProspectCustomer in setupWithCustomerType, 0 when absent.
     * A value of 1 is required before notes and date verified are shown, and it is passed to
     * matchKeys.
     */
    var customerType : Int = 0
    /**
     * Read in onFormLoaded to turn stored codes into option descriptions; while it is null, the
     * activity indicator selection is not restored from the asset.
     */
    var config : EquipmentForEdit? = null
    /**
     * Holds the last list filtered by setCompatibilityCodesBasedOnConfiguration, and stays empty
     * if the form has no compatibility field.
     */
    var compatibilityList: List<CompatibilityItem> = emptyList()
    /**
     * Looked up once in onCreate; each stays null when the form lacks that id or the lookup
     * happens before the form exists, and every later use is null-safe.
     */
    private var serviceMeter : NumberField? = null
    private var serviceMeterDate : DateField? = null
    private var activityIndicatorField : SelectField? = null
    private var principleWorkCode  : SelectField? = null
    var notesField : TextField? = null
    private var aplicationCode : SelectField? = null
    private var dateVerified : DateField? = null
    /**
     * Adapter index of the service date cell, used to redraw that cell after its requirement
     * changes; set in onFormLoaded and null before that.
     */
    private var serviceDatePosition: Int? = null

    companion object {
        /**
         * Intent extra keys; customer number and division are required, and the asset detail is
         * present only in edit mode.
         */
        private const val EXTRA_CUSTOMER_NO = "EXTRA_CUSTOMER_NO"
        private const val EXTRA_DIVISION = "EXTRA_DIVISION"
        private const val EXTRA_ASSET_DETAIL = "EXTRA_ASSET_DETAIL"

        /**
         * Ids passed to getForm().get and matchKeys, so each must equal a field id in the form
         * definition. Some also equal keys written into the "machine" map in onFormLoaded.
         */
        const val YEAR_OF_MANUF = "yearOfManuf"
        const val PURCHASE_DATE = "purchaseDate"
        const val LOCATION = "location"
        const val DATE_VERIFIED = "dateVerified"
        const val NOTES = "notes"
        const val TERRITORY = "territory"
        const val PRINCIPLE_WORK_CODE = "principalWorkCode"
        const val ACTIVITY_INDICATOR = "activityIndicator"
        const val APPLICATION_CODE = "applicationCode"
        const val ANNUAL_USE_HOURS = "annualUseHours"
        const val INDUSTRY_CATEGORY = "indCodeCategory"
        const val INDUSTRY_CODE = "industryCode"
        const val COMPATIBILITY_CODE = "compatibilityCode"
        const val FIELD_MANUFACTURER = "eq_makeCode"
        const val FIELD_FAMILY_PRODUCT_CODE = "familyProductCode"
        const val FIELD_SERVICE_METER = "serviceMeter"
        const val FIELD_SERVICE_DATE = "serviceMeterDate"
        const val EQUIP_NUM = "eq_number"

        /**
         * Add mode: with no asset detail, getAssetDetail returns null, so the add titles are used,
         * nothing is prefilled and equipmentId is sent as null.
         */
        fun newIntent(context: Context, customerNo: String, division: String): Intent {
            val intent = Intent(context, AddCustomerAttachmentFormActivity::class.java)
            intent.putExtra(EXTRA_CUSTOMER_NO, customerNo)
            intent.putExtra(EXTRA_DIVISION, division)
            return intent
        }

        /**
         * Edit mode: the Equipment travels as a Serializable extra and is read back by
         * getAssetDetail. The intent always targets this class, not the equipment subclass.
         */
        fun newIntentForEdit(context: Context, detail: Equipment, customerNo: String, division: String): Intent {
            val intent = Intent(context, AddCustomerAttachmentFormActivity::class.java)
            intent.putExtra(EXTRA_CUSTOMER_NO, customerNo)
            intent.putExtra(EXTRA_DIVISION, division)
            intent.putExtra(EXTRA_ASSET_DETAIL, detail)
            return intent
        }
    }

    /**
     * Reads the intent afresh on every call, returning null in add mode.
     */
    private fun getAssetDetail() = intent.getSerializableExtra(EXTRA_ASSET_DETAIL) as Equipment?

    private fun replaceMapObject(map: MutableMap<String, Any?>, from: String, to: String) {
        // Moves a value to a new key, so {"header": {...}} becomes {"machine": {...}}. A missing
        // or null-valued key leaves the map unchanged.
        val obj = map[from] ?: return
        map.remove(from)
        map[to] = obj
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Returning here when an extra is missing skips the configuration request, the field
        // caching and the title.
        super.onCreate(savedInstanceState)
        val customerNo = intent.getStringExtra(EXTRA_CUSTOMER_NO) ?: return
        val division = intent.getStringExtra(EXTRA_DIVISION) ?: return
        // The call is handed to the base class, which owns executing it and handing the result to
        // the overrides below.
        getConfiguration(service.getEquipmentForEdit(customerNo, division))

        // "?: null" changes nothing. A field with this id but another type makes the cast throw,
        // so the form definition must use these exact field types.
        serviceMeter = (getForm()?.get(FIELD_SERVICE_METER) ?: null) as NumberField?
        serviceMeterDate= (getForm()?.get(FIELD_SERVICE_DATE) ?: null) as DateField?
        dateVerified = (getForm()?.get(DATE_VERIFIED) ?: null) as DateField?
        activityIndicatorField = (getForm()?.get(ACTIVITY_INDICATOR) ?: null) as SelectField?
        notesField = (getForm()?.get(NOTES) ?: null) as TextField?
        aplicationCode = (getForm()?.get(APPLICATION_CODE) ?: null) as SelectField?
        principleWorkCode = (getForm()?.get(PRINCIPLE_WORK_CODE) ?: null) as SelectField?

        setTitle(if (this is AddCustomerEquipmentFormActivity) {
            // Picks one of four titles: equipment or attachment by runtime class, add or edit by
            // whether an asset detail was passed.
            if (getAssetDetail() == null) R.string.add_equipment else R.string.equipment_edit
        } else {
            if (getAssetDetail() == null) R.string.add_attachment else R.string.attachment_edit
        })
    }

    /**
     * Keeps items whose family product code equals the given code or is the wildcard "%" after
     * trimming. For family "ABC", codes "ABC" and " % " stay, while "ABD" and null codes are
     * dropped. Labels are descriptions and values are trimmed codes.
     */
    fun setCompatibilityCodesBasedOnConfiguration(config: EquipmentForEdit, productFamilyIdentifier: String) {
        if (getForm()?.get(COMPATIBILITY_CODE) == null) return

        compatibilityList = config.getCompatibilityItems()
            .filter {
                it.familyProductCode?.let { productCode ->
                    productCode == productFamilyIdentifier || productCode.trim() == "%"
                } ?: false
            }

        registerOptions(compatibilityList, COMPATIBILITY_CODE) {
            Pair(it.compatibilityCodeDesc, it.compatibilityCode.trim())
        }
    }

    /**
     * Keeps industry items whose group id equals the given category, for example group 4 for
     * category 4. It does nothing if the form has no industry code field.
     */
    fun setIndustryCodesBasedOnConfiguration(config: EquipmentForEdit, industryGroupIdentifier: Int) {
        if (getForm()?.get(INDUSTRY_CODE) == null) return

        val industryCodes = config.getIndustryItems().filter {
            it.industryGroupId == industryGroupIdentifier
        }
        registerOptions(industryCodes, INDUSTRY_CODE) {
            Pair(it.industryCodeDesc, it.industryCode.trim())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFormLoaded() {
        // Only edit mode prefills. Moshi turns the asset into nested maps, the "header" map is
        // renamed to the group key the form expects, and the form is populated from it.
        getAssetDetail()?.let { asset ->
            val adapter = Moshi.Builder().add(DateJsonAdapter())
                .build().adapter<Equipment>(Types.newParameterizedType(Equipment::class.java, Any::class.java))

            // toJsonValue yields maps and lists, so the map can be edited before populate; the
            // cast assumes Equipment serializes to a JSON object.
            val map = adapter.toJsonValue(asset) as MutableMap<String, Any?>?
            map?.let {
                // Machines go under "machine", anything else under "attachment".
                if (asset.header?.equipmentTypeId == EquipmentType.EQUIPMENT.type) {
                    replaceMapObject(it, "header", "machine")
                    asset.header?.let {
                        // Copies header values under the form's ids, for example inOut under
                        // "territory". Codes are trimmed so they match the trimmed option values
                        // registered for manufacturer and compatibility, and purchaseDate is
                        // written as its string form.
                        if (it.inOut != null) (map["machine"]!! as MutableMap<String, Any?>)["territory"] = it.inOut
                        if (it.industryCategoryCode != null) (map["machine"]!! as MutableMap<String, Any?>)["indCodeCategory"] = it.industryCategoryCode
                        if (it.industryCode != null) (map["machine"]!! as MutableMap<String, Any?>)["industryCode"] = it.industryCode!!.trim()
                        if (it.purchaseDate != null) (map["machine"]!! as MutableMap<String, Any?>)["purchaseDate"] = it.purchaseDate!!.toString()
                        if (it.compatibilityCode != null) (map["machine"]!! as MutableMap<String, Any?>)["compatibilityCode"] = it.compatibilityCode!!.trim()
                        if (it.eq_makeCode != null) (map["machine"]!! as MutableMap<String, Any?>)["eq_makeCode"] = it.eq_makeCode!!.trim()
                        if (it.engine_make != null) (map["machine"]!! as MutableMap<String, Any?>)["engine_make"] = it.engine_make!!.trim()
                        if (it.familyProductCode != null) (map["machine"]!! as MutableMap<String, Any?>)["familyProductCode"] = it.familyProductCode!!.trim()
                    }
                } else {
                    // The attachment group also needs its stock number under "att_stockNo",
                    // converted to a string.
                    replaceMapObject(it, "header", "attachment")
                    (map["attachment"]!! as MutableMap<String, Any?>)["att_stockNo"] = asset.header?.stockNumber.toString()
                }

                // Populate runs first; the selections and dates set below overwrite what it wrote
                // for those fields.
                getForm()?.populate(it)
                /*
                * The year of manufacturing is a SelectField,
                * so its selection is set explicitly after populating the form
                */
                asset.header?.let {
                    // Label and value are both the year, for example ("2015", "2015").
                    if (it.yearOfManuf != null) {
                        (getForm()?.get(YEAR_OF_MANUF) as? SelectField)?.selection = listOf(
                            Pair(it.yearOfManuf, it.yearOfManuf))
                    }
                }
                asset.header?.let {
                    if (it.activityIndicator != null) {
                        // Matches the configured indicator by numeric id against the header value
                        // converted to Int. If no match is found, the default chosen in
                        // fillOptions stays.
                        val indicator: ActivityIndicator? = config?.getActivityIndicatorItems()?.firstOrNull { indicator ->
                            indicator.activityIndicator == asset.header?.activityIndicator?.toInt()
                        }
                        if (indicator != null) {
                            activityIndicatorField?.selection = listOf(
                                Pair(indicator.activityIndicatorDescription ?: "", indicator.activityIndicator ?: ""))
                        }
                    }
                }
                // Date fields get the header's date object directly, replacing the string written
                // into the map above.
                asset.header?.let {
                    if (it.purchaseDate != null) {
                        getForm()?.get(PURCHASE_DATE)?.value = it.purchaseDate!!
                    }
                }
                asset.header?.let {
                    if (it.serviceMeterDate != null) {
                        getForm()?.get(FIELD_SERVICE_DATE)?.value = it.serviceMeterDate!!
                    }
                }
                asset.header?.let {
                    if (it.verifiedDate != null) {
                        dateVerified?.value = it.verifiedDate!!
                    }
                }
                asset.header?.let {
                    if (it.applicationCode != null) {
                        // The lookup compares against the trimmed header code, but the selection
                        // keeps the untrimmed header code as its value.
                        val applicationCodedesc = config?.getApplicationCodeItems()
                            ?.firstOrNull { applicationCode -> applicationCode!!.applicationCode == asset.header?.applicationCode?.trim() }?.applicationCodeDesc
                        (aplicationCode)?.selection = listOf(
                            Pair(applicationCodedesc.toString(), it.applicationCode))
                    }

                }
                asset.header?.let {
                    if (it.principalWorkCode != null) {
                        // Same lookup as for application code: the description comes from
                        // configuration and the value is the header's code as stored.
                        val principlaWorkCodeDesc = config?.getPrincipalWorkCodeItems()
                            ?.firstOrNull { workCode -> workCode!!.principalWorkCode == asset.header?.principalWorkCode?.trim()
                            }?.principalWorkCodeDesc

                        (principleWorkCode)?.selection = listOf(
                            Pair(principlaWorkCodeDesc.toString(), it.principalWorkCode))
                    }
                }
                // Redraws the list once, after all explicit selections are set, so the cells show
                // them.
                render()
            }
        }
        // Runs in both modes, because the service date cell must be located before any meter or
        // date change.
        serviceDatePosition = getDateFieldViewPosition(FIELD_SERVICE_DATE)

        // Change animations are turned off so notifyItemChanged on a single cell redraws it
        // without a cross-fade. The cast requires the list's animator to be a SimpleItemAnimator.
        val recyclerView = findViewById<RecyclerView>(com.jalrebex.dynamicforms.R.id.list_recycler_view)
        val itemAnimator = recyclerView.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Base handling runs first, then the meter/date requirements are adjusted for every changed
     * field.
     */
    override fun onValueChanged(field: Field) {
        super.onValueChanged(field)
        serviceMeterAndDateFieldsValidation(field)
    }

    /**
     * Trace: with the date empty, typing "5" (length 1) makes the date required. Typing "55" no
     * longer enters this branch, so the requirement stays as set at "5". Clearing the meter makes
     * it null and removes the requirement. Setting the date while the meter is empty makes the
     * meter required.
     */
    private fun serviceMeterAndDateFieldsValidation(field: Field) {
        /* While the meter date is empty and the meter value is short or empty, the meter date
         is required only when the meter has a value. If only the date is set, the meter becomes required*/
        if (field.id == FIELD_SERVICE_METER
            && serviceMeterDate?.value == null
            && (serviceMeter?.value.toString().length <= 1 || serviceMeter?.value == null)) {
            // The redraw is needed because the requirement lives on the field object, and its cell
            // does not refresh by itself.
            serviceMeterDate?.validation?.required = serviceMeter?.value!= null
            serviceDatePosition?.let {
                getFormFragment()?.viewAdapter?.notifyItemChanged(it)
            }
        } else if (field.id == FIELD_SERVICE_DATE && serviceMeter?.value == null) {
            if ((serviceMeter?.validation?.required == false)) {
                serviceMeter?.validation?.required = true
            }
        }

        /* When both meter and date are empty, the service meter requirement
        is taken again from the configuration keys*/

        if (field.id == FIELD_SERVICE_METER || field.id == FIELD_SERVICE_DATE) {
            // Once both are empty, the meter requirement returns to the configured rule, except
            // when the setting is 0. The item just before the service date cell is then redrawn.
            if (serviceMeter?.value  == null && serviceMeterDate?.value  == null)  {
                val preferenceManager = SalesLinkPreferenceManager.getInstance()
                if (preferenceManager?.configData?.equipmentAddEdit?.serviceMeter != 0) {
                    val serviceMeterResult = preferenceManager?.configData?.equipmentAddEdit?.serviceMeter

                    val serviceMeterArgument =
                        SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(serviceMeterResult)
                    matchKeys(serviceMeterArgument, FIELD_SERVICE_METER, customerType = customerType)
                    serviceDatePosition?.let {
                        getFormFragment()?.viewAdapter?.notifyItemChanged(it - 1)
                    }
                }
            }
        }
    }

    /**
     * Returns the last matching index, or 0 if there is no match or no adapter, so a miss looks
     * the same as a match at index 0.
     */
    private fun getDateFieldViewPosition(fieldId: String): Int {
        var position = 0
        getFormFragment()?.viewAdapter?.items?.forEachIndexed { index, listItem ->
            if (listItem is DateFieldCell && listItem.field.id == fieldId) {
                position = index
            }
        }
        return position
    }

    /**
     * setupWithCustomerType runs first so customerType and the activity indicator rule are set
     * before options and defaults. Compatibility and industry options are registered here only in
     * edit mode, filtered by the asset's family product code and industry category.
     */
    override fun fillOptions(config: EquipmentForEdit) {
        setupWithCustomerType(config)

        registerOptions(
            config.getManufacturerItems(),
            FIELD_MANUFACTURER
        ) { Pair(it.manufacturerName ?: "", it.manufacturerCode?.trim() ?: "") }
        registerOptions(
            config.getInvFamilyItems(),
            FIELD_FAMILY_PRODUCT_CODE
        ) { Pair(it.familyProductDesc, it.familyProductCode) }

        registerOptions(config.getActivityIndicatorItems(), ACTIVITY_INDICATOR) {
            Pair(it.activityIndicatorDescription ?: "", it.activityIndicator)
        }

        // Preselects the default indicator. The edit-mode restore in onFormLoaded may replace it
        // later.
        if (getDefaultActivityIndicator(config) != null) {
            val defaultIndicator = getDefaultActivityIndicator(config)
            activityIndicatorField?.selection = listOf(
                Pair(defaultIndicator?.activityIndicatorDescription.toString(),
                    defaultIndicator?.activityIndicator ?: ""))
        }

        getAssetDetail()?.let { asset ->
            asset.header?.let {
                if (it.familyProductCode != null) {
                    setCompatibilityCodesBasedOnConfiguration(config, it.familyProductCode!!)
                }

                if (it.industryCategoryCode != null) {
                    setIndustryCodesBasedOnConfiguration(config, it.industryCategoryCode!!)
                }

            }


        }

        val mConfigData = SalesLinkPreferenceManager.getInstance()
        val defaultTerritory = mConfigData?.configData?.equipmentAddEdit?.defaultTerritory
        // A configured default territory is applied unless it is missing or "N".
        if (defaultTerritory != null && defaultTerritory != "N"
        ) {
            (getForm()?.get(TERRITORY) ?: null)?.value = defaultTerritory
        }

    }

    /**
     * Takes the last item with defaultInd 2, otherwise the first item, then returns the first item
     * with that id. For ids 1, 2, 3 with defaultInd 0, 2, 2, it returns id 3. An empty list makes
     * first() throw.
     */
    private fun getDefaultActivityIndicator(config: EquipmentForEdit): ActivityIndicator? {
        with(config) {
            val allDefaultItems =
                getActivityIndicatorItems().lastOrNull{it.defaultInd == 2} ?: getActivityIndicatorItems().first()
            return getActivityIndicatorItems().firstOrNull{it.activityIndicator == allDefaultItems.activityIndicator}
        }
    }

    /**
     * Each setting from the equipmentAddEdit configuration is converted with
     * ConfigKeyTypeCustomerProspect.valueOf and applied to its field with the customer number. The
     * industry code setting governs both the category and the code field.
     */
    override fun setupConfigKeys() {
        val customerNo = intent!!.getStringExtra(EXTRA_CUSTOMER_NO)!!
        val  equipmentAddEditSettings = SalesLinkPreferenceManager.getInstance()?.configData?.equipmentAddEdit

        val familyProductCode = equipmentAddEditSettings?.fpc
        val argument = SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(familyProductCode)
        matchKeys(argument, FIELD_FAMILY_PRODUCT_CODE, customerNo)

        val compatibilityCode = equipmentAddEditSettings?.compatCode
        val arg = SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(compatibilityCode)
        matchKeys(arg, COMPATIBILITY_CODE, customerNo)

        val equipNum = equipmentAddEditSettings?.equipNum
        val arguments = SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(equipNum)
        matchKeys(arguments, EQUIP_NUM, customerNo)

        val serviceMeter = equipmentAddEditSettings?.serviceMeter
        val serviceMeterArgument = SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(serviceMeter)
        matchKeys(serviceMeterArgument, FIELD_SERVICE_METER, customerNo)

        val industryCode = equipmentAddEditSettings?.industryCode
        val industryCodeArgument =
            SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(industryCode)
        matchKeys(industryCodeArgument, INDUSTRY_CATEGORY, customerNo)
        matchKeys(industryCodeArgument, INDUSTRY_CODE, customerNo)

        val applicationCode = equipmentAddEditSettings?.applicationCode
        val applicatinoCodelArgument =
            SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(applicationCode)
        matchKeys(applicatinoCodelArgument, APPLICATION_CODE, customerNo)

        val principleWorkCode = equipmentAddEditSettings?.principleWorkCode
        val principleWorkCodeArgument =
            SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(principleWorkCode)
        matchKeys(principleWorkCodeArgument, PRINCIPLE_WORK_CODE, customerNo)

        val annualUseHours = equipmentAddEditSettings?.annualUseHours
        val annualUsehoursArgument =
            SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(annualUseHours)
        matchKeys(annualUsehoursArgument, ANNUAL_USE_HOURS, customerNo)

        val location = equipmentAddEditSettings?.location
        val locationArgument = SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(location)
        matchKeys(locationArgument, LOCATION, customerNo)

        val yearOfManuf = equipmentAddEditSettings?.yearOfManuf
        val yearOfManufArgument =
            SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(yearOfManuf)
        matchKeys(yearOfManufArgument, YEAR_OF_MANUF, customerNo)

        val purchaseDate = equipmentAddEditSettings?.purchaseDate
        val purchaseDateArgument =
            SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(purchaseDate)
        matchKeys(purchaseDateArgument, PURCHASE_DATE, customerNo)

        val territory = equipmentAddEditSettings?.territory
        val territoryArgument = SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.valueOf(territory)
        matchKeys(territoryArgument, TERRITORY, customerNo)
    }

    /**
     * Unlike setupConfigKeys, the activity indicator rule uses ConfigKeyTypeCustomerEquipment and
     * customerType. Notes and date verified are shown only when their setting is "2" and
     * customerType is 1.
     */
    private fun setupWithCustomerType(config: EquipmentForEdit) {
        customerType = config.isProspectCustomer().isProspectCustomer ?: 0
        val preferenceManagerNotes = SalesLinkPreferenceManager.getInstance()?.configData?.equipmentAddEdit
        val activityIndicatorSettings = preferenceManagerNotes?.activityIndicator
        val activityIndicatorArgument =
            SalesLinkUtilMethods.ConfigKeyTypeCustomerEquipment.valueOf(activityIndicatorSettings)
        matchKeys(activityIndicatorArgument, ACTIVITY_INDICATOR, customerType = customerType)
        notesField?.visible = preferenceManagerNotes?.notes == "2" && customerType == 1
        dateVerified?.visible = preferenceManagerNotes?.verifiedDate == "2" && customerType == 1

    }

    /**
     * Values arrive grouped as "machine" or "attachment" maps; "as?" yields null for a missing
     * group. The form switches to LOADING before the request is sent, and addUpdateCallback moves
     * it out of that state.
     */
    override fun onSubmit() {
        super.onSubmit()
        val formValues = getForm()?.values?.toMutableMap() ?: return
        val customerNo = intent!!.getStringExtra(EXTRA_CUSTOMER_NO)!!
        val division = intent!!.getStringExtra(EXTRA_DIVISION)!!

        getFormFragment()?.setStatus(Status.LOADING)

        // 1 marks a machine request from the equipment subclass, and 2 an attachment.
        val requestType = if (this is AddCustomerEquipmentFormActivity) 1 else 2
        @Suppress("UNCHECKED_CAST")
        val attachment = formValues["attachment"] as? Map<String, String>
        @Suppress("UNCHECKED_CAST")
        val machine = formValues["machine"] as? Map<String, Any>
        val request = AddCustomerAttachmentRequest(
            machineOrAttachment = requestType,
            customerNo = customerNo,
            division = division,
            attachment = attachment,
            machine = if (machine != null) Machine(machine) else null,
            equipmentId = getAssetDetail()?.header?.equipmentId
        )
        service.addUpdateEquipment(request).enqueue(addUpdateCallback)
    }

    /**
     * The OK button only dismisses the dialog, leaving the form as the user entered it.
     */
    private fun showAlertDialog(errorMesage: String) {
        AlertDialog.Builder(this, R.style.AlertDialog)
            .setCancelable(true)
            .setMessage(errorMesage)
            .setPositiveButton(R.string.ok) { _, _ ->

            }
            .show()
    }

    /**
     * Returns result code 2 to the caller and closes the activity.
     */
    override fun onSuccess() {
        setResult(2)
        finish()
    }

    private val addUpdateCallback = object : Callback<GateKeeperResponse> {
        // Network or conversion failures only switch the form to ERROR; no dialog is shown.
        override fun onFailure(call: Call<GateKeeperResponse>, t: Throwable) {
            t.printStackTrace()
            getFormFragment()?.setStatus(Status.ERROR)
        }

        override fun onResponse(call: Call<GateKeeperResponse>,response: Response<GateKeeperResponse>) {
            val gateKeeper = response.body()
            // A 500 returns the form to READY so the user can edit and resend. The message is
            // nested twice: the body is JSON whose "execState" is a JSON string holding "message".
            // For example, {"execState":"{\"message\":\"Duplicate\"}"} shows "Duplicate", and any
            // parse failure shows the generic text.
            if (response.code() == 500) {
                getFormFragment()?.setStatus(Status.READY)
                val error = response.errorBody()
                val errorMesage = error?.string() ?: getString(R.string.error_message)
                val message = try {
                    JSONObject(JSONObject(errorMesage).getString("execState")).getString("message")
                } catch (e: JSONException) {
                    getString(R.string.error_message)
                }
                showAlertDialog(message)
            } else if (gateKeeper == null) {
                getFormFragment()?.setStatus(Status.ERROR)
            } else if (gateKeeper.isGateKeeperChange) {
                getFormFragment()?.setStatus(Status.SUCCESS, getString(R.string.gatekeeper_request_sent))
                when (this@AddCustomerAttachmentFormActivity) {
                    is AddCustomerEquipmentFormActivity -> setTitle(R.string.equipment_request_sent)
                    else -> setTitle(R.string.attachment_request_sent)
                }
            } else {
                when (this@AddCustomerAttachmentFormActivity) {
                    is AddCustomerEquipmentFormActivity -> {
                        getFormFragment()?.setStatus(
                            Status.SUCCESS, getString(R.string.equipment_form_success))
                        setTitle(R.string.equipment_saved)
                    }
                    else -> {
                        getFormFragment()?.setStatus(
                            Status.SUCCESS, getString(R.string.attachment_form_success))
                        setTitle(R.string.attachment_saved)
                    }
                }
            }
        }
    }
}
