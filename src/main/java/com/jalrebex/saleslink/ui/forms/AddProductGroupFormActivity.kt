/*
 * Shows a dynamic form for adding a product group to an opportunity or editing an existing one,
 * and sends the result to the service. onCreate chooses edit or add mode by whether a
 * ProductGroupDetail extra is present, then requests the product group configuration. fillOptions
 * registers the select options and caches the family, base model and model lists, and onFormLoaded
 * pre-fills the form from the detail in edit mode. Area, family, base model and model form a
 * cascade: each pick clears the fields below it and re-filters their options from the cached
 * lists. onSubmit merges the form values with opportunity, edit and division data and posts them,
 * and addProductCallback reports success or shows an error dialog.
 */
package com.jalrebex.saleslink.ui.forms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jalrebex.dynamicforms.model.Section
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.adapter.DateJsonAdapter
import com.jalrebex.saleslink.data.api.model.DealerRentalStore
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.data.api.model.ProductBaseModel
import com.jalrebex.saleslink.data.api.model.ProductFamily
import com.jalrebex.saleslink.data.api.model.ProductGroupConfiguration
import com.jalrebex.saleslink.data.api.model.ProductGroupDetail
import com.jalrebex.saleslink.data.api.model.ProductModel
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.util.ApiUtils
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.uptaketoolkit.views.Status

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Responsible for adding a product to an existing opp.
 */
