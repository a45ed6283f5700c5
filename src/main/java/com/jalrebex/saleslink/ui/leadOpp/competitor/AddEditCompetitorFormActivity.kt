/*
 * Shows a dynamic form for adding a competitor to an opportunity, with a rent or a sales layout
 * chosen by an intent flag. After the base onCreate loads the form, the select fields are looked
 * up and the manufacturer endpoint is called. Its response fills the option lists, then configKeys
 * shows, hides and marks fields required from the response's configuration and financial rows.
 * Submitting merges the form values with intent extras and posts them, and the callback shows
 * either an error dialog or a success status.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.ActivityConfiguration
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.util.ApiUtils
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity
import com.jalrebex.saleslink.ui.leadOpp.competitor.pickers.PaginatedPickerActivity
import com.jalrebex.uptaketoolkit.views.Status

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The rent layout goes to the constructor, but onCreate overwrites formId before the base onCreate
 * runs, so a false rent flag gives the sales layout.
 */
class AddEditCompetitorFormActivity : SalesLinkFormActivity<ActivityConfiguration>(
    R.raw.create_edit_competitor_rent
), SimpleAlertDialogFragment.SimpleDialogCallback {

    companion object {
        private val TAG = this::class.java.simpleName
        /**
         * Most extra keys are prefixed with TAG, but the last two are plain strings, so code must
         * read them through these constants and not through a TAG-based pattern.
         */
        private val EXTRA_CUSTOMER_NO = "$TAG.EXTRA_CUSTOMER_NO"
        private val EXTRA_DIVISION = "$TAG.EXTRA_DIVISION"
        private val EXTRA_IS_RENT = "$TAG.EXTRA_IS_RENT"
        private val EXTRA_PRODUCT_GRP_ID = "$TAG.EXTRA_PRODUCT_GRP_ID"
        private val EXTRA_OPP_NO = "$TAG.EXTRA_OPP_NO"
        private const val EXTRA_COMP_SIZE = "EXTRA_COMP_SIZE"
        private const val EXTRA_PRODUCT_TRX = "EXTRA_PRODUCT_TRX"

        private const val NO_OPP = -1
        /**
         * Field ids are used to look up the select fields in onCreate. configKeys uses the same
         * ids as keys, but only the manufacturer id is passed there through its constant.
         */
        private const val FORM_MANUFACTURER_ID = "manufacturerCode"
        private const val FORM_MODEL_ID = "model"
        private const val FORM_RENTAL_ID = "rentalCompany"
        private const val FORM_PRODUCT_FAMILY_ID = "productFamily"
        private const val FORM_DURATION_ID = "durationType"


        /**
         * Every error dialog this activity shows carries this tag.
         */
        const val ERROR_TAG = "ERROR_TAG"

        /**
         * These are query keys for the manufacturer request. The division key also names the
         * division value in the same map.
         */
        const val KEY_MANUFACTURER = "showManufacturerList"
        const val KEY_DIVISION = "division"

        /**
         * Passed to setResult as the result code on success.
         */
        const val KEY_LIST_REFRESH = 223

        /**
         * Extras are written only when customerNo is non-null. With a null customerNo the intent
         * carries no extras, so isRent reads false and onSubmit returns before sending.
         */
        fun newIntent(
            context: Context,
            customerNo: String?,
            division: String?,
            oppNo: String?,
            productGroupId: Int?,
            isRent: Boolean,
            size: Int,
            trxIdentifier: String?
        ): Intent
        {
            val intent = Intent(context, AddEditCompetitorFormActivity::class.java)
            customerNo?.let {
                intent.putExtra(EXTRA_CUSTOMER_NO, customerNo)
                intent.putExtra(EXTRA_DIVISION, division)
                intent.putExtra(EXTRA_OPP_NO, oppNo)
                intent.putExtra(EXTRA_PRODUCT_GRP_ID, productGroupId)
                intent.putExtra(EXTRA_IS_RENT, isRent)
                intent.putExtra(EXTRA_COMP_SIZE, size)
                intent.putExtra(EXTRA_PRODUCT_TRX, trxIdentifier)
            }
            return intent
        }
    }

    /**
     * Read from the intent on each access; null when the extra was never written.
     */
    private val customerNo: String? get() = intent.getStringExtra(EXTRA_CUSTOMER_NO)
    private val division: String? get() = intent.getStringExtra(EXTRA_DIVISION)

    /**
     * Defaults to false, so a missing extra selects the sales layout and the sales opportunity
     * bit.
     */
    private val isRent: Boolean
        get() = intent.getBooleanExtra(EXTRA_IS_RENT, false)

    /**
     * Each field stays null when form is null or has no field with that id, and the null-safe
     * calls below then skip it. A field with the id that is not a SelectField makes the cast in
     * onCreate throw.
     */
    private var manufacturerField: SelectField? = null
    private var modelField: SelectField? = null
    private var rentalCompanyField: SelectField? = null
    private var productFamilyField: SelectField? = null
    private var durationField: SelectField? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, because the field lookups read form straight after it.
        formId = if (isRent) R.raw.create_edit_competitor_rent else R.raw.create_edit_competitor_sales
        super.onCreate(savedInstanceState)
        setupConfigKeys()

        setTitle(R.string.add_competitor)

        // The lookups come before the request is started, so the response callback can fill these
        // fields.
        manufacturerField = form?.get(FORM_MANUFACTURER_ID) as SelectField?
        modelField = form?.get(FORM_MODEL_ID) as SelectField?
        rentalCompanyField = form?.get(FORM_RENTAL_ID) as SelectField?
        productFamilyField = form?.get(FORM_PRODUCT_FAMILY_ID) as SelectField?
        durationField = form?.get(FORM_DURATION_ID) as SelectField?

        getManufacturerItems()

    }

    override fun onFormLoaded() {
        TODO("not implemented")
    }

    override fun fillOptions(config: ActivityConfiguration) {
        TODO("not implemented")
    }

    /**
     * Only the model field opens the paginated picker, using that field's request code. Every
     * other select field uses the base picker.
     */
    override fun startSelectActivity(selectField: SelectField) {
        when (selectField) {
            modelField -> startActivityForResult(
                Intent(this, PaginatedPickerActivity::class.java),
                selectField.requestCode
            )
            else -> super.startSelectActivity(selectField)
        }
    }

    /**
     * toString is called on the nullable values, so a missing customer number or division is sent
     * as the text null.
     */
    private fun getManufacturerItems() {
        val domain = LinkedHashMap<String, String>()
        domain["customerNo"] = customerNo.toString()
        domain[KEY_DIVISION] = division.toString()
        domain[KEY_MANUFACTURER] = "true"
        service.getManufacturerItems(domain).enqueue(object : Callback<LostSaleCompeteitorForRentResponse> {
            override fun onResponse(call: Call<LostSaleCompeteitorForRentResponse>, response: Response<LostSaleCompeteitorForRentResponse>) {
                // Each manufacturer becomes a description-to-make-code pair, with an empty string
                // for a missing part. A null body sets items to null.
                manufacturerField?.active = true
                manufacturerField?.items = response.body()?.trxManufacturer?.map { (it.equipManufDesc ?: "") to (it.makeCode ?: "") }

                // These lists are filled only for rent. On sales forms the fields keep whatever
                // the form gave them.
                if (isRent) {
                    productFamilyField?.active = true
                    productFamilyField?.items = response.body()?.competitorFPC?.map { it.familyProductDesc to it.familyProductCode }
                    durationField?.active = true
                    durationField?.items = response.body()?.durationType?.map { (it.durationTypeDesc ?: "") to it.durationType }

                    rentalCompanyField?.active = true
                    rentalCompanyField?.items = response.body()?.competitiveRentalStore?.map { it.competitorRentalStoreName to it.competitorRentalStoreId }
                }
                // Runs for any HTTP response, because Retrofit calls onResponse for error codes
                // too. With a null body, every field passed to lostFormFieldsConfigure is hidden,
                // and the price fields stay shown but optional.
                configKeys(response.body())
                render()

            }

            // Reached on network or conversion failures. No field is filled or configured, and
            // only the error dialog appears.
            override fun onFailure(call: Call<LostSaleCompeteitorForRentResponse>, t: Throwable) {
                val alert = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                    getString(R.string.error),
                    getString(R.string.error_message),
                    tag = ERROR_TAG
                )
                alert.show(supportFragmentManager, alert.javaClass.simpleName)
            }
        })
    }

    /**
     * Configure appropriate keys to show based on the API response
     */
    private fun configKeys(body: LostSaleCompeteitorForRentResponse?) {
        // Several form keys share one configuration name, so they are shown, hidden and required
        // together. For example, durationType and durationValue both follow Duration.
        lostFormFieldsConfigure(body, FORM_MANUFACTURER_ID, "Manufacturer")
        lostFormFieldsConfigure(body, "model", "Model")
        lostFormFieldsConfigure(body, "rentalCompany", "RentalCompany")
        lostFormFieldsConfigure(body, "productFamily", "ProductFamily")
        lostFormFieldsConfigure(body, "durationType", "Duration")
        lostFormFieldsConfigure(body, "durationValue", "Duration")
        lostFormFieldsConfigure(body, "RentalRate", "RentalRate")
        lostFormFieldsConfigure(body, "comment", "comment")
        lostFormFieldsConfigure(body, "isvaoAvailable", "IsVAOAvailable")
        lostFormFieldsConfigure(body, "productSupport", "ProductSupport")
        lostFormFieldsConfigure(body, "productSupportDescription", "ProductSupport")
        lostFormFieldsConfigure(body, "productSupportPrice", "ProductSupport")
        lostFormFieldsConfigure(body, "extendedCoverage", "ExtendedCoverage")
        lostFormFieldsConfigure(body, "extendedCoverageDescription", "ExtendedCoverage")
        lostFormFieldsConfigure(body, "extendedCoveragePrice", "ExtendedCoverage")
        lostFormFieldsConfigure(body, "financing", "Financing")
        lostFormFieldsConfigure(body, "financingDescription", "Financing")
        lostFormFieldsConfigure(body, "financingPrice", "Financing")
        lostFormFieldsConfigure(body, "otherVao", "OtherVAO")
        lostFormFieldsConfigure(body, "otherVaoDescription", "OtherVAO")
        lostFormFieldsConfigure(body, "otherVaoPrice", "OtherVAO")
        // Must follow the calls above, because it reads the required flags they set on the add-on
        // fields.
        refreshValueAddedOptionFields()
        // Price fields are always shown. The number only picks which financial row decides whether
        // the field is required.
        lostFormPriceFieldsConfigure(body,"unitPrice",1)
        lostFormPriceFieldsConfigure(body,"quantity",8)
        lostFormPriceFieldsConfigure(body,"overallowance",10)
    }

    private fun lostFormPriceFieldsConfigure(
        body: LostSaleCompeteitorForRentResponse?,
        key: String,
        id: Int
    ) {
        var isRequired : Boolean = false
        // Only the first matching row counts. With no body, no rows or no match, the field is
        // shown as optional.
        val lostVAO = body?.financialDetail?.filter {
            it.trxFinanceId == id
        }
        lostVAO?.let {
            // a mandatory flag of 2 marks the price field as required
            if(lostVAO.isNotEmpty() && lostVAO[0].mandatoryField == 2){
                isRequired = true
            }
        }
        setShowField(key, true, isRequired)
    }

    private fun lostFormFieldsConfigure(
        body: LostSaleCompeteitorForRentResponse?,
        key: String,
        fieldName: String
    ) {
        // opportunity type bit: 2 for rent, 1 for sales
        val line  = if(isRent){
            2
        }else{
            1
        }
        // The first row with the matching name decides. For example, on a rent form a bmOppTypeId
        // of 3 gives 3 and 2 = 2 > 0 and passes, while 1 gives 0 and hides the field. Showing also
        // needs bShowInLostWithOppInd to be 2.
        val lost = body?.configurationData?.filter {
            it.fieldName == fieldName
        }
        if (lost != null) {
            if (lost.isNotEmpty() && lost[0].bmOppTypeId.and(line) > 0 &&  lost[0].bShowInLostWithOppInd == 2)
                setShowField(key, true, lost[0].competitor_Mandatory == 2)
            else
                setShowField(key, false, false)
        }else
            setShowField(key, false, false)
       // Renders after each field, so one configKeys pass renders many times.
       render()
    }
    /**
     * Checks "Is VAO Available" when any add-on field ("financing", "extendedCoverage", "productSupport", "otherVao")
     * is required, and presets each add-on field to whether it is required
     */
    private fun refreshValueAddedOptionFields() {
        val financing = form?.fieldForId("financing")
        val extendedCoverage = form?.fieldForId("extendedCoverage")
        val productSupport = form?.fieldForId("productSupport")
        val otherVAO = form?.fieldForId("otherVao")
        val isvaoAvailable = form?.fieldForId("isvaoAvailable")



        if (financing?.validation?.required == true || extendedCoverage?.validation?.required == true || productSupport?.validation?.required == true || otherVAO?.validation?.required == true) {
            // The form is notified only when the value is forced on here.
            isvaoAvailable?.value = true
            isvaoAvailable?.let { form?.valueDidChange(it) }
        }
        // Each add-on field is preset to its required flag. A missing validation writes null into
        // value.
        financing?.value = financing?.validation?.required
        extendedCoverage?.value = extendedCoverage?.validation?.required
        productSupport?.value = productSupport?.validation?.required
        otherVAO?.value = otherVAO?.validation?.required
        render()
    }

    override fun onSubmit() {
        // Without an opportunity number, submitting does nothing.
        val oppNo = intent.getStringExtra(EXTRA_OPP_NO) ?: return
        val size = intent.getIntExtra(EXTRA_COMP_SIZE, 0)
        val productGroupId = intent.getIntExtra(EXTRA_PRODUCT_GRP_ID, -1)
        // The cast throws if form is null or its values are not a LinkedHashMap. The keys below
        // are written into that same map.
        val domain = form?.values as LinkedHashMap<String, Any>
        domain["oppNo"] = oppNo
        domain["productGroupId"] = productGroupId
        domain["isProduct"] = "1";
        // Sends 1 only when the value is exactly false; true, null or a missing field sends 2.
        domain["isvaoAvailable"] =  if(form?.get("isvaoAvailable")?.value ==false) "1" else "2"
        // Derived from the competitor count passed in. For example, a size of 3 sends 5, and a
        // missing extra sends 2.
        domain["makeId"] = size + 2
        domain["trxId"] = intent.getStringExtra(EXTRA_PRODUCT_TRX) ?: ""
        service.addUpdateSales(ApiUtils.createAddUpdateBody(domain, sharedPreferences)).enqueue(addUpdateCallback)


    }

    /**
     * Sets KEY_LIST_REFRESH as the result code and closes the activity.
     */
    override fun onSuccess() {
            setResult(KEY_LIST_REFRESH)
            finish()
    }
    private val addUpdateCallback = object : Callback<BaseResponse> {
        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            val dto = response.body()
            // A null body, a null state or a success flag that is not true all count as failure.
            if (dto?.execState?.success != true) {
                val alert = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                    getString(R.string.error),
                    getString(R.string.error_message),
                    tag = ERROR_TAG
                )
                alert.show(supportFragmentManager, supportFragmentManager.javaClass.simpleName)
            } else {
                // On success the form's status and the title change.
                formFragment?.setStatus(Status.SUCCESS, getString(R.string.add_competitor_success))
                setTitle(R.string.competitor_saved)

            }
        }
        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            val alert = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                getString(R.string.error),
                getString(R.string.error_message),
                tag = ERROR_TAG
            )
            alert.show(supportFragmentManager, alert.javaClass.simpleName)
        }
    }

    override fun onAlertBtnCallback(
        type: SimpleAlertDialogFragment.DialogType?,
        alertTag: String?,
        optionSelected: Int
    ) {
    }

}
