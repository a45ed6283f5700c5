/*
 * Shows one product group of a lead opportunity as a detail list and drives its status changes,
 * edit and delete. The base detail fragment fetches the item through requestForParameters and
 * hands it to layoutForItem, which stores it in productGroupDetail. That method builds a header, a
 * change-status button, a field section chosen by opportunity type, and an overview of alternate,
 * competitor and trade-in counts that navigate to child lists. Most other actions read that stored
 * detail and the opportunity detail loaded in onCreate, so they act on the last loaded item.
 * Dialog answers come back through onAlertBtnCallback, which routes them to alerts, form
 * activities or API calls; form results return in onActivityResult, which may post a stage update
 * and then reloads.
 */
package com.jalrebex.saleslink.ui.productgroup

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Toast

import androidx.lifecycle.Observer

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.LeadOppStage
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.data.api.model.LeadOpportunityDetail
import com.jalrebex.saleslink.data.api.model.ProductGroup
import com.jalrebex.saleslink.data.api.model.ProductGroupDetail
import com.jalrebex.saleslink.data.api.model.ProductGroupFilterStatus
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.util.ApiUtils
import com.jalrebex.saleslink.data.util.CurrencyHelper
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.data.util.SalesLinkUtilMethods
import com.jalrebex.saleslink.toolkit.ButtonListRow
import com.jalrebex.saleslink.toolkit.NaturalRow
import com.jalrebex.saleslink.toolkit.SalesLinkDetailRow
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.forms.AddProductGroupFormActivity
import com.jalrebex.saleslink.ui.forms.ChangeOppToWonFormActivity
import com.jalrebex.saleslink.ui.forms.GiveReasonFormActivity
import com.jalrebex.saleslink.ui.forms.LostOpportunityFormActivity
import com.jalrebex.saleslink.ui.leadOpp.competitor.AddEditCompetitorFormActivity
import com.jalrebex.saleslink.ui.productgroup.children.AlternateProductListFragment
import com.jalrebex.saleslink.ui.productgroup.children.CompetitorListFragment
import com.jalrebex.saleslink.ui.productgroup.children.TradeInListFragment
import com.jalrebex.saleslink.ui.sales.ProductGroupHeaderRow
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.models.actions.navigate
import com.jalrebex.uptaketoolkit.models.interfaces.showIf
import com.jalrebex.uptaketoolkit.views.Status

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * onAlertBtnCallback handles the answers of the dialogs this fragment shows on
 * childFragmentManager, telling them apart by dialog type and tag.
 */
class ProductGroupDetailFragment : SaleslinkDetailFragment<ProductGroupDetail>(), SimpleAlertDialogFragment.SimpleDialogCallback {
    override var title: Int? = R.string.product_group
    /**
     * Edit and delete are declared here; onCreateOptionsMenu then disables, dims or hides the menu
     * items according to the arguments and the opportunity stage.
     */
    override var canEdit: Boolean = true
    override var canDelete: Boolean = true
    /**
     * Opportunity that owns this product group, read from ARG_OPP_DETAIL in onCreate. When it is
     * null, stage-name lookups fall back to the error string and the lost-sale form is not
     * started.
     */
    private var leadOpportunityDetail: LeadOpportunityDetail? = null

    /**
     * Last item passed to layoutForItem, null until the first load completes. The menu, status and
     * dialog handlers read quote number, ids, counts and oppType from here.
     */
    private var productGroupDetail: ProductGroupDetail? = null

