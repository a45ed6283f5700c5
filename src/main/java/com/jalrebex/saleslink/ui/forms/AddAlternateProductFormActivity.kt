package com.jalrebex.saleslink.ui.forms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.adapter.DateJsonAdapter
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
 * One Shared form for both sales and rental alternate product group form.  Some form values must be passed in to the
 * child activities and are fetched using getters below.
 *
 */
open class AddAlternateProductFormActivity(jsonResId: Int) :
    //  Product group config data had arrived
    SalesLinkFormActivity<ProductGroupConfiguration>(jsonResId),
    // dialog fragment alerts will maintain their callbacks
    SimpleAlertDialogFragment.SimpleDialogCallback {

    // selected dropdown from previous dropdown fields for region -> model filtering
    private var familyField: SelectField? = null
    private var areaField: SelectField? = null
    private var modelField: SelectField? = null
    private var baseModelField: SelectField? = null

    // store these for filtering dependent dropdown fields
    private var families: List<ProductFamily>? = null
    private var baseModels: List<ProductBaseModel>? = null
    private var models: List<ProductModel>? = null

    // configKeys for edits
    private var configValues: ProductGroupConfiguration? = null

    /**
     * Failure and unsuccessful responses show the same generic alert; only the unsuccessful
     * response carries ERROR_TAG.
     */
    private val addProductCallback = object : Callback<BaseResponse> {
        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            val fragment = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                getString(R.string.error),
                getString(R.string.error_message)
            )
            fragment.show(supportFragmentManager, fragment::class.java.simpleName)
        }

        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            // A missing body or exec state counts as failure.
            if (response.body()?.execState?.success == true) {
                formFragment?.setStatus(
                    Status.SUCCESS,
                    getString(R.string.add_alt_product_group_success)
                )
                setTitle(R.string.product_saved)
            } else {
                val fragment = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                    getString(R.string.error),
                    getString(R.string.error_message),
                    alertTag = ERROR_TAG
                )
                fragment.show(supportFragmentManager, supportFragmentManager::class.java.simpleName)
            }
        }
    }

    override fun setupConfigKeys() {
        // config keys are set from onValueChanged
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casts return null when the form is missing, leaving the filtering helpers as no-ops.
        familyField = form?.get(FORM_ID_FAMILY) as SelectField?
        areaField = form?.get(FORM_ID_AREA) as SelectField?
        baseModelField = form?.get(FORM_ID_BASE_MODEL) as SelectField?
        modelField = form?.get(FORM_ID_MODEL) as SelectField?
        setTitle(R.string.add_product_group)

        // 0 is used when no opportunity number was passed.
        val oppNo = intent.getIntExtra(EXTRA_OPP_NO, 0)

        // load the configuration
        val config = service.getProductGroupConfiguration(oppNo)

        getConfiguration(config)
    }

    override fun onValueChanged(field: Field) {
        // Category 9 shows the description section; any other value hides it and clears the
        // description so a stale value is not submitted.
        if (field.id == commodityCategoryFormElementIdentifier) {
            if (field.value is Int && field.value as Int == 9) {
                form?.sectionForId("descriptionSection")?.visible = true
            } else {
                form?.sectionForId("descriptionSection")?.visible = false
                form?.fieldForId(descriptionFormElementIdentifier)?.clear()
            }
            render()
        }


        // A primary product reloads config keys from the fetched configuration; an alternate
        // clears them and re-renders at once.
        if (field.id == PRIMARY_PRODUCT_KEY) {
            val isPrimaryProduct  = form?.get(PRIMARY_PRODUCT_KEY)?.value == true

            if (isPrimaryProduct) {
                configKeys(configValues, oppType)
            } else {
                configKeys(null, NO_OPP_NO)
                formFragment?.onFormChanged()
                render()
            }
        }
        // Called last so the base class sees visibility and config changes made above.
        super.onValueChanged(field)
    }

    override fun onFormLoaded() {

        if (productDetail != null) {

            // JSON map heloper for copying from product details
            val moshiBuilder = Moshi.Builder()
                .add(DateJsonAdapter()).build()

            val adapter = moshiBuilder.adapter<Any>(
                Types.newParameterizedType(ProductGroupDetail::class.java, Any::class.java)
            )

            // Serialises the product detail into a key/value map so its fields can be renamed to
            // the form's keys before populate.
            adapter.toJsonValue(productDetail)?.let { detail ->
                // fetch these keys and their values - may be missing keys if null!
                val values = (detail as MutableMap<String, Any?>)

                  // populate regions
                productDetail?.areaIdentifier?.let {
                    values?.put(FORM_ID_AREA, it)
                    setArea(it)
                }
                productDetail?.familyIdentifier?.let {
                    values?.put("familyId", it)
                    setFamily(it)
                }
                productDetail?.baseModel?.let {
                    values?.put("dealerModel", it)
                    setBaseModel(it)
                }
                productDetail?.model?.let {
                    values?.put("productModel", it)
                }
                productDetail?.typecode?.let {
                    values?.put("typeCode", it)
                }
                productDetail?.originalUnitPrice?.let {
                    values?.put("unitPrice", it)
                }

                // manually scrape numbers
                productDetail?.let {
                    values?.put("quantity", it.originalQuantity)
                }

                // show commodity descriptions if so
                if ((productDetail?.commodityCategoryIdentifier != null) &&
                    (productDetail?.commodityCategoryIdentifier == 9)){
                    form?.sectionForId("descriptionSection")?.visible = true
                }

                // add support and such
                productDetail?.isValueAddedOptions?.let {
                    // Value-added options are on only when the code is 2; the dealer price and
                    // description slots 1 to 4 are filled only in that case.
                    values?.put("disVao", (it == 2))
                    if (it == 2) {
                        // product support
                        productDetail?.productsupportPrice?.let { harga ->
                            values?.put(AddProductGroupFormActivity.productSupportFormElementIdentifier, true)
                            values?.put("dealerPrice1", harga)
                        }
                        productDetail?.productsupportDescription?.let { sup ->
                            values?.put("dealerDesc1", sup)
                        }

                        // extended
                        productDetail?.extendedCoveragePrice?.let { harga ->
                            values?.put(AddProductGroupFormActivity.extendedCoverageFormElementIdentifier, true)
                            values?.put("dealerPrice2", harga)
                        }
                        productDetail?.extendedCoverageDescription?.let { sup ->
                            values?.put("dealerDesc2", sup)
                        }

                        // other vao
                        productDetail?.otherVaoPrice?.let { harga ->
                            values?.put(AddProductGroupFormActivity.otherVaoFormElementIdentifier, true)
                            values?.put("dealerPrice3", harga)
                        }
                        productDetail?.otherVaoDescription?.let { sup ->
                            values?.put("dealerDesc3", sup)
                        }

                        // other financing
                        productDetail?.financingPrice?.let { harga ->
                            values?.put(AddProductGroupFormActivity.financingFormElementIdentifier, true)
                            values?.put("dealerPrice4", harga)
                        }
                        productDetail?.financingDescription?.let { sup ->
                            values?.put("dealerDesc4", sup)
                        }
                    }
                }

                // duration fields use hardcoded form keys
                productDetail?.durationType?.let {
                    values?.put("dealerDurationType", it)
                }
                productDetail?.durationValue?.let {
                    values?.put("dealerDurationValue", it)
                }

                // finally
                form?.populate(values)
            }
        }
    }

    /**
     * Set area and filter dependent fields on families.  All set variations pull from
     * class-level variables for the layers of products.
     * @param areaId selected area
     */
    private fun setArea(areaId: Int) {
        // Nothing is filtered until the configuration has arrived and set families.
        families?.let { all ->

            // show only these
            val areaProducts = all.filter {
                it.areaId == areaId
            }

            // use helper function to build label and value from gettors
            registerOptions(areaProducts, FORM_ID_FAMILY) {
                // The label is the family name and the stored value is its id.
                Pair(it.family, it.familyId)
            }
        }
    }

    /**
     * Set family and filter dependent fields on base models.  All set variations pull from
     * class-level variables for the layers of products.
     * @param familyId selected family
     */
    private fun setFamily(familyId: Int) {
        baseModels?.let { all ->

            // show only these
            val baseModelProducts = all.filter {
                it.familyId == familyId
            }

            // use helper function to build label and value from gettors
            registerOptions(baseModelProducts, FORM_ID_BASE_MODEL) {
                // Base models use the name as both label and value, so selection compares strings.
                Pair(it.baseModel, it.baseModel)
            }
        }
    }

    /**
     * Set baseModel and filter dependent fields on models.  All set variations pull from
     * class-level variables for the layers of products.
     * @param baseModel selected base model
     */
    private fun setBaseModel(baseModel:String) {
        models?.let { all ->

            // show only these
            val modelProducts = all.filter {
                baseModel == it.baseModel
            }

            // use helper function to build label and value from gettors
            registerOptions(modelProducts, FORM_ID_MODEL) {
                Pair(it.model, it.model)
            }
        }
    }

    /**
     * Only the area dropdown is filled here; the other lists are kept and filtered when a parent
     * value is picked.
     */
    override fun fillOptions(config: ProductGroupConfiguration) {
        // keep the layered lists so dependent dropdowns can be filtered later

        // normal dropdown fields here
        registerOptions(config.productArea, FORM_ID_AREA) {
            Pair(it.area, it.areaId)
        }
        families = config.productFml
        baseModels = config.productBMdl
        models = config.productMdl
        configValues = config
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Looked up before the result check so the field type decides whether the
        // dependent-dropdown reset runs.
        val item = getItem(requestCode) as Field
        // only confirmed dropdown selections are handled
        if (resultCode == RESULT_OK && item is SelectField) {
            // reset dependent dropdowns and filter them on the new selection
            // pass in null to values to wipe them
            when (item.id) {
                // Changing area clears family, base model and model, since their options depend on
                // the area; family options are then rebuilt from the new area.
                FORM_ID_AREA -> {
                    // Super runs first so the field value read below is the newly picked one.
                    super.onActivityResult(requestCode, resultCode, data)
                    familyField?.selection = null
                    baseModelField?.selection = null
                    baseModelField?.items = null
                    modelField?.selection = null
                    modelField?.items = null
                    areaField?.value?.let {
                        setArea(it as Int)
                    }
                }
                // Changing family keeps the family options but clears base model selection and all
                // model options before refiltering base models.
                FORM_ID_FAMILY -> {
                    super.onActivityResult(requestCode, resultCode, data)
                    baseModelField?.selection = null
                    modelField?.selection = null
                    modelField?.items = null
                    familyField?.value?.let {
                        setFamily(it as Int)
                    }
                }
                // Base model values are strings, so the cast here differs from the Int casts for
                // area and family.
                FORM_ID_BASE_MODEL -> {
                    super.onActivityResult(requestCode, resultCode, data)
                    modelField?.selection = null
                    baseModelField?.value?.let {
                        setBaseModel(it as String)
                    }
                }
                else -> {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * Add product group
     */
    override fun onSubmit() {
        // Any form value map is cast to mutable so request-only keys can be added before sending.
        val values = form?.values as MutableMap<String, Any>

        // provide opp no
        val extraOppNo = intent.getIntExtra(EXTRA_OPP_NO, 0)
        // Sent as a string here, but as the product's own type when editing.
        values.put("oppNo", extraOppNo.toString())

        // provide opp type - sales or rental - provided by invoking intent
        values.put("oppTypeId", this.oppType)

        // provide is product for all instances of opportunities - hardcoded
        val isPrimaryProduct  = form?.get(PRIMARY_PRODUCT_KEY)?.value == true
        // The API expects 2 for a primary product and 1 for an alternate, not a boolean.
        values.put(PRIMARY_PRODUCT_KEY, if (isPrimaryProduct) PRIMARY_PRODUCT else ALTERNATE_PRODUCT)
        values.put(IS_PRODUCT_KEY, IS_PRODUCT_HARDCODED_API_NONSENSE)

        // Only a non-primary product is attached to an existing group; without the extra this
        // sends 0.
        if (!isPrimaryProduct) {
            values.put("productGroupId", intent.getIntExtra(EXTRA_PID, 0))
        }

        // A primary product takes quantity from "dealerFinanceId8" when present, parsed from its
        // string form, and falls back to "quantity" when that key is absent or its value is not
        // a whole number.
        val quantity = if (isPrimaryProduct) {
            (values["dealerFinanceId8"]?.toString()?.toIntOrNull())
                ?: (values["quantity"] as Int?)
        } else {
            values["quantity"] as Int?
        }


        // Same rule for price: "dealerFinanceId1" wins for a primary product, e.g. "12.5" becomes
        // 12.5 and replaces whatever "unitPrice" held.
        val unitPrice = if (isPrimaryProduct) {
            (values["dealerFinanceId1"]?.toString()?.toDouble())
                ?: (values["unitPrice"] as Double?)
                } else {
            values["unitPrice"] as Double?
        }

        // write back the resolved price and quantity
        unitPrice?.let {
            values.put("unitPrice", it)
        }
        quantity?.let {
            values.put("quantity", it)
        }


        // include division
        val division = intent.getStringExtra(EXTRA_DIVISION)
        values.put("division", division)


        // update value add
        val isvaoAvailable = form?.get("isvaoAvailable")?.value == false
        // The form's false means "1" and anything else, including a missing field, means "2".
        values.put("isvaoAvailable", if (isvaoAvailable) "1" else "2")

        // change value add
        val disableVao = (form?.get("isvaoAvailable")?.value == false)
        // Reads the same "isvaoAvailable" field, so "disVao" always carries the same code as
        // "isvaoAvailable".
        values.put("disVao", if (disableVao) "1" else "2")

        // the api expects the manufacturer as make
        val manufacturer = values["dealerManufacturer"]?.toString() ?: ""
        values.put("make", manufacturer)

        // When editing an existing product, these identifiers overwrite the values set above, so
        // "oppNo" becomes the product's own opportunity number instead of the string from the
        // intent, and "productGroupId" replaces any EXTRA_PID value.
        if (productDetail != null) {
            productDetail?.let {
                values.put("productGroupId", it.productGroupIdentifier)
            }
            productDetail?.let {
                values.put("oppNo", it.opportunityNumber)
            }
            productDetail?.let {
                values.put("productId", it.oppProductIdentifier)
            }
            productDetail?.trxIdentifier?.let {
                values.put("trxId", it)
            }
        }
        service.addProductItem(
            systemId,
            ApiUtils.createAddUpdateBody(
                values,
                sharedPreferences
            )
        ).enqueue(addProductCallback)
    }

    override fun onSuccess() {
        // report the saved product back to the caller
        setResult(343)
        finish()
    }

    override fun onAlertBtnCallback(type: SimpleAlertDialogFragment.DialogType, alertTag: String?, optionSelected: Int) {
    }

    companion object {

        const val NO_OPP_NO = -1

        const val ERROR_TAG = "ERROR_TAG"

        const val PRIMARY_PRODUCT_KEY = "primaryProductInd"
        const val PRIMARY_PRODUCT = 2
        const val IS_PRODUCT_KEY = "isProduct"
        const val IS_PRODUCT_HARDCODED_API_NONSENSE = 2
        const val ALTERNATE_PRODUCT = 1
        const val FORM_ID_DEALER_RENTAL_STORE = "dealerRentalStore"


        const val FORM_ID_FAMILY = "familyID"
        const val FORM_ID_AREA = "areaCode"
        const val FORM_ID_MODEL = "model"
        const val FORM_ID_BASE_MODEL = "baseModel"

        val TAG = "AddAlternateProductGroupFormActivity"
        val EXTRA_OPP_NO = "$TAG.EXTRA_OPP_NO"
        val EXTRA_OPP_TYPE = "$TAG.EXTRA_OPP_TYPE"
        val EXTRA_SYSTEM_ID = "${TAG}.EXTRA_SYSTEM_ID"
        val EXTRA_DIVISION = "${TAG}.EXTRA_DIVISION"
        val commodityCategoryFormElementIdentifier = "commodityCategoryId"
        val descriptionFormElementIdentifier = "description"
        val EXTRA_PRODUCT = "${TAG}.EXTRA_PRODUCT"
        val EXTRA_PID = "${TAG}.EXTRA_PID"

        /**
         * Creates the intent with injected division and optional opp no value
         * for creating update intents to prep data for managing single line items
         */
        fun newIntent(
            context: Context,
            oppNo: String?,
            productDetail: ProductGroupDetail,
            oppType: Int,
            systemId: Int,
            division: String?
        ): Intent {

            // Sales types open the sales subclass; every other type opens the rental one.
            val isSales = oppType == LeadOpportunity.TYPE_SALES
            val intent = if (isSales) {
                Intent(context, AddAlternateProductSalesFormActivity::class.java)
            } else {
                Intent(context, AddAlternateProductRentFormActivity::class.java)
            }
            intent.putExtra(EXTRA_DIVISION, division)
            intent.putExtra(EXTRA_PRODUCT, productDetail)
            intent.putExtra(EXTRA_OPP_TYPE, oppType)
            intent.putExtra(EXTRA_SYSTEM_ID, systemId)
            // A non-numeric oppNo throws NumberFormatException; a null one puts a null extra,
            // which getIntExtra reads as 0.
            intent.putExtra(EXTRA_OPP_NO, oppNo?.toInt())

            return intent
        }

        /**
         * For building new single-line item group products
         */
        fun newIntent(
            context: Context,
            oppNo: Int,
            oppType: Int,
            systemId: Int,
            division: String?,
            productGroupIdentifier: Int? = null
        ): Intent {

            val isSales = oppType == LeadOpportunity.TYPE_SALES
            val intent = if (isSales) {
                Intent(context, AddAlternateProductSalesFormActivity::class.java)
            } else {
                Intent(context, AddAlternateProductRentFormActivity::class.java)
            }
            intent.putExtra(EXTRA_OPP_NO, oppNo)
            intent.putExtra(EXTRA_OPP_TYPE, oppType)
            intent.putExtra(EXTRA_SYSTEM_ID, systemId)
            intent.putExtra(EXTRA_DIVISION, division)
            // Null is stored when no group is given, which getIntExtra later reads as 0.
            intent.putExtra(EXTRA_PID, productGroupIdentifier)
            return intent
        }
    }


    /**
     * Derived from the intent each time, so it follows whatever extras the activity was started
     * with.
     */
    private val oppType: Int get() = intent.getIntExtra(EXTRA_OPP_TYPE, 0)
    /**
     * Defaults to 1 when no system id extra was passed.
     */
    val systemId: Int get() = intent.getIntExtra(EXTRA_SYSTEM_ID, 1)
    /**
     * Non-null only for the edit intent, which is what switches onFormLoaded and onSubmit into
     * edit mode.
     */
    private val productDetail: ProductGroupDetail? get() = intent
        .getSerializableExtra(EXTRA_PRODUCT) as ProductGroupDetail?
}
