/*
 * Base activity for the app's JSON-defined forms: it loads a form from a raw resource, fetches a
 * configuration of type T over the network, and then shows, hides or requires fields from that
 * configuration. onCreate builds the form and calls the setupConfigKeys hook, and getConfiguration
 * hands the response to fillOptions and then onFormLoaded. The field helpers at the end
 * (setValidation, showFields, setShowField, matchKeys) change the shared form model, and changes
 * appear only after render() runs. Select fields open a picker through startSelectActivity, and
 * onActivityResult maps the request code back to the field. EventBus auth messages are received
 * only between onStart and onStop.
 */
package com.jalrebex.saleslink.ui.forms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.jalrebex.dynamicforms.FormActivity
import com.jalrebex.dynamicforms.SelectActivity
import com.jalrebex.dynamicforms.model.Validation
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.AuthInterceptor
import com.jalrebex.saleslink.data.api.SalesLinkService
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.data.api.model.ProductGroupConfiguration
import com.jalrebex.saleslink.data.util.IntentUtil
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.data.util.SalesLinkUtilMethods
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper
import com.jalrebex.saleslink.ui.customer.AllCustomersListFragment
import com.jalrebex.saleslink.ui.forms.select.CustomerSelectActivity
import com.jalrebex.uptaketoolkit.fragments.RecyclerFragment
import com.jalrebex.uptaketoolkit.views.Status
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * T is the configuration response type that subclasses fetch through getConfiguration and receive
 * in fillOptions; formId is the raw resource holding the form JSON.
 */
abstract class SalesLinkFormActivity<T>(var formId: Int) : FormActivity() {

    @Inject lateinit var service: SalesLinkService
    @Inject lateinit var sharedPreferences: SharedPreferenceHelper

    /**
     * Called with a successful response body before onFormLoaded, so implementations can fill
     * select options from the configuration.
     */
    abstract fun fillOptions(config: T)
    abstract fun onFormLoaded()

    companion object {
        // Field id whose picker is CustomerSelectActivity instead of the generic SelectActivity,
        // and whose result is read as a serialized customer list.
        const val FORM_ID_CUSTOMER = "customerNo"
        // Compared with the error code of an AuthInterceptor message to decide whether a failure
        // toast is shown as well as the login screen.
        const val REQUEST_ERROR_500 = 500
    }