    companion object {
        const val ARG_OPP_PRODUCT_ID = "ARG_OPP_PRODUCT_ID"
        const val ARG_PRODUCT_GROUP_ID = "ARG_PRODUCT_GROUP_ID"
        const val ARG_OPP_NUMBER = "ARG_OPP_NUMBER"
        const val ARG_OPP_TYPE_ID = "ARG_OPP_TYPE_ID"
        const val ARG_OPP_CUST_NO = "ARG_OPP_CUST_NO"
        const val ARG_OPP_DIVISION = "ARG_OPP_DIVISION"
        const val IS_INDUSTRIAL_DIVISION = "IS_INDUSTRIAL_DIVISION"
        const val ARG_PRODUCT_ALLOW_DELETE = "ARG_PRODUCT_ALLOW_DELETE"
        /**
         * Keys of the request parameter maps sent by updateStage and by the delete request in
         * onAlertBtnCallback.
         */
        private const val KEYPATH_OPPORTUNITY_NUMBER  = "oppNo"
        private const val KEYPATH_PRODUCT_ID  = "productId"
        const val ARG_OPP_DETAIL = "ARG_OPP_DETAIL"
        const val ARG_PRODUCT_GROUP_LIST = "ARG_PRODUCT_GROUP_LIST"
        const val ARG_PRODUCT_GROUP_FILTER_OPTIONS = "ARG_PRODUCT_GROUP_FILTER_OPTIONS"
        private const val KEYPATH_PRODUCTGROUP_ID = "productGroupId"
        /**
         * Request code for the status and competitor forms. onActivityResult does not look at
         * request codes; it decides by resultCode alone and then reloads.
         */
        const val REFRESH = 222
        /**
         * Tags of the two-button dialogs, matched case-insensitively in onAlertBtnCallback to pick
         * the add-competitor or delete path.
         */
        const val ADD_COMPETETOR = "ADD_COMPETETOR"
        const val DELETE_PRODUCT = "DELETE_PRODUCT"

        /**
         * Passed as the string "123" to tag the change-status option-list dialog. Its answer is
         * recognised by DialogType.OPTION_LIST, not by this tag.
         */
        const val PRODUCT = 123

        /**
         * this method use to create arguments for this fragment
         */
        fun getBundle(oppProductId: String, oppNumber: String, productGroupId: String,
                      systemId: Int, oppCustNo: String?, oppTypeId: Int,
                      division: String?, isIndustrialDivision: Boolean,
                      allowDeleteProduct: Boolean = true,
                      leadOpportunityDetail: LeadOpportunityDetail, productGroupList: ArrayList<ProductGroup>?,
                      productGroupFilterOption: ArrayList<ProductGroupFilterStatus>?): Bundle {
            // Starts from the base class bundle built from systemId and adds this fragment's keys
            // to it.
            val bundle = SaleslinkDetailFragment.getBundle(systemId)
            bundle.putString(ARG_OPP_PRODUCT_ID, oppProductId)
            bundle.putString(ARG_PRODUCT_GROUP_ID, productGroupId)
            bundle.putString(ARG_OPP_NUMBER, oppNumber)
            bundle.putString(ARG_OPP_CUST_NO, oppCustNo)
            bundle.putInt(ARG_OPP_TYPE_ID, oppTypeId)
            bundle.putString(ARG_OPP_DIVISION, division)
            bundle.putBoolean(IS_INDUSTRIAL_DIVISION, isIndustrialDivision)
            bundle.putBoolean(ARG_PRODUCT_ALLOW_DELETE, allowDeleteProduct)
            bundle.putSerializable(ARG_OPP_DETAIL, leadOpportunityDetail)
            // Empty lists are left out of the bundle, so readers receive null rather than an empty
            // list. The form launches pass an empty ArrayList<ProductGroup> when the product group
            // list was null or empty here.
            if(productGroupList != null && !productGroupList.isEmpty())
                bundle.putSerializable(ARG_PRODUCT_GROUP_LIST, productGroupList)

            if(productGroupFilterOption != null && !productGroupFilterOption.isEmpty())
                bundle.putSerializable(ARG_PRODUCT_GROUP_FILTER_OPTIONS, productGroupFilterOption)

            return bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per creation. The cast is to the nullable type, so a missing argument leaves
        // the field null instead of throwing.
        leadOpportunityDetail = arguments?.getSerializable(ARG_OPP_DETAIL) as LeadOpportunityDetail?
    }

    private fun hasQuoteAttached(): Boolean {
        // True only when a detail has been loaded and carries a quote number. Before the first
        // load it reports false, so edit and delete then take their normal path.
        return productGroupDetail != null && productGroupDetail!!.quoteNo != null
    }

    /**
     * All three ids must be present in the arguments. If any one is missing, no call is built and
     * null is returned.
     */
    override fun requestForParameters(parameters: Map<String, String>): Call<ProductGroupDetail>? {
        val productGroupId = arguments?.getString(ARG_PRODUCT_GROUP_ID)
        val oppProductId = arguments?.getString(ARG_OPP_PRODUCT_ID)
        val oppNumber = arguments?.getString(ARG_OPP_NUMBER)
        if(productGroupId != null && oppProductId != null && oppNumber != null) {
            return service.getLeadOpportunityProductDetail(oppNumber, productGroupId, oppProductId, systemId)
        }
        return null
    }

    /**
     * Rebuilds the whole layout on each delivered item. The result always has four entries: header
     * row, change-status button, the field section for the opportunity type, and the overview
     * section.
     */
    override fun layoutForItem(item: ProductGroupDetail): List<ListElement> {
        val productGroupId = arguments?.getString(ARG_PRODUCT_GROUP_ID)
        val oppNumber = arguments?.getString(ARG_OPP_NUMBER)
        val oppCustNo = arguments?.getString(ARG_OPP_CUST_NO)
        val oppTypeId = arguments?.getInt(ARG_OPP_TYPE_ID)
        val oppDivision = arguments?.getString(ARG_OPP_DIVISION)
        //here save the item detail
        productGroupDetail = item

        // Each money field is formatted only when present; a null amount stays null and is handed
        // to its detail row as the value.
        val totalPrice = item.totalPrice?.let { CurrencyHelper.currencyFormatter(it) }
        val invoiceUnitPrice = item.unitPrice?.let { CurrencyHelper.currencyFormatter(it) }
        val allowance = item.overallowance?.let { CurrencyHelper.currencyFormatter(it) }
        val originalUnitPrice = item.originalUnitPrice?.let { CurrencyHelper.currencyFormatter(it) }
        val rentalRate = item.rentalRate?.let { CurrencyHelper.currencyFormatter(it) }
        //for Rental product
        val duration =
            listOfNotNull(item.durationValue, item.durationDescription).joinToString(" ")

        //set oppType to productDetail
        item.oppType = oppTypeId
        val opportunityRows = ArrayList<ListElement>()
        val statusRows = ArrayList<NaturalRow>()

        // The change-status button is enabled only while the status description equals the
        // localized in_progress string, ignoring case.
        val isStageInProgress = item.productGroupStatusDescription.equals(getString(R.string.in_progress), ignoreCase = true)
        // Computed once here and captured by the button lambda. onAlertBtnCallback rebuilds the
        // same array from the same argument, so the picked index points at the same name.
        val options = getOptions()

        // A tap opens an option-list dialog tagged with PRODUCT. The picked index comes back
        // through onAlertBtnCallback as DialogType.OPTION_LIST.
        val buttonList: ButtonListRow = ButtonListRow(getString(R.string.change_status),isStageInProgress) {
                SimpleAlertDialogFragment.newInstanceOptionListDialog(
                    getString(R.string.change_status_product),
                    PRODUCT.toString(), options
                )
                    .show(childFragmentManager, childFragmentManager.javaClass.simpleName)

        }

        // Follows the view model's availability flag while this fragment's lifecycle is active,
        // enabling or disabling the button's actions to match.
        itemViewModel.isAvailable().observe(this, Observer { isAvailable ->
            buttonList.enableButtons(isAvailable)
        })

        // outside the industrial division the config decides whether the model row is shown
        var isRentalAvailable = true
        // isIndustrialDivision is false when the key is missing and null when there are no
        // arguments; both cases read the config. When the configured model key maps to HIDDEN, the
        // model row is hidden in both the sales and rental sections.
        if (isIndustrialDivision != true) {
            val compose =
                SalesLinkPreferenceManager.getInstance()?.configData?.opportunities?.forms?.compose
            val key = compose?.product?.model?.toInt()
            isRentalAvailable = SalesLinkUtilMethods.ConfigKeyTypeOpportunity.valueOf(key) != SalesLinkUtilMethods.ConfigKeyTypeOpportunity.HIDDEN
        }

        // Order matters: the final list copies indexes 0, 1 and 2 of this list.
        opportunityRows.add(ProductGroupHeaderRow(item))
        opportunityRows.add(buttonList)
        // Exactly one section is added per pass. Any type other than sales or rental, including
        // null, gets only the serial number and estimated revenue section.
        when (oppTypeId) {
            LeadOpportunity.TYPE_SALES.toInt() -> opportunityRows.add(
                ListSection(
                    null,
                    mutableListOf(
                        SalesLinkDetailRow(
                            R.string.type_code_product,
                            item.typeCodedescription
                        ),
                        SalesLinkDetailRow(R.string.area, item.areaDescription),
                        SalesLinkDetailRow(R.string.model, item.model).showIf(isRentalAvailable),
                        SalesLinkDetailRow(R.string.total, totalPrice),
                        SalesLinkDetailRow(R.string.cust_invoice, invoiceUnitPrice),
                        SalesLinkDetailRow(R.string.quantity_title, "${item.quantity}"),
                        SalesLinkDetailRow(R.string.overallowance, allowance),
                        SalesLinkDetailRow(
                            R.string.vao_available,
                            when (item.isValueAddedOptions) {
                                // Value-added options flag: null shows no value, 1 shows "No", and
                                // any other number, for example 0, shows "Yes".
                                null -> null
                                1 -> "No"
                                else -> "Yes"
                            }
                        ),
                        SalesLinkDetailRow(
                            R.string.product_support, combinePriceAndDescription(
                                item.productsupportPrice,
                                item.productsupportDescription
                            )
                        ),
                        SalesLinkDetailRow(
                            R.string.extended_cov,
                            combinePriceAndDescription(
                                item.extendedCoveragePrice,
                                item.extendedCoverageDescription
                            )
                        ),
                        SalesLinkDetailRow(
                            R.string.financing,
                            combinePriceAndDescription(item.financingPrice, item.financingDescription)
                        ),
                        SalesLinkDetailRow(
                            R.string.other_vao,
                            combinePriceAndDescription(item.otherVaoPrice, item.otherVaoDescription)
                        )
                    )
                )
            )
            // The rental section keeps the type, area, model and add-on rows but swaps total,
            // invoice price, quantity and allowance for duration and rental rate.
            LeadOpportunity.TYPE_RENT.toInt() -> opportunityRows.add(
                ListSection(
                    null,
                    mutableListOf(
                        SalesLinkDetailRow(
                            R.string.type_code_product,
                            item.typeCodedescription
                        ),
                        SalesLinkDetailRow(R.string.area, item.areaDescription),
                        SalesLinkDetailRow(R.string.model, item.model).showIf(isRentalAvailable),
                        SalesLinkDetailRow(R.string.duration, duration.takeIf { it.isNotEmpty() }),
                        SalesLinkDetailRow(R.string.rental_rate, rentalRate),
                        SalesLinkDetailRow(
                            R.string.vao_available,
                            when (item.isValueAddedOptions) {
                                null -> null
                                1 -> "No"
                                else -> "Yes"
                            }
                        ),
                        SalesLinkDetailRow(
                            R.string.product_support, combinePriceAndDescription(
                                item.productsupportPrice,
                                item.productsupportDescription
                            )
                        ),
                        SalesLinkDetailRow(
                            R.string.extended_cov,
                            combinePriceAndDescription(
                                item.extendedCoveragePrice,
                                item.extendedCoverageDescription
                            )
                        ),
                        SalesLinkDetailRow(
                            R.string.financing,
                            combinePriceAndDescription(item.financingPrice, item.financingDescription)
                        ),
                        SalesLinkDetailRow(
                            R.string.other_vao,
                            combinePriceAndDescription(item.otherVaoPrice, item.otherVaoDescription)
                        )
                    )
                )
            )
            else -> opportunityRows.add(
                ListSection(
                    null,
                    listOf(
                        SalesLinkDetailRow(R.string.serial_no, item.serialNumber),
                        SalesLinkDetailRow(R.string.estimated_revenue, originalUnitPrice)
                    )
                )
            )
        }

        // Alternate products row. A null type is sent as -1, and the group identifier goes in both
        // as a string and as the stored detail's own value.
        statusRows.add(
            NaturalRow(
                R.plurals.alternate_product,
                item.alternateCount
            ).navigate(
                R.id.action_productGroupDetailFragment_to_alternateProductListFragment,
                AlternateProductListFragment.getBundle(
                    item.opportunityNumber,
                    "${item.productGroupIdentifier}",
                    oppDivision,
                    oppTypeId ?: -1,
                    systemId,
                    productGroupDetail?.productGroupIdentifier
                )
            )
        )

        // Competitor row. A missing transaction id is passed as an empty string, while a null
        // opportunity or group number becomes the text "null" through the string template.
        statusRows.add(
            NaturalRow(
                R.plurals.comp_list,
                item.competitorCount
            ).navigate(
                 R.id.action_productGroupDetailFragment_to_competitorListFragment,
                CompetitorListFragment.getBundle(
                    item.trxIdentifier?.toString() ?: "",
                    "${item.opportunityNumber}",
                    "${item.productGroupIdentifier}",
                    oppCustNo,
                    oppTypeId,
                    oppDivision
                )
            )
        )

        // Trade-in row, built from the argument opportunity number and group id. A missing
        // argument becomes the text "null" through the template.
        statusRows.add(
            NaturalRow(
                R.plurals.trade_list,
                item.tradeInCount
            ).navigate(
                R.id.action_productGroupDetailFragment_to_sub_nav_trade_in,
                TradeInListFragment.getBundle(
                    item.trxIdentifier?.toString() ?: "",
                    "$oppNumber",
                    "$productGroupId",
                    oppTypeId
                )
            )
        )

        // Count rows sit under a section titled with the overview string.
        val statusSection = ListSection(getString(R.string.overview), statusRows)

        val sections = ArrayList<ListElement>()
        // Three entries were added above, one per step, so indexes 0 to 2 always hold header,
        // button and field section.
        sections.add(opportunityRows[0])
        sections.add(opportunityRows[1])
        sections.add(opportunityRows[2])
        sections.add(statusSection)
        return sections
    }

    /**
     * Lists the descriptions of the filter options in argument order. A null description becomes
     * the text "null", and a missing argument gives an empty array.
     */
    private fun getOptions(): Array<String> {
        val options = arrayListOf<String>()
        options()?.let{
            for (option in it) {
                options.add("${option.productGroupStatusDesc}")
            }
        }

        return options.toTypedArray()
    }

    private fun options():ArrayList<ProductGroupFilterStatus>? {
        // Unchecked cast of the serialized list. Yields null when getBundle left the list out
        // because it was null or empty.
        return arguments?.getSerializable(ARG_PRODUCT_GROUP_FILTER_OPTIONS) as ArrayList<ProductGroupFilterStatus>?
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Without a host activity the form cannot be started, so the base handling decides.
        val activity = activity ?: return super.onOptionsItemSelected(item)
        val oppTypeId = arguments?.getInt(ARG_OPP_TYPE_ID)

        var result: Boolean
        when (item.itemId) {
            R.id.action_edit -> {
                result = true
                // An attached quote blocks editing; the user gets the cannot-modify alert instead.
                if (hasQuoteAttached()) {
                    editDeleteProductWhenQuoteAttached()
                } else {
                    // The form needs both a type and a loaded detail. If either is missing,
                    // isFormStarted stays false and the screen is put into the error status. Its
                    // result later lands in onActivityResult, which reloads the item.
                    var isFormStarted = true
                    if (oppTypeId == null) {
                        isFormStarted = false
                    } else {
                        productGroupDetail?.let {
                            startActivityForResult(AddProductGroupFormActivity.newIntent(
                                activity, it, oppTypeId, systemId, leadOpportunityDetail?.header?.division
                            ), 343)
                        } ?: run{  isFormStarted = false }
                    }
                    isFormStarted.takeIf { !it }?.run {
                        setStatus(Status.ERROR)
                    }
                }
            }
            R.id.action_delete -> {
                if (hasQuoteAttached()) {
                    editDeleteProductWhenQuoteAttached()
                } else {
                    val fragmentManager = childFragmentManager
                    // The confirmation is shown only when an opp product id was passed. Without
                    // one, the tap is still reported as handled but nothing happens. A confirmed
                    // delete is carried out in onAlertBtnCallback under the DELETE_PRODUCT tag.
                    if(this.productId != null) {
                        SimpleAlertDialogFragment.newInstanceTwoButtonAlert(
                            null,
                            getString(R.string.delete_confirmation, getString(R.string.product_group)),
                            getString(R.string.delete),
                            getString(R.string.cancel),
                            DELETE_PRODUCT
                        ).run {
                            show(
                                fragmentManager,
                                javaClass.simpleName
                            )
                        }
                    }
                }
                // Delete is reported as handled whether it showed an alert, a confirmation or
                // nothing.
                result = true
            }
            else -> result = super.onOptionsItemSelected(item)
        }
        return result
    }

    private fun handleChangeToWon() {
        // check if the oppo for dbs or non dbs
        val oppCustomerNo = arguments?.getString(ARG_OPP_CUST_NO)
        // String?.equals treats a null customer number as different from "NON-DBS", so a missing
        // number takes the quote check path.
        if (!oppCustomerNo.equals("NON-DBS", ignoreCase = true)) {
            // Both checks require the loaded detail to have no quote number; a quoted product is
            // blocked with the quote_found alert.
            if (productGroupDetail?.quoteNo == null && !hasQuoteAttached()) {
                setToWon()
            } else {
                showAlert(R.string.cannot_set_to_won,R.string.quote_found)
            }
        } else {
            val info = getString(R.string.cannot_set_to_lost)
            // The message fills the cannot_set_to_lost text with the name of stage 16 from the
            // opportunity's stage list, or with the error string when it is absent.
            showAlert(info.format(overrideNameStage(leadOpportunityDetail?.leadoppStage, 16)), R.string.enter_dbs_won)
        }
    }

    private fun overrideNameStage(listStages: List<LeadOppStage>?, stageId: Int): String {
        // Returns the name of the first stage whose id matches. With stages [(16, "A"), (16, "B")]
        // and id 16 it gives "A"; a null list or no match gives the error string.
        return listStages?.firstOrNull { it.stageId == stageId }?.stageName ?: getString(R.string.error)
    }

    private fun setToWon() {
        val oppTypeId = arguments?.getInt(ARG_OPP_TYPE_ID)
        // Sales and rental types go to the won form. Other types get the reason form with stage
        // 16, the same stage that onActivityResult then posts.
        if (oppTypeId == LeadOpportunity.TYPE_SALES || oppTypeId == LeadOpportunity.TYPE_RENT) {
            markAsWon()
        } else {
            val oppNumber = arguments?.getString(ARG_OPP_NUMBER)
            val oppCustomerNo = arguments?.getString(ARG_OPP_CUST_NO)

            // Sanity check
            if (oppNumber == null || oppCustomerNo == null) {
                setStatus(Status.ERROR)
                return
            }

            // When the fragment is detached there is no context, and nothing is started.
            context?.let { context ->
                startActivityForResult(
                    GiveReasonFormActivity.newIntent(
                        context,
                        oppNumber,
                        16,
                        oppCustomerNo,
                        leadOpportunityDetail,
                        "${productGroupDetail?.productGroupIdentifier}",
                        productGroupDetail?.trxIdentifier?.toString() ?: "",
                        2,
                        arguments?.getSerializable(ARG_PRODUCT_GROUP_LIST) as ArrayList<ProductGroup>? ?: arrayListOf(),
                        productGroupDetail
                    ), ProductGroupDetailFragment.REFRESH
                )
            }
        }
    }

    private fun markAsWon() {
        // The opportunity number argument only gates the launch; the form receives the loaded
        // detail, the opportunity detail and the group list (empty when absent).
        arguments?.getString(ARG_OPP_NUMBER)?.let {
            context?.let { ctx ->
                val changeOpportunityFormActivitIntent = ChangeOppToWonFormActivity.newIntent(
                    ctx,
                    productGroupDetail, leadOpportunityDetail,
                    arguments?.getSerializable(ARG_PRODUCT_GROUP_LIST) as ArrayList<ProductGroup>? ?: arrayListOf()
                )
                startActivityForResult(changeOpportunityFormActivitIntent, ProductGroupDetailFragment.REFRESH)
            }
        }
    }

    private fun handleChangeToLost() {
        val customerNo = arguments?.getString(ARG_OPP_CUST_NO)
        // A null customer number also counts as different from "NON-DBS" and goes on to
        // markAsLost.
        if (!customerNo.equals("NON-DBS", ignoreCase = true)) {
            markAsLost()
        } else {
            val copy = getString(R.string.cannot_set_to_lost)
            // Same message as for won, filled with the name of stage 32.
            showAlert(copy.format(overrideNameStage(leadOpportunityDetail?.leadoppStage, 32)), R.string.enter_dbs_lost)
        }
    }

    // sales and rental opps go through the competitor check, others ask for a reason
    private fun markAsLost() {
        // oppType was copied from the arguments in layoutForItem, so this branch works only after
        // a detail has loaded; before that it is null and the reason-form path is taken.
        val typeOfOppProduct = productGroupDetail?.oppType
        if (typeOfOppProduct == LeadOpportunity.TYPE_SALES || typeOfOppProduct == LeadOpportunity.TYPE_RENT) {
            checkCompetitorCount()
        } else {
            val header = leadOpportunityDetail?.header
            // Without an opportunity header nothing is started; the reason form needs its number
            // and customer number.
            if (header != null) {
                context?.let { context ->
                    startActivityForResult(
                        GiveReasonFormActivity.newIntent(
                            context,
                            "${header.oppNo}",
                            32,
                            header.customerNo,
                            leadOpportunityDetail,
                            "${productGroupDetail?.productGroupIdentifier}",
                            productGroupDetail?.trxIdentifier?.toString() ?: "",
                            4,
                            arguments?.getSerializable(ARG_PRODUCT_GROUP_LIST) as ArrayList<ProductGroup>? ?: arrayListOf(),
                            productGroupDetail
                        ), ProductGroupDetailFragment.REFRESH
                    )
                }
            }
        }
    }

    /**
     * show alert when competetor count is zero
     */
    private fun checkCompetitorCount() {
        val competitorCount = productGroupDetail?.competitorCount
        // A null count puts the screen in the error status. A count of 0 asks to add a competitor
        // first. Any other value, negative included, opens the lost form.
        when (competitorCount) {
            null -> setStatus(Status.ERROR)
            0 -> {
                SimpleAlertDialogFragment.newInstanceTwoButtonAlert(
                    R.string.lost_sale,
                    R.string.lost_sale_add_competitor,
                    R.string.add_competitor,
                    R.string.cancel,
                    ADD_COMPETETOR
                ).show(
                    childFragmentManager,
                    childFragmentManager.javaClass.simpleName
                )
            }
            else -> {

                // The lost form needs the opportunity detail and a context; when either is missing
                // the choice does nothing.
                leadOpportunityDetail?.let {  oppDetail ->
                    context?.let {  ctx ->
                        val startForLostOpp =
                            LostOpportunityFormActivity.newIntent(
                                ctx,
                                productGroupDetail,
                                oppDetail,
                                arguments?.getSerializable(
                                    ARG_PRODUCT_GROUP_LIST
                                ) as ArrayList<ProductGroup>? ?: arrayListOf()
                            )
                        startActivityForResult(startForLostOpp, ProductGroupDetailFragment.REFRESH)
                    }
                }
            }
        }
    }

    /**
     * Title and description may be string resource ids or ready strings, as the callers pass both.
     * The default null tag means the answer matches neither tag in onAlertBtnCallback.
     */
    private fun showAlert(title: Any, description: Any, alertTag: Any? = null) {
        SimpleAlertDialogFragment.newInstanceOneButtonAlert(
            title,
            description, alertTag
        ).show(
            childFragmentManager,
            childFragmentManager.javaClass.simpleName
        )
    }

    private fun editDeleteProductWhenQuoteAttached() {
        // Shared by edit and delete so both refuse the same way while a quote is attached.
        showAlert(R.string.cannot_modify_product_title,R.string.cannot_modify_product_message)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // getBoolean gives false for a missing key, so only a bundle-less fragment falls back to
        // true here.
        val isProductDeletionAllowed = arguments?.getBoolean(ARG_PRODUCT_ALLOW_DELETE) ?: true
        menu.findItem(R.id.action_delete)?.setEnabled(isProductDeletionAllowed)
        if (isProductDeletionAllowed) {
            // Full opacity restores the icon in case it was dimmed before.
            menu.findItem(R.id.action_delete)?.icon?.run {
                alpha = 255
            }

            leadOpportunityDetail?.let { leadOppDetail ->

                when (leadOppDetail.header?.stageId) {
                    // When the opportunity header's stage is one of these four ids, both edit and
                    // delete are hidden, even though deletion was allowed.
                    32, 16, 64, 128 -> {
                        menu.findItem(R.id.action_delete)?.setVisible(false)
                        menu.findItem(R.id.action_edit)?.setVisible(false)
                    }
                    else -> {}
                }
            }

        } else {
            menu.findItem(R.id.action_delete)?.icon?.run {
                // Dims the disabled delete icon to about half opacity so it looks inactive.
                alpha = 125
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // reason stays null unless the form returned REASON_INTENT; comment stays empty unless
        // COMMENT_INTENT holds a string.
        var reason: Int? = null
        var comment = ""
        when (resultCode) {
            // Result codes 16 and 32 post the matching stage with the returned reason and comment;
            // every other code skips the update.
            16 -> {
                if (data != null && data.hasExtra("REASON_INTENT")) {
                    reason = data.getIntExtra("REASON_INTENT",0)
                }

                if (data != null) {
                    data.getStringExtra("COMMENT_INTENT")?.let {
                        comment = it
                    }
                }
                updateStage(16, reason, comment)
            }
            32 -> {
                if (data != null && data.hasExtra("REASON_INTENT")) {
                    reason = data.getIntExtra("REASON_INTENT",0)
                }

                if (data != null) {
                    data.getStringExtra("COMMENT_INTENT")?.let {
                        comment = it
                    }
                }
                updateStage(32, reason, comment)
            }
        }
        // Runs for every result, cancelled ones included, so the item is always fetched again
        // after a form closes.
        super.onActivityResult(requestCode, resultCode, data)
        reloadData()

    }

    /**
     * Posts a stage change for the loaded product group. Parameters go in insertion order through
     * ApiUtils.createAddUpdateBody together with the shared preference helper.
     */
    private fun updateStage(stageId: Int, reason: Int? = null, comment: String = "") {
        val params = LinkedHashMap<String, Any>()

        // Taken from the loaded detail through templates, so a missing detail sends the text
        // "null".
        params[KEYPATH_OPPORTUNITY_NUMBER] = "${productGroupDetail?.opportunityNumber}"
        params["comment"] = comment
        params["trxId"] = "${productGroupDetail?.trxIdentifier}"
        params["leadOppStageId"] = stageId
        // The reason key is left out completely when no reason was returned.
        if (reason != null) params["oppReason"] = reason
        service.updateLeadOpportunityStage(ApiUtils.createAddUpdateBody(
                params,
                sharedPreferenceHelper
        )).enqueue(updateCallback)

        // The loading status is set and rendered right after enqueueing; the callback decides what
        // follows.
        setStatus(Status.LOADING)

        render()
    }
    /**
     * Shared by every stage update. It is a property initialized with the fragment, so it exists
     * before updateStage can run.
     */
    private val updateCallback = object : Callback<BaseResponse> {
        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            // Any HTTP response, whatever its body, keeps the loading status and reloads the
            // source so the screen shows the server's current state.
            setStatus(Status.LOADING)
            source?.reload()
        }

        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            // A network failure only leaves the loading status; nothing is reloaded.
            setStatus(Status.READY)
        }
    }

    /**
     * Read from the arguments on each access; null when the key or the arguments are missing.
     */
    val productId: String?
        get() {
           return arguments?.getString(ARG_OPP_PRODUCT_ID)
        }

    /**
     * Null only without arguments; a missing key reads as false.
     */
    val isIndustrialDivision: Boolean?
        get() {
            return arguments?.getBoolean(IS_INDUSTRIAL_DIVISION)
        }

    /**
     * Treats a price of 0 as absent. With price 150 and description "Gold" it returns the
     * formatted price, " - ", then "Gold". Price 0 or null returns just the description, a price
     * without description returns the formatted price, and both missing return null.
     */
    fun combinePriceAndDescription(price: Float?, description: String?): String?{
        val validPrice = if (price == 0.0f) null else price
        if (validPrice != null) {
            val currency = CurrencyHelper.currencyFormatter(validPrice)
            return if (currency != null && description != null) {
                "$currency - $description"
            } else currency
        }
        return description
    }

    /**
     * Only positive answers of the two-button dialogs and picks from the option list do anything;
     * any other answer is ignored.
     */
    override fun onAlertBtnCallback(type: SimpleAlertDialogFragment.DialogType?, alertTag: String?, optionSelected: Int) {
                        if (type == SimpleAlertDialogFragment.DialogType.POSITIVE) {
                            if (alertTag.equals(ADD_COMPETETOR, ignoreCase = true)) {
                                // Sales product groups open the competitor form with false as the
                                // sixth argument, and all other types, including an unloaded
                                // detail, with true. Both launches use REFRESH so the item reloads
                                // afterwards.
                                val isTypeSales = productGroupDetail != null && productGroupDetail!!.oppType == LeadOpportunity.TYPE_SALES
                                if (isTypeSales) {
                                    context?.let { ctx ->
                                        val intent = AddEditCompetitorFormActivity.newIntent(
                                            ctx,
                                            arguments?.getString(ARG_OPP_CUST_NO),
                                            leadOpportunityDetail?.header?.division,
                                            "${leadOpportunityDetail?.header?.oppNo}",
                                            productGroupDetail?.productGroupIdentifier,
                                            false,
                                            0,
                                            productGroupDetail?.trxIdentifier?.toString() ?: ""
                                        )
                                        startActivityForResult(
                                            intent,
                                            ProductGroupDetailFragment.REFRESH
                                        )
                                    }

                                } else {
                                    context?.let { ctx ->
                                        val intent = AddEditCompetitorFormActivity.newIntent(
                                            ctx,
                                            arguments?.getString(ARG_OPP_CUST_NO),
                                            leadOpportunityDetail?.header?.division,
                                            "${leadOpportunityDetail?.header?.oppNo}",
                                            productGroupDetail?.productGroupIdentifier,
                                            true,
                                            0,
                                            productGroupDetail?.trxIdentifier?.toString() ?: ""
                                        )
                                        startActivityForResult(
                                            intent,
                                            ProductGroupDetailFragment.REFRESH
                                        )
                                    }
                                }
                            } else if (alertTag.equals(DELETE_PRODUCT, true)) {
                                // Parameters for the delete call: the product id, plus the
                                // opportunity number and group id only when present, then the
                                // common parameters.
                                val parameters = HashMap<String, String>()
                                val productGroupId = arguments?.getString(ARG_PRODUCT_GROUP_ID) ?: ""
                                val oppNumber = arguments?.getString(ARG_OPP_NUMBER) ?: ""
                                // A missing product id is sent as the text "null" through the
                                // template.
                                parameters[KEYPATH_PRODUCT_ID] = "${productId}"
                                if (oppNumber.isNotEmpty()) parameters[KEYPATH_OPPORTUNITY_NUMBER] = oppNumber

                                // A missing group id sets the error status but does not stop the
                                // request.
                                if (productGroupId.isNotEmpty()) parameters[KEYPATH_PRODUCTGROUP_ID] = productGroupId
                                else setStatus(Status.ERROR)
                                // Added last, so a common parameter with the same key overwrites
                                // the values set above.
                                parameters.putAll(ApiUtils.getCommonParams())

                                service.deleteProduct(parameters).enqueue(object : Callback<BaseResponse> {
                                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                                        // A body that reports success closes the screen after a
                                        // toast. A body without success does nothing. A missing
                                        // body, as on an HTTP error, shows the error toast.
                                        if (response.body() != null) {
                                            if (response.body()?.execState?.success == true) {
                                                Toast.makeText(activity, R.string.product_delete_success, Toast.LENGTH_LONG).show()
                                                // Leaves the detail screen, since the product group
                                                // it showed no longer exists.
                                                activity?.onBackPressed()
                                            }
                                        } else {
                                            Toast.makeText(activity, R.string.delete_product_error, Toast.LENGTH_LONG).show()
                                        }
                                    }

                                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                                        // Network failure shows the error status and keeps the
                                        // screen open.
                                        setStatus(Status.ERROR)
                                    }
                                })
                            }
                        } else if(type == SimpleAlertDialogFragment.DialogType.OPTION_LIST) {
                            val options = getOptions()
                            // The picked index is turned back into the option's description, and
                            // onStageChanged looks up its stage id by that description.
                            onStageChanged(options[optionSelected])
                        }
    }

    private fun onStageChanged(stageName: String?) {
        // Takes the first filter option whose description matches, so duplicate descriptions
        // resolve to the earliest entry. An unknown name gives null, and no branch below runs.
        val stageId = options()?.firstOrNull { it.productGroupStatusDesc == stageName }?.stageId

        // Stage 16 goes through the won checks and stage 32 through the lost checks. Stage 64
        // opens the reason form directly, and any other id does nothing.
        if (stageId == 16) {
            handleChangeToWon()
        }
        else if (stageId == 32) {
            handleChangeToLost()
        }
        else if (stageId == 64) {
            // Sanity check
            val header = leadOpportunityDetail?.header
            val context = context
            val oppDetail = leadOpportunityDetail
            // The reason form needs the opportunity detail and a context. A missing header, by
            // contrast, only turns its number and customer number into the text "null".
            if (oppDetail == null || context == null) {
                setStatus(Status.ERROR)
                return
            }
            startActivityForResult(
                GiveReasonFormActivity.newIntent(
                    context,
                    "${header?.oppNo}",
                    64,
                    "${header?.customerNo}",
                    oppDetail,
                    "${productGroupDetail?.productGroupIdentifier}",
                    productGroupDetail?.trxIdentifier?.toString() ?: "",
                    8,
                    arguments?.getSerializable(ARG_PRODUCT_GROUP_LIST) as ArrayList<ProductGroup>? ?: arrayListOf(),
                    productGroupDetail
                ), ProductGroupDetailFragment.REFRESH
            )
        }
    }
}