open class AddProductGroupFormActivity(jsonResId: Int) :
    SalesLinkFormActivity<ProductGroupConfiguration>(jsonResId),
    SimpleAlertDialogFragment.SimpleDialogCallback {

    /**
     * Opportunity number from the launch intent. It is 0 when the extra is missing, which is not
     * NO_OPP_NO (-1), so onSubmit still sends it as oppNo.
     */
    val oppNo: Int
        get() = intent.getIntExtra(EXTRA_OPP_NO, 0)

    /**
     * Opportunity type from the intent, 0 when absent. It decides whether rental stores are loaded
     * and whether the VAO flags are added on submit.
     */
    private val oppType: Int
        get() = intent.getIntExtra(EXTRA_OPP_TYPE, 0)

    /**
     * Defaults to 1 when absent.
     */
    val systemId: Int
        get() = intent.getIntExtra(EXTRA_SYSTEM_ID, 1)

    /**
     * Non-null only when launched through the editing newIntent, and every edit-mode branch checks
     * this. It is read from the intent again on each access rather than cached.
     */
    private val productDetail: ProductGroupDetail?
        get() = intent.getSerializableExtra(EXTRA_PRODUCT) as ProductGroupDetail?

    private var families: List<ProductFamily>? = null
    /**
     * These three lists, together with families, are cached from the configuration in fillOptions.
     * setArea, setFamily and setBaseModel filter them to build the options one level down. While
     * they are still null, those filters are skipped and no options are registered.
     */
    private var baseModels: List<ProductBaseModel>? = null
    private var models: List<ProductModel>? = null
    /**
     * Taken from the first divisionType entry of the configuration. It is false when that list is
     * null or empty, and it is passed to configKeys.
     */
    var isIndustrialDivision: Boolean = false

    /**
     * These select fields are looked up once in onCreate. onActivityResult uses them to clear the
     * selections and items below a changed pick.
     */
    private var areaField: SelectField? = null
    private var familyField: SelectField? = null
    private var baseModelField: SelectField? = null
    private var modelField: SelectField? = null
    /**
     * Filled only for rental opportunities in fillOptions. onFormLoaded uses it to turn a stored
     * rental company name back into a store id.
     */
    var dealerRentalStoreData: List<DealerRentalStore>? = null
    /**
     * super.onCreate must run first, because the form has to exist before its select fields can be
     * looked up. Any lookup that misses gives null, and the later ?. calls then do nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        areaField = form?.get(FORM_ID_AREA) as SelectField?
        familyField = form?.get(FORM_ID_FAMILY) as SelectField?
        baseModelField = form?.get(FORM_ID_BASE_MODEL) as SelectField?
        modelField = form?.get(FORM_ID_MODEL) as SelectField?

        if (productDetail != null) {
            setTitle(R.string.edit_product_group)
        } else {
            setTitle(R.string.add_product_group)
        }

        if (productDetail != null) {
            // In edit mode the configuration is fetched for the detail's own opportunity number.
            // The intent's oppNo is not used here, since the editing builder never sets it.
            getConfiguration(service.getProductGroupConfiguration(productDetail!!.opportunityNumber))
        } else {
            getConfiguration(service.getProductGroupConfiguration(oppNo))
        }
    }

    /**
     * Left empty on purpose. Config keys are applied in fillOptions through configKeys, once the
     * opportunity type and division flag are known from the configuration.
     */
    override fun setupConfigKeys() {
    }

    override fun onValueChanged(field: Field) {
        // Only the commodity category field is handled here, and all other fields go to the base
        // class. Category id 9 as an Int shows descriptionSection. Any other value, including null
        // or a non-Int, hides the section and clears the description so that a hidden value is not
        // submitted.
        if (field.id == commodityCategoryFormElementIdentifier) {
            val id = field.value
            if (id is Int && id == 9) {
                val section: Section? = form?.sectionForId("descriptionSection")
                section?.visible = true
            } else {
                val section: Section? = form?.sectionForId("descriptionSection")
                section?.visible = false
                form?.fieldForId(descriptionFormElementIdentifier)?.clear()
            }
            // Section visibility changes only show on screen after a render.
            render()
        } else {
            super.onValueChanged(field) //handle the default cases
        }
    }

    /**
     * In edit mode, converts the ProductGroupDetail into a key/value map and then copies or
     * renames its properties onto the form's field ids before populate. In add mode the form is
     * only rendered. The configuration lists must already be cached, because setArea, setFamily
     * and setBaseModel are called here to build the cascading options that populate selects from.
     */
    override fun onFormLoaded() {
        if (productDetail != null) {
            // DateJsonAdapter is registered so that date properties of the detail can be turned
            // into JSON values.
            val moshi = Moshi.Builder()
                .add(DateJsonAdapter())
                .build()
            val adapter = moshi.adapter<Any>(
                Types.newParameterizedType(
                    ProductGroupDetail::class.java,
                    Any::class.java
                )
            )

            // toJsonValue gives a map of the detail's properties under their JSON names. Every put
            // below adds or replaces an entry keyed by a form field id, so the form can find the
            // value.
            val json =
                adapter.toJsonValue(productDetail) as MutableMap<String, Any>?
            json?.let { formJson ->
                productDetail?.makeCode?.let {
                    // The same make code fills both the dealerManufacturer field and the make key.
                    formJson.put("dealerManufacturer", it)
                    formJson.put("make", it)
                }
                productDetail?.let {
                    if (it.areaIdentifier != null) {
                        formJson.put(areaFormElementIdentifier, it.areaIdentifier)
                        // Options are registered in order: families for the area, then base models
                        // for the family, then models for the base model. Populate can only select
                        // an option that is already registered, so this order matters.
                        setArea(it.areaIdentifier)
                    }
                }
                productDetail?.let {
                    if (it.familyIdentifier != null) {
                        formJson.put("familyId", it.familyIdentifier)
                        setFamily(it.familyIdentifier)
                    }
                }

                productDetail?.let {
                    if (it.baseModel != null) {
                        formJson.put("dealerModel", it.baseModel)
                        setBaseModel(it.baseModel)
                    }
                }
                productDetail?.let {
                    if (it.model != null) {
                        formJson.put("productModel", it.model)
                    }
                }
                productDetail?.let {
                    if (it.typecode != null) {
                        formJson.put(productTypeCodeFormElementIdentifier, it.typecode)
                    }
                }
                productDetail?.let {
                    if (it.rentalCompany != null) {
                        // Maps the stored company name to the id of the first rental store with
                        // exactly that name, or "" if no store matches. This runs only when
                        // dealerRentalStoreData was set, which happens only for rental
                        // opportunities.
                        dealerRentalStoreData?.let { dealerRentalStoreData ->
                            val dealerRental =
                                dealerRentalStoreData.filter { item ->
                                    item.dealerRentalStoreName == it.rentalCompany
                                }
                            val id = if (dealerRental.isNotEmpty())
                                dealerRental.first().dealerRentalStoreId
                            else
                                ""
                            formJson.put(dealerRentalStoreFormElementIdentifier, id)
                        }
                    }
                }
                productDetail?.let {
                    if (it.unitPrice != null) {
                        // The stored unit price goes into dealerFinanceId1. On submit, onSubmit
                        // copies it back into unitPrice.
                        formJson.put("dealerFinanceId1", it.unitPrice)
                    }
                }
                productDetail?.let {
                    // Quantity is put without a null check. On submit it is copied from
                    // dealerFinanceId8 into quantity.
                    formJson.put("dealerFinanceId8", it.quantity)
                }
                productDetail?.let {
                    if (it.overallowance != null) {
                        formJson.put("dealerFinanceId10", it.overallowance)
                    }
                }
                // In edit mode the description section is shown directly for category 9, because
                // populate does not pass through onValueChanged here.
                if (productDetail?.commodityCategoryIdentifier != null) {
                    val id = productDetail?.commodityCategoryIdentifier
                    if (id != null && id == 9) {
                        val section: Section? = form?.sectionForId("descriptionSection")
                        section?.visible = true
                    }
                }
                productDetail?.let {
                    val isVao = it.isValueAddedOptions
                    if (isVao != null) {
                        // disVao becomes true only when isValueAddedOptions equals
                        // IS_PRODUCT_HARDCODED_API_NONSENSE (2). The four VAO price and
                        // description pairs below are filled only in that case.
                        formJson.put("disVao", isVao == IS_PRODUCT_HARDCODED_API_NONSENSE)
                        if (isVao == IS_PRODUCT_HARDCODED_API_NONSENSE) {
                            productDetail?.let {
                                if (it.productsupportPrice != null) {
                                    // Each VAO price that is present also ticks its checkbox
                                    // field, so the matching dealerPrice and dealerDesc fields are
                                    // filled with the box checked. dealerPrice1 to 4 and
                                    // dealerDesc1 to 4 pair with product support, extended
                                    // coverage, other VAO and financing, in that order.
                                    formJson.put(productSupportFormElementIdentifier, true)
                                    formJson.put(
                                        "dealerPrice1",
                                        it.productsupportPrice
                                    )
                                }
                            }

                            productDetail?.let {
                                if (it.productsupportDescription != null) {
                                    formJson.put(
                                        "dealerDesc1",
                                        it.productsupportDescription
                                    )
                                }
                            }
                            productDetail?.let {
                                if (it.extendedCoveragePrice != null) {
                                    formJson.put(extendedCoverageFormElementIdentifier, true)
                                    formJson.put(
                                        "dealerPrice2",
                                        it.extendedCoveragePrice
                                    )
                                }
                            }
                            productDetail?.let {
                                if (it.extendedCoverageDescription != null) {
                                    formJson.put(
                                        "dealerDesc2",
                                        it.extendedCoverageDescription
                                    )
                                }
                            }
                            productDetail?.let {
                                if (it.otherVaoPrice != null) {
                                    formJson.put(otherVaoFormElementIdentifier, true)
                                    formJson.put("dealerPrice3", it.otherVaoPrice)
                                }
                            }
                            productDetail?.let {
                                if (it.otherVaoDescription != null) {
                                    formJson.put(
                                        "dealerDesc3",
                                        it.otherVaoDescription
                                    )
                                }
                            }
                            productDetail?.let {
                                if (it.financingPrice != null) {
                                    formJson.put(financingFormElementIdentifier, true)
                                    formJson.put(
                                        "dealerPrice4",
                                        it.financingPrice
                                    )
                                }
                            }
                            productDetail?.let {
                                if (it.financingDescription != null) {
                                    formJson.put(
                                        "dealerDesc4",
                                        it.financingDescription
                                    )
                                }
                            }

                        }
                    }
                }
                productDetail?.let {
                    if (it.durationType != null) {
                        formJson.put("dealerDurationType", it.durationType)
                    }
                }
                productDetail?.let {
                    if (it.durationValue != null) {
                        formJson.put("dealerDurationValue", it.durationValue)
                    }
                }
                productDetail?.let {
                    if (it.commodityCategoryIdentifier != null) {
                        formJson.put(
                            commodityCategoryFormElementIdentifier,
                            it.commodityCategoryIdentifier
                        )
                    }
                }
                productDetail?.let {
                    if (it.serialNumber != null) {
                        formJson.put("serialNo", it.serialNumber)
                    }
                }
                productDetail?.let {
                    if (it.originalUnitPrice != null) {
                        // originalUnitPrice is stored under unitPrice, while unitPrice itself went
                        // to dealerFinanceId1 above. On submit, dealerFinanceId1 takes priority
                        // for unitPrice.
                        formJson.put(priceFormElementIdentifier, it.originalUnitPrice)
                    }
                }
                // Populate runs only after every key has been set. The render below runs in both
                // edit and add mode.
                form?.populate(formJson)
            }
        }
        render()
    }

    /**
     * Registers the families whose areaId matches as the family field's options. Each family is
     * shown by its family name with familyId as its value. For example, area 3 registers only the
     * families with areaId 3.
     */
    private fun setArea(id: Int) {
        families?.filter { id == it.areaId }?.let {
            registerOptions(
                it,
                FORM_ID_FAMILY
            ) { Pair(it.family, it.familyId) }
        }
    }

    /**
     * Registers the base models of the given family as base model options. Each base model string
     * is used as both label and value.
     */
    private fun setFamily(id: Int) {
        baseModels?.filter { id == it.familyId }?.let {
            registerOptions(
                it,
                FORM_ID_BASE_MODEL
            ) { Pair(it.baseModel, it.baseModel) }
        }
    }

    /**
     * Registers the models that belong to the given base model name, using the model string as
     * both label and value.
     */
    private fun setBaseModel(baseModel: String) {
        models?.filter { baseModel == it.baseModel }?.let {
            registerOptions(
                it,
                FORM_ID_MODEL
            ) { Pair(it.model, it.model) }
        }
    }

    /**
     * Receives the fetched configuration. It registers the area and product type options, and the
     * rental store options for rental opportunities only. It also caches the lists used by the
     * cascade, works out the division flag, applies config keys and sets the VAO defaults.
     * configKeys needs isIndustrialDivision, so that flag must be set before it.
     */
    override fun fillOptions(config: ProductGroupConfiguration) {
        registerOptions(config.productArea, FORM_ID_AREA) { Pair(it.area, it.areaId) }
        registerOptions(
            config.productType,
            productTypeCodeFormElementIdentifier
        ) { Pair(it.typeDesc, it.typeCode) }

        if (oppType == LeadOpportunity.TYPE_RENT) {
            dealerRentalStoreData = config.dealerRentalStore
            registerOptions(config.dealerRentalStore, FORM_ID_DEALER_RENTAL_STORE) {
                Pair(it.dealerRentalStoreName, it.dealerRentalStoreId)
            }
        }

        families = config.productFml
        baseModels = config.productBMdl
        models = config.productMdl
        isIndustrialDivision = config.divisionType?.firstOrNull()?.isIndustrialDivision() ?: false

        configKeys(config, oppType, isIndustrialDivision)
        setVao()
    }

    /**
     * When any of the four VAO fields is required, it turns on isvaoAvailable and calls
     * valueDidChange so the form reacts to the change. It then sets each VAO field's value to its
     * required flag. That value is null when the field has no validation, and the field is skipped
     * when it does not exist.
     */
    private fun setVao() {
        var financingField = form?.fieldForId("financing")
        var extendedCoverageField = form?.fieldForId("extendedCoverage")
        var productSupportField = form?.fieldForId("productSupport")
        var otherVaoField = form?.fieldForId("otherVao")
        var isVaolField = form?.fieldForId("isvaoAvailable")
        val eitherVaoRequiredState = financingField?.validation?.required == true
                || extendedCoverageField?.validation?.required == true
                || productSupportField?.validation?.required == true
                || otherVaoField?.validation?.required == true
        if (eitherVaoRequiredState) {
            isVaolField?.value = true
            isVaolField?.let { form?.valueDidChange(it) }
        }
        //set financing, extendedCoverage, productSupport, otherVao

        financingField?.value = financingField?.validation?.required
        extendedCoverageField?.value = extendedCoverageField?.validation?.required
        productSupportField?.value = productSupportField?.validation?.required
        otherVaoField?.value = otherVaoField?.validation?.required

        render()
    }

    /**
     * The request code is used as an index into the form's items to find the field that opened the
     * picker. The cascade logic runs only for an OK result on a SelectField.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val field = getItem(requestCode) as Field
        if (resultCode == Activity.RESULT_OK && field is SelectField) {
            when (field.id) {
                FORM_ID_FAMILY -> {
                    // super runs first, so the family field already holds the new pick. The base
                    // model and model selections are then cleared and the model items dropped, and
                    // setFamily replaces the base model options.
                    super.onActivityResult(requestCode, resultCode, data)
                    baseModelField?.selection = null
                    modelField?.selection = null
                    modelField?.items = null
                    familyField?.value?.let { setFamily(it as Int) }
                }

                FORM_ID_AREA -> {
                    // Changing the area empties every level below it. The family selection is
                    // cleared, the base model and model selections and items are dropped, and
                    // setArea re-registers families for the new area.
                    super.onActivityResult(requestCode, resultCode, data)
                    familyField?.selection = null
                    baseModelField?.selection = null
                    baseModelField?.items = null
                    modelField?.selection = null
                    modelField?.items = null
                    areaField?.value?.let { setArea(it as Int) }
                }

                FORM_ID_BASE_MODEL -> {
                    super.onActivityResult(requestCode, resultCode, data)
                    // Only the model level depends on the base model, so only its selection is
                    // cleared before setBaseModel registers new model options.
                    modelField?.selection = null

                    baseModelField?.value?.let { setBaseModel(it as String) }
                }

                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Starts from the form's values and adds the opportunity number, unless it is NO_OPP_NO, along
     * with the type and the fixed product flags. In edit mode the detail's group, opportunity,
     * product and transaction ids are added, and the detail's opportunity number replaces oppNo.
     * The request is sent asynchronously, and the result arrives in addProductCallback.
     */
    override fun onSubmit() {
        val json = form?.values as MutableMap<String, Any>
        if (oppNo != NO_OPP_NO) {
            json.put("oppNo", oppNo)
        }
        json.put("oppTypeId", oppType)
        json.put(PRIMARY_PRODUCT_KEY, PRIMARY_PRODUCT)
        json.put(IS_PRODUCT_KEY, IS_PRODUCT_HARDCODED_API_NONSENSE)
        if (this.productDetail != null) {
            productDetail?.productGroupIdentifier?.let { json.put("productGroupId", it) }
            productDetail?.opportunityNumber?.let { json.put("oppNo", it) }
            productDetail?.oppProductIdentifier?.let { json.put("productId", it) }
            productDetail?.trxIdentifier?.let { json.put("trxId", it) }
        }

        // unitPrice prefers dealerFinanceId1, parsed from its text. For example, "1250" becomes
        // 1250.0. Otherwise an existing unitPrice value is cast to Double. If neither is present,
        // nothing is written.
        if (json.get("dealerFinanceId1") != null || json.get(priceFormElementIdentifier) != null) {
            val unitPrice =
                if (json.get("dealerFinanceId1") != null)
                    json.get("dealerFinanceId1").toString().toDouble()
                else
                    json.get(priceFormElementIdentifier) as Double
            json.put(priceFormElementIdentifier, unitPrice)
        }

        // quantity prefers dealerFinanceId8, parsed as an Int from its text, so "3" becomes 3.
        // Otherwise an existing quantity is cast to Int.
        if (json.get("dealerFinanceId8") != null || json.get(quantityFormElementIdentifier) != null) {
            val unitPrice =
                if (json.get("dealerFinanceId8") != null)
                    json.get("dealerFinanceId8").toString().toInt()
                else
                    json.get(quantityFormElementIdentifier) as Int
            json.put(quantityFormElementIdentifier, unitPrice)
        }

        // The division extra is required here. If it is missing, the !! throws before the request
        // is sent.
        val division: String = intent.getStringExtra(EXTRA_DIVISION)!!
        json.put("division", division)

        if (oppType == LeadOpportunity.TYPE_SALES || oppType == LeadOpportunity.TYPE_RENT) {
            // isvaoAvailable and dealerIsVAOAvailableIdentifier are both "isvaoAvailable", so the
            // form's boolean is replaced by text. The text is "1" when the field is false and "2"
            // otherwise, including when it is null or missing. disVao gets the same value.
            var isvaoAvailable = form?.get(dealerIsVAOAvailableIdentifier)
            var boolVal = (isvaoAvailable?.value == false)
            json.put(isVAOAvailableIdentifier, if (boolVal) "1" else "2")
            isvaoAvailable = form?.get(dealerIsVAOAvailableIdentifier)
            boolVal = (isvaoAvailable?.value == false)
            json.put("disVao", if (boolVal) "1" else "2")
            // make is copied from dealerManufacturer as text. When dealerManufacturer is absent,
            // toString gives the text "null".
            json.put(
                "make",
                json.get("dealerManufacturer").toString()
            )
        }

        // ApiUtils builds the request body from the map and the shared preferences. The intent's
        // systemId, which defaults to 1, picks the target system.
        val body = ApiUtils.createAddUpdateBody(json, sharedPreferences)
        service.addProductItem(
            systemId, body
        ).enqueue(addProductCallback)
    }

    private val addProductCallback: Callback<BaseResponse> =
        object : Callback<BaseResponse> {
            // A network or conversion failure shows the generic error dialog. The form is left
            // open so the user can try again.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                val errorDialog = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                    getString(R.string.error),
                    getString(R.string.error_message),
                    tag = ERROR_TAG
                )
                errorDialog.show(
                    supportFragmentManager,
                    errorDialog.javaClass.simpleName
                )

            }

            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>
            ) {
                // Success requires a body whose execState.success is true. A missing body, a
                // missing execState and a false flag all show the same error dialog.
                if (response.body() != null) {
                    val success = response.body()?.execState?.success == true
                    if (success) {
                        // On success the form fragment shows a success status and the title
                        // changes to say the product is saved.
                        formFragment?.setStatus(Status.SUCCESS, getString(R.string.add_product_group_success))
                        setTitle(R.string.product_saved)
                    } else {
                        val errorDialog = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                            getString(R.string.error),
                            getString(R.string.error_message),
                            tag = ERROR_TAG

                        )
                        errorDialog.show(supportFragmentManager, supportFragmentManager.javaClass.simpleName)
                    }
                } else {
                    val errorDialog = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                        getString(R.string.error),
                        getString(R.string.error_message),
                        tag = ERROR_TAG

                    )
                    errorDialog.show(supportFragmentManager, supportFragmentManager.javaClass.simpleName)
                }
            }
        }

    /**
     * Returns result code 343 to the launching screen and closes this one.
     */
    override fun onSuccess() {
        setResult(343)
        finish()
    }

    /**
     * No dialog button needs any action here, whatever its type, tag or option.
     */
    override fun onAlertBtnCallback(
        type: SimpleAlertDialogFragment.DialogType,
        alertTag: String,
        optionSelected: Int
    ) {
    }



    companion object {
        /**
         * TAG comes from this base class, not from the launched subclass. All three subclasses
         * therefore read the same extra keys that the builders below write.
         */
        val TAG = AddProductGroupFormActivity::class.java.simpleName
        /**
         * FORM_ID_AREA, FORM_ID_BASE_MODEL and FORM_ID_MODEL have the same strings as
         * areaFormElementIdentifier, baseModelFormElementIdentifier and
         * modelFormElementIdentifier, so they name the same fields.
         */
        const val FORM_ID_AREA = "areaCode"
        const val FORM_ID_FAMILY = "familyID"
        const val FORM_ID_BASE_MODEL = "baseModel"
        const val FORM_ID_MODEL = "model"
        const val FORM_ID_DEALER_RENTAL_STORE = "dealerRentalStore"

        val EXTRA_OPP_NO = "$TAG.EXTRA_OPP_NO"
        val EXTRA_OPP_TYPE = "$TAG.EXTRA_OPP_TYPE"
        val EXTRA_SYSTEM_ID = "$TAG.EXTRA_SYSTEM_ID"
        val EXTRA_PRODUCT = "$TAG.EXTRA_PRODUCT"
        val EXTRA_DIVISION = "$TAG.EXTRA_DIVISION"

        const val ERROR_TAG = "ERROR_TAG"

        /**
         * onSubmit compares oppNo against this value to decide whether to send it. The oppNo
         * getter falls back to 0, not to this.
         */
        const val NO_OPP_NO = -1
        const val ALTERNATE_PRODUCT = 1
        /**
         * onSubmit always sends PRIMARY_PRODUCT under primaryProductInd.
         */
        const val PRIMARY_PRODUCT = 2
        /**
         * onSubmit always sends this under isProduct. onFormLoaded compares isValueAddedOptions
         * against it to decide whether the VAO fields are filled.
         */
        const val IS_PRODUCT_HARDCODED_API_NONSENSE = 2

        const val IS_PRODUCT_KEY = "isProduct"
        const val PRIMARY_PRODUCT_KEY = "primaryProductInd"

        val manufacturerFormElementIdentifier = "manufacturerCode"
        val areaFormElementIdentifier = "areaCode"
        val baseModelFormElementIdentifier = "baseModel"
        val modelFormElementIdentifier = "model"
        val commodityCategoryFormElementIdentifier = "commodityCategoryId"
        val durationTypeFormElementIdentifier = "durationType"
        val descriptionFormElementIdentifier = "description"
        val dealerRentalStoreFormElementIdentifier="dealerRentalStore"
        val dealerIsVAOAvailableIdentifier="isvaoAvailable"
        val rentalCompanyFormElementIdentifier="rentalCompany"
        val durationValueFormElementIdentifier="durationValue"
        val rentalRateFormElementIdentifier="rentalRate"
        val priceFormElementIdentifier="unitPrice"
        val quantityFormElementIdentifier="quantity"
        val overallowanceFormElementIdentifier="overallowance"
        val isVAOAvailableIdentifier="isvaoAvailable"

        val productSupportFormElementIdentifier="productSupport"
        val productSupportDescriptionFormElementIdentifier="productSupportDescription"
        val productSupportPriceFormElementIdentifier="productSupportPrice"
        val extendedCoverageFormElementIdentifier="extendedCoverage"
        val extendedCoverageDescriptionFormElementIdentifier="extendedCoverageDescription"
        val extendedCoveragePriceFormElementIdentifier="extendedCoveragePrice"
        val financingFormElementIdentifier="financing"
        val financingDescriptionFormElementIdentifier="financingDescription"
        val financingPriceFormElementIdentifier="financingPrice"
        val otherVaoFormElementIdentifier="otherVao"
        val otherVaoDescriptionFormElementIdentifier="otherVaoDescription"
        val otherVaoPriceFormElementIdentifier="otherVaoPrice"
        val productTypeCodeFormElementIdentifier="typeCode"

        /**
         * This builder is used for editing. It sets no opp number, so the getter default applies,
         * and unknown types open the sales form.
         */
        fun newIntent(context: Context, productDetail: ProductGroupDetail, oppType : Int, systemId: Int, division: String?): Intent {
            // Rent, parts and service have their own activities, and every other type, including
            // unknown ones, opens the sales form.
            val launchClass =
                when (oppType) {
                    LeadOpportunity.TYPE_RENT -> AddProductGroupRentFormActivity::class.java
                    LeadOpportunity.TYPE_PARTS -> AddProductGroupPartsServiceFormFormActivity::class.java
                    LeadOpportunity.TYPE_SERVICE -> AddProductGroupPartsServiceFormFormActivity::class.java
                    else -> AddProductGroupSalesFormActivity::class.java
                }
            val intent = Intent(context, launchClass)
            intent.putExtra(EXTRA_DIVISION, division)
            intent.putExtra(EXTRA_PRODUCT, productDetail)
            intent.putExtra(EXTRA_OPP_TYPE, oppType)
            intent.putExtra(EXTRA_SYSTEM_ID, systemId)
            return intent
        }

        fun newIntent(
            context: Context,
            oppNo: Int?,
            oppType: Int,
            systemId: Int,
            division: String?
        ): Intent {
            // For adding, sales and rent go to their own activities, and every other type goes to
            // the parts and service form. This differs from the editing builder, which sends
            // unknown types to the sales form.
            val launchClass =
                when (oppType) {
                    LeadOpportunity.TYPE_SALES -> AddProductGroupSalesFormActivity::class.java
                    LeadOpportunity.TYPE_RENT -> AddProductGroupRentFormActivity::class.java
                    else -> AddProductGroupPartsServiceFormFormActivity::class.java
                }
            val intent = Intent(context, launchClass)
            // oppNo is nullable here. The oppNo getter returns 0 whenever it cannot read an int
            // under this key.
            intent.putExtra(EXTRA_OPP_NO, oppNo)
            intent.putExtra(EXTRA_OPP_TYPE, oppType)
            intent.putExtra(EXTRA_SYSTEM_ID, systemId)
            intent.putExtra(EXTRA_DIVISION, division)
            return intent
        }
    }
}