    fun toastFailure() {
        Toast.makeText(this, R.string.add_activity_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Also sets the toolbar title, so the layout must contain a Toolbar with id R.id.toolbar or
     * findViewById returns null and this call throws.
     */
    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        findViewById<Toolbar>(R.id.toolbar).setTitle(titleId)
    }

    /**
     * Turns an activity request code back into the field that started the picker; null when no
     * form is loaded or no field uses that code.
     */
    fun getItem(id:Int):Field? {
        return form?.fieldForRequestCode(id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The whole form definition is read as text from the raw resource named by formId before
        // the form model exists, so every later helper depends on this step.
        val inputStream = resources.openRawResource(formId)
        val formJson = inputStream.bufferedReader().use { it.readText() }
        inputStream.close()
        createFormFromJson(formJson)

        form?.let {
            // Takes the first section's title, so the form JSON must define at least one section.
            setTitle(it.sections[0].title)
        }
        // Subclass hook for applying configuration rules; it is called again after each picker
        // result, so it must give the same result when run more than once.
        setupConfigKeys()

    }

    open fun setupConfigKeys(){}

    override fun onReady() {
        super.onReady()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Replaces the toolbar's navigation icon with a close icon that leads to the same back
        // handling as onCancel.
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }


    /**
     * Applies product-group configuration to the product form. With a null body, productConfigKey
     * is null, so areaCode, baseModel and familyID become optional, and every lost-form field ends
     * hidden.
     */
    fun configKeys(
        body: ProductGroupConfiguration?, oppType: Int,
        isIndustrialDivision:Boolean = false
    ){

        // The product config keys are only read when a configuration body was supplied
        val productConfigKey = if (body != null) {
            SalesLinkPreferenceManager.getInstance()
                ?.configData?.opportunities?.forms?.compose?.product
        } else {
            null
        }

        this.setValidation("areaCode", productConfigKey?.area?.required ?: false)

        this.setValidation("baseModel", productConfigKey?.baseModel?.required ?: false)

        this.setValidation("familyID", productConfigKey?.family?.required ?: false)

        matchKeys(
            SalesLinkUtilMethods.ConfigKeyOptional1Mandatory2Key.valueOf(
                productConfigKey?.description?.required),
            "description"
        )

        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.manufacturerFormElementIdentifier,
            "Manufacturer",
            oppType
        )

        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.modelFormElementIdentifier,
            "Model",
            oppType
        )

        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.rentalCompanyFormElementIdentifier,
            "RentalCompany",
            oppType
        )
        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.durationTypeFormElementIdentifier,
            "Duration",
            oppType
        )
        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.durationValueFormElementIdentifier,
            "Duration",
            oppType
        )
        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.rentalRateFormElementIdentifier,
            "RentalRate",
            oppType
        )

        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.isVAOAvailableIdentifier,
            "IsVAOAvailable",
            oppType
        )

        // The model field is hidden for any opportunity type other than sales or rent, whatever
        // the configuration says.
        if(oppType != LeadOpportunity.TYPE_SALES &&
                oppType != LeadOpportunity.TYPE_RENT){
            showFields("model", false)
        }else{

            // Outside the industrial division, model is visible unless the stored config maps to
            // HIDDEN; inside it, model is always visible.
            var flagForModel = when{
                !isIndustrialDivision -> {
                    SalesLinkUtilMethods.ConfigKeyTypeOpportunity.valueOf(
                        SalesLinkPreferenceManager.getInstance()
                            ?.configData?.opportunities?.forms
                            ?.compose?.product?.model?.toInt()) !=
                            SalesLinkUtilMethods.ConfigKeyTypeOpportunity.HIDDEN
                }

                else ->{
                    true // isIndustrialDivision is true
                }
            }

            // Model is required only when the stored config maps to MANDATORY, and setShowField
            // makes it required only when it is also shown.
            setShowField("model", flagForModel,
                SalesLinkUtilMethods.ConfigKeyTypeOpportunity.valueOf(
                    SalesLinkPreferenceManager.getInstance()
                        ?.configData?.opportunities?.forms?.compose?.product?.model?.toInt()) ==
                        SalesLinkUtilMethods.ConfigKeyTypeOpportunity.MANDATORY)


        }

        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.productSupportFormElementIdentifier,
            "ProductSupport",
            oppType
        )

        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.productSupportDescriptionFormElementIdentifier,
            "ProductSupport",
            oppType
        )

        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.productSupportPriceFormElementIdentifier,
            "ProductSupport",
            oppType
        )

        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.extendedCoverageFormElementIdentifier,
            "ExtendedCoverage",
            oppType
        )

        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.extendedCoverageDescriptionFormElementIdentifier,
            "ExtendedCoverage",
            oppType
        )

        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.extendedCoveragePriceFormElementIdentifier,
            "ExtendedCoverage",
            oppType
        )

        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.financingFormElementIdentifier,
            "Financing",
            oppType
        )

        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.financingDescriptionFormElementIdentifier,
            "Financing",
            oppType
        )

        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.financingPriceFormElementIdentifier,
            "Financing",
            oppType
        )

        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.otherVaoFormElementIdentifier,
            "OtherVAO",
            oppType
        )

        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.otherVaoDescriptionFormElementIdentifier,
            "OtherVAO",
            oppType
        )

        lostFormFieldsConfigure(
            body,
            AddProductGroupFormActivity.otherVaoPriceFormElementIdentifier,
            "OtherVAO",
            oppType
        )
        // The price fields are matched on trxFinanceId in financialDetail instead of fieldName in
        // configurationData.
        lostFormPriceFieldsConfigure(
            body,
            AddProductGroupFormActivity.priceFormElementIdentifier,
            1
        )

        lostFormPriceFieldsConfigure(
            body,
            AddProductGroupFormActivity.quantityFormElementIdentifier,
            8
        )


        lostFormPriceFieldsConfigure(
            body,
            AddProductGroupFormActivity.overallowanceFormElementIdentifier,
            10
        )
    }

    /**
     * Shows one field of the lost form, and makes it required, from the first configurationData
     * entry whose fieldName equals field. When body is null, the first setShowField shows the
     * field, but result is then null, so the else branch hides it again.
     */
    private fun lostFormFieldsConfigure(
        body: ProductGroupConfiguration?,
        formId: String,
        field:String,
        oppType: Int
    ){

        if(body == null)
        {
            setShowField(formId, true, false)
        }

        // Gives one bit for the opportunity type: rent is 2 and every other type is 1, to be
        // tested against the bmOppTypeId bitmask.
        val oppTypeToInt = if(oppType == LeadOpportunity.TYPE_RENT) {
            when {
                else -> {
                    2
                }
            }
        }
        else {
            when {
                else -> {
                    1
                }
            }
        }

        val result = body?.configurationData?.filter { o -> o.fieldName == field}

        if(result != null) {
            when {
                // The field is shown only when the entry's bitmask includes this type and
                // bShowInLostWithOppInd is 2. For example, bmOppTypeId 3 with rent gives 3 and 2 =
                // 2, so the field is shown; bmOppTypeId 1 with rent gives 0, so it is hidden. Only
                // result[0] is checked, so later entries with the same name are ignored.
                result.isNotEmpty()
                        && ((result[0].bmOppTypeId and oppTypeToInt) > 0)
                        && (result[0].bShowInLostWithOppInd == 2) -> {
                    setShowField(formId, true, result[0].dealer_Mandatory == 2)
                }

                else -> {
                    setShowField(formId, false, false)
                }
            }
        }else{
            setShowField(formId, false, false)
        }
        // Each call tells the fragment and re-renders, so configKeys renders once for every
        // lost-form field it configures.
        formFragment?.onFormChanged()
        render()
    }


    /**
     * Price fields are always shown. They are required only when the first financialDetail entry
     * with a matching trxFinanceId has mandatoryField 2, and they stay optional when there is no
     * match or no body.
     */
    private fun lostFormPriceFieldsConfigure(
        body: ProductGroupConfiguration?,
        formId: String,
        field:Int
    ){

        if(body == null)
        {
            setShowField(formId, true, false)
        }


        val result = body?.financialDetail?.filter { o -> o.trxFinanceId == field}

        setShowField(formId, true, result?.firstOrNull()?.mandatoryField == 2)

    }

    override fun onStop() {
        super.onStop()
        // Unregistered in onStop, so auth messages are not delivered while the activity is
        // stopped.
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    fun getConfiguration(call:Call<T>){

        // Runs asynchronously. Retrofit gives a null body for non-success HTTP responses, so for
        // those neither fillOptions nor onFormLoaded runs and the form keeps its current options.
        call.enqueue(object : Callback<T> {
            override fun onResponse(
                call: Call<T>,
                response: Response<T>
            ) {
                response.body()?.let {
                    // fillOptions runs before onFormLoaded, so onFormLoaded can rely on the
                    // options already being set.
                    fillOptions(it)
                    onFormLoaded()
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Only network or conversion failures reach this point. The error status is set
                // only while the fragment is attached, and the fragment is assumed to be a
                // RecyclerFragment.
                if (formFragment?.isAdded == true) {
                    formFragment?.let { (it as RecyclerFragment).setStatus(Status.ERROR) }
                }
            }
        })

    }

    override fun onCancel() {
        onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the activity, but the item is still passed to super, and its result is
            // returned.
            android.R.id.home -> finish()
            else -> { }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun startSelectActivity(selectField: SelectField) {
        // Both branches use the field's requestCode, which is what lets onActivityResult find the
        // field again through getItem.
        when(selectField.id){
            FORM_ID_CUSTOMER -> startActivityForResult(
                Intent(this, CustomerSelectActivity::class.java), selectField.requestCode)
            else -> {
                startActivityForResult(SelectActivity.getIntent(this, selectField, selectItemsForField(selectField)), selectField.requestCode)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clears everything the superclass just saved, so a recreated activity gets an empty
        // bundle and rebuilds the form from the raw resource in onCreate.
        outState.clear()
    }

    /**
     * Converts each item into a label and value pair, with null parts replaced by empty strings,
     * and then installs the list as the field's options. The field must be a SelectField, and it
     * is also made active.
     */
    fun <V> registerOptions(list: List<V>?, fieldId:String, transform: (V) -> Pair<String?, Any?>){
        var list = list?.map {
            Pair(transform(it).first ?: "", transform(it).second?:"")
        }
        list?.let {
            // If the field is missing, the cast throws inside this try and the list is dropped
            // without any message.
            try {
                (form?.get(fieldId) as SelectField).items = list
                form?.get(fieldId)?.active = true
                render()
            } catch (e: NullPointerException) {
            }
        }
    }

    /**
     * Delivered on the main thread, so starting an activity and showing a toast are allowed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onMessageEvent(event: AuthInterceptor.MessageEvent) {

        // The login screen is opened for every error code, and a 500 code also shows the failure
        // toast.
        IntentUtil.startLoginActivity(this, event.errorCode)
        if (event.errorCode == REQUEST_ERROR_500) {
            toastFailure()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Results whose request code matches no form field are ignored completely and are not
        // passed to super.
        getItem(requestCode)?.let {field ->

           var intentResponseItems =  when {
                data != null -> data
                else -> null
            }

            if(resultCode == Activity.RESULT_OK && field  is SelectField){
                if(field.id == FORM_ID_CUSTOMER) {
                    // CustomerSelectActivity returns the selection as a serialized list of label
                    // and value pairs under CUSTOMER_DATA. A missing extra makes the cast fail.
                    val customer = intentResponseItems?.getSerializableExtra(AllCustomersListFragment.CUSTOMER_DATA) as List<Pair<String, Any>>
                    formFragment?.onPickerSelected(customer, field)
                }else{
                    // Other select fields let the base FormActivity read the picked value. Non-OK
                    // results and non-select fields never reach super.
                    super.onActivityResult(requestCode, resultCode, data)
                }
                render()
                // Configuration rules run again after each selection, because rules such as the
                // customer/prospect checks in matchKeys depend on the values just picked.
                setupConfigKeys()
            }
        }
    }


    /**
     * Keeps any existing validation rules and only changes the required flag. A new Validation is
     * built only when the field has none, and a missing field is skipped.
     */
    fun setValidation(param: String, isRequired: Boolean){

        if(form?.get(param)?.validation ==null){
            form?.get(param)?.validation = Validation(isRequired, null, null, null, null)
        }else{
            form?.get(param)?.validation?.required = isRequired
        }
    }

    /**
     * Changes visibility only. The caller must call render() for the change to appear.
     */
    fun showFields(param: String, visible: Boolean){
        form?.get(param)?.let {
            it.visible = visible
        }
    }

    fun hideFieldsAndValidationKeys(param: String){
        showFields(param, false)
        setValidation(param, false)
        render()
    }

    /**
     * Replaces the field's whole Validation, so any other rules it had are lost. A hidden field is
     * never required, whatever the value of required.
     */
    fun setShowField(param: String, show: Boolean, required: Boolean){
        form?.get(param)?.visible = show
        form?.get(param)?.let {
            it.validation = Validation(show && required, null, null, null, null)
        }
    }

    /**
     * Compares type against constants from several SalesLinkUtilMethods enums. The first equal
     * branch wins, and a null or unmatched type changes nothing. No branch renders, so the caller
     * must call render().
     */
    fun matchKeys(type: Any?, fieldValue:String, customerNo:String = "", customerType:Int = 0) {
        when{
            type == SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.NONE -> {
                setValidation(fieldValue, false)
            }

            type == SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.CUSTOMER -> {
                // The party counts as a prospect when the form's type field reads Prospect, when
                // customerType is 2, or when customerNo starts with "$". With the default
                // arguments, only the type field decides; for example, customerNo "$123" makes a
                // CUSTOMER-only field optional.
                val type = form?.get("type") as SelectField?
                if(type?.value == "Prospect" || customerType == 2 || customerNo.startsWith("$")){
                    setValidation(fieldValue, false)
                }else{
                    setValidation(fieldValue, true)
                }
            }

            type == SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.PROSPECT -> {
                val type = form?.get("type") as SelectField?
                if(type?.value == "Prospect" || customerType == 2 || customerNo.startsWith("$")){
                    setValidation(fieldValue, true)
                }else{
                    setValidation(fieldValue, false)
                }
            }

            type == SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.ALL ->{
                setValidation(fieldValue, true)
            }

            type == SalesLinkUtilMethods.ConfigKeyTypeCustomerProspect.HIDE ->{
                showFields(fieldValue, false)
            }

            // The CustomerEquipment keys look only at customerType and change visibility only,
            // never validation.
            type == SalesLinkUtilMethods.ConfigKeyTypeCustomerEquipment.CUSTOMER ->{
                if(customerType == 2){
                    showFields(fieldValue, false)
                }else{
                    showFields(fieldValue, true)
                }
            }

            type == SalesLinkUtilMethods.ConfigKeyTypeCustomerEquipment.PROSPECT ->{
                if(customerType == 2){
                    showFields(fieldValue, true)
                }else{
                    showFields(fieldValue, false)
                }
            }

            type == SalesLinkUtilMethods.ConfigKeyTypeCustomerEquipment.ALL  ->{
                showFields(fieldValue, true)
            }

            type == SalesLinkUtilMethods.ConfigKeyTypeCustomerEquipment.HIDE  ->{
                showFields(fieldValue, false)
            }

            type == SalesLinkUtilMethods.ConfigKeyTypeOpportunity.OPTIONAL  ->{
                showFields(fieldValue, true)
                setValidation(fieldValue, false)
            }

            type == SalesLinkUtilMethods.ConfigKeyTypeOpportunity.HIDDEN  ->{
                showFields(fieldValue, false)
                setValidation(fieldValue, false)
            }

            type == SalesLinkUtilMethods.ConfigKeyTypeOpportunity.MANDATORY ->{
                showFields(fieldValue, true)
                setValidation(fieldValue, true)
            }

            type == SalesLinkUtilMethods.ConfigKeyTypeOpportunity.READONLY ->{
                showFields(fieldValue, true)
                setValidation(fieldValue, false)
                // Read-only fields stay visible and optional but are made inactive, so the user
                // cannot edit them.
                form?.get(fieldValue)?.active =false
            }

            // These two keys set only the required flag and leave visibility unchanged.
            type == SalesLinkUtilMethods.ConfigKeyOptional1Mandatory2Key.OPTIONAL ->{
                setValidation(fieldValue, false)
            }

            type == SalesLinkUtilMethods.ConfigKeyOptional1Mandatory2Key.MANDATORY ->{
                setValidation(fieldValue, true)
            }

        }
    }

}
