/*
 * Shows one lead or opportunity as a page of rows and drives its stage changes. The detail is
 * fetched through requestForParameters using the oppNo argument. layoutForItem caches the result
 * in leadOpportunityDetail, and every later stage, dialog and form handler reads that cache. A
 * stage change starts at a header button and goes through an option-list or two-button alert;
 * onAlertBtnCallback then opens a form or calls updateStage directly. Forms report back through
 * onActivityResult, where the result code picks a reload or a stage update, and a server response
 * to an update reloads the source.
 */
package com.jalrebex.saleslink.ui.leadOpp

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.LeadOppStage
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.data.api.model.LeadOpportunityDetail
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.util.ApiUtils
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.saleslink.data.util.LeadOppUtils
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.toolkit.ButtonListRow
import com.jalrebex.saleslink.toolkit.DetailHeaderRow
import com.jalrebex.saleslink.toolkit.DetailListFragment
import com.jalrebex.saleslink.toolkit.NaturalRow
import com.jalrebex.saleslink.toolkit.SalesLinkDetailRow
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment
import com.jalrebex.saleslink.toolkit.TwoButtonListRow
import com.jalrebex.saleslink.ui.activity.ActivityListFragment
import com.jalrebex.saleslink.ui.customer.CustomerDetailFragment
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.forms.AddLeadOppFormActivity
import com.jalrebex.saleslink.ui.forms.AddProductGroupFormActivity
import com.jalrebex.saleslink.ui.forms.ChangeOppToWonFormActivity
import com.jalrebex.saleslink.ui.forms.GiveReasonFormActivity
import com.jalrebex.saleslink.ui.forms.LostOpportunityFormActivity
import com.jalrebex.saleslink.ui.leadOpp.children.ProductGroupListFragment
import com.jalrebex.saleslink.ui.leadOpp.competitor.AddEditCompetitorFormActivity
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.models.actions.navigate
import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem
import com.jalrebex.uptaketoolkit.models.interfaces.showIf
import com.jalrebex.uptaketoolkit.views.Status
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Detail page to describe a given lead or opp for a given system ID.
 */
class LeadOppDetailFragment : SaleslinkDetailFragment<LeadOpportunityDetail>(),
    SimpleAlertDialogFragment.SimpleDialogCallback {
    /**
     * Displaying a pop up confirmation
     */
    private var confirmShown = false
    /**
     * The last detail passed to layoutForItem, or null before the first load. Every stage handler
     * reads it, so each acts on the data currently shown.
     */
    private var leadOpportunityDetail: LeadOpportunityDetail? = null
    /**
     * Labels of the stage option dialog shown most recently, rebuilt by generateItems on each
     * press of the change-stage button. The chosen index is later resolved against itemsValues, so
     * the two must stay in the same order.
     */
    var optionItems: Array<String>? = null
    // Title to be displayed in header
    override var title: Int? = null
        get() {
            // Picked from the ARG_IS_LEAD argument on every read; the getter never reads a stored
            // value. With no arguments, or a false flag, it falls back to opportunity details.
            val arguments = arguments
            return if (arguments != null && arguments.getBoolean(ARG_IS_LEAD)) {
                R.string.lead_details
            } else R.string.opportunity_details
        }
    /**
     * Lets the base class offer editing; choosing it lands in onEditSelected.
     */
    override var canEdit: Boolean = true

    /**
     * Read from the bundle built by getBundle. getInt returns 0 for a missing key, so this is null
     * only when the fragment has no arguments at all.
     */
    val oppNo: Int?
        get() = arguments?.getInt(ARG_OPP_NO)

    /**
     * Sets the host activity title from the stage the server returned, replacing the
     * argument-based title. Stages 1 and 128 show lead details and any other stage shows
     * opportunity details. Returns quietly when the fragment is detached.
     */
    fun setTitle(stageId: Int) {
        if (activity == null) {
            return
        }
        if (stageId == 1 || stageId == 128) {
            activity!!.setTitle(R.string.lead_details)
        } else {
            activity!!.setTitle(R.string.opportunity_details)
        }
    }


    /**
     * Copies the base parameters and adds oppNo, so the request always targets this fragment's
     * record. The value is interpolated as text.
     */
    override fun requestForParameters(parameters: Map<String, String>): Call<LeadOpportunityDetail> {
        val map = parameters.toMutableMap()
        map["oppNo"] = "$oppNo"
        return service.getLeadOpportunity(map)
    }

    // Opens the edit form for the current lead or opportunity.
    override fun onEditSelected() {
        // The edit form starts only once a detail has loaded and a context exists. It is launched
        // with the ACTION_ADDED_PRODUCT request code, but onActivityResult switches on the result
        // code, not on this request code.
        super.onEditSelected()
        context?.let { ctx ->
            leadOpportunityDetail?.let{ detail ->
                startActivityForResult(
                    AddLeadOppFormActivity.newIntent(ctx, detail, detail.isLead, isQuoteAttached()),
                    ACTION_ADDED_PRODUCT
                )
            }
        }
    }

    /**
     * Builds the whole page from one loaded detail, in this order: header row, an optional stage
     * button, then the summary, customer, contact and overview sections. As side effects it first
     * stores the manufacturer code and updates the title.
     */
    public override fun layoutForItem(item: LeadOpportunityDetail): List<ListElement> {
        // Saved before the attachment check below, so the preference is updated even when no
        // layout is returned.
        item.header?.catManufacturerCode?.let { manCode ->
            SalesLinkPreferenceManager.getInstance()?.saveCatManufacturerCode(manCode)
        }
        item.header?.stageId?.let { stageId ->
            setTitle(stageId)
        }

        // Returns an empty layout only when the activity is gone and the fragment is also not
        // added. The getString calls below need an attached fragment.
        if (activity == null && !isAdded()) {
            return emptyList()
        }

        // Cached before the sections are built, so the button lambdas and later dialog callbacks
        // all read this same detail.
        leadOpportunityDetail = item

        if (item != null) {

            val h = item.header
            val customerName = h?.customerName
            val subtitle = getString(R.string.cust_number, item.header?.customerNo)
            val caption = h?.stageName
            val status = h?.urgentFlag
            val header = getString(R.string.opportunity_number, item.header?.oppNo)

            // The header row carries the customer name, customer number, stage name, urgent flag
            // and opportunity number. Stage buttons are appended directly after it.
            val headerInfo = mutableListOf<ListElement>(
                DetailHeaderRow(
                    customerName = customerName,
                    number = subtitle,
                    stage = caption,
                    priorityId = status,
                    oppNumber = header
                )
            )

            // Stage 1 gets two direct buttons, and their labels may be renamed by the server's
            // stage list. The left one asks to move to 128 and the right one to 2. The stage id
            // travels as the dialog tag and comes back through onAlertBtnCallback into
            // updateStage.
            if (h?.stageId == 1){
            val noLeadText = overrideName(item.leadoppStage, R.string.no_lead)
            val promoteText = overrideName(item.leadoppStage, R.string.promote)

            val button = TwoButtonListRow(
                noLeadText,
                promoteText,
                {
                    val s = getString(R.string.set_as_no_lead_message)
                    val newInstanceTwoButtonAlert = SimpleAlertDialogFragment.newInstanceTwoButtonAlert(
                        R.string.set_as_no_lead, s, "Change", "Cancel", "128")
                    newInstanceTwoButtonAlert.show(childFragmentManager, newInstanceTwoButtonAlert.javaClass.simpleName)
                },
                {
                    // Promoting with an empty product list opens the add-product prompt for stage
                    // 2 instead of the confirmation. A null list is not size 0, so a null list
                    // goes straight to the confirmation.
                    if(item.productGroup?.size == 0){
                        displayAddProductDialog(2)
                    }else {
                    val s = getString(R.string.promote_to_outstanding_message)
                    val newInstanceTwoButtonAlert = SimpleAlertDialogFragment.newInstanceTwoButtonAlert(
                        R.string.promote_to_outstanding, s, "Promote", "Cancel", "2")
                    newInstanceTwoButtonAlert.show(childFragmentManager, newInstanceTwoButtonAlert.javaClass.simpleName)
                    }
                }

            )
            headerInfo.add(

               button
            )
            // The buttons follow the view model's availability, so they are disabled while it
            // reports unavailable. The observer is tied to this fragment's lifecycle, and each
            // layout adds a new one.
            itemViewModel.isAvailable().observe(this, Observer { isAvailable ->
                button.enableButtons(isAvailable)
            })}
            else if (h?.stageId !in listOf(16, 32, 128, 64)) {
                // Stages 16, 32, 64 and 128 get no stage button. Every other stage, including a
                // null stage, gets a single button that opens the option list.
                val button = ButtonListRow(getString(R.string.change_stage)) {
                    // optionItems becomes null when the server sent no stage list; otherwise it
                    // holds labels in getItems order for the current stage.
                    optionItems = item.leadoppStage?.let { generateItems(it, h?.stageId) }
                    SimpleAlertDialogFragment.newInstanceOptionListDialog(
                        resources.getString(R.string.what_stage),
                        "SELECTION_LIST",
                        optionItems,
                        null,
                        R.string.cancel
                    ).show(childFragmentManager, childFragmentManager.javaClass.simpleName)
                }
                headerInfo.add(button)
                itemViewModel.isAvailable().observe(this, Observer { isAvailable ->
                    button.enableButtons(isAvailable)
                })
            }

            // Config values come from preferences and may be null. A null catType still counts as
            // not "1", so the pseType row can still be shown.
            val config = SalesLinkPreferenceManager.getInstance()?.configData
            val showPseType = config?.opportunities?.forms?.compose?.catType != "1"
            // Each showIf pairs a row with its visibility condition. The pseType row appears only
            // for parts or service types that have no external reference number. The campaign row
            // appears only when the source id is 1.
            val summarySection = mutableListOf<ListItem>(

                    SalesLinkDetailRow(
                        R.string.type,
                        h?.oppTypeDesc),
                showIf(
                        SalesLinkDetailRow(
                            R.string.pseType,
                            h?.pseTypeDesc ?: ""),
                        showPseType && (h?.oppTypeId == LeadOpportunity.TYPE_PARTS || h?.oppTypeId == LeadOpportunity.TYPE_SERVICE) &&
                                h?.externalReferenceNo.isNullOrBlank()
                    ),
                    SalesLinkDetailRow(
                        R.string.description,
                        h?.oppDescription),
                    SalesLinkDetailRow(
                        R.string.source,
                        h?.oppSourceDesc),
                    showIf(
                        SalesLinkDetailRow(
                            R.string.campaign,
                            h?.campaignName),
                        h?.oppSourceId == 1),
                    SalesLinkDetailRow(
                        R.string.assigned_to,
                        h?.ownerFullName)
            )
            // A delivery month of null or 0 means no estimate, and the row is added with a null
            // value. Otherwise month and year go through the lead_opp_est_date string and
            // DateUtils.getMonthYear.
            val estDate = if (h?.deliveryMonth != null && h?.deliveryMonth != 0) {
                val dateNav = getString(R.string.lead_opp_est_date, h?.deliveryMonth, h?.deliveryYear)
                DateUtils.getMonthYear(dateNav)
            } else null
            summarySection.add(
                SalesLinkDetailRow(
                    R.string.estimated_delivery,
                    estDate))

            // This guard checks that the year is not 0 and the month is not null, so a month of 0
            // with a set year is still formatted. The row is hidden when the compose config's
            // estimatedOrderDate equals 1.
            val estOrderDate = if (h?.estOrderYear != 0 && h?.estOrderMonth != null) {
                val orderEstNav = getString(R.string.lead_opp_est_date, h?.estOrderMonth, h?.estOrderYear)
                DateUtils.getMonthYear(orderEstNav)
            } else null
            summarySection.add(
                showIf(
                    SalesLinkDetailRow(
                        R.string.estimated_order_date,
                        estOrderDate),
                    SalesLinkPreferenceManager.getInstance()?.configData?.opportunities?.forms?.compose
                        ?.estimatedOrderDate != 1
                )
            )

            // Probability is shown only for stages other than 1 and 128, the two stages setTitle
            // treats as leads.
            if(h?.stageId != 1 && h?.stageId!=128 ) {
            val probDesc = h?.probabilityDesc
                summarySection.add(
                    SalesLinkDetailRow(
                        R.string.probability_of_closing,
                        probDesc)
                )
            }
            // Classification appears only for the rent type.
            if (h?.oppTypeId == LeadOpportunity.TYPE_RENT) {
                val classDesc = h?.classificationDesc
                summarySection.add(
                    SalesLinkDetailRow(
                        R.string.classification,
                        classDesc)
                )
            }
            // Stages 128 and 64 show the header comment, the field updateStage sends under
            // COMMENT_ID.
            if (h?.stageId == 128 || h?.stageId == 64) {
                summarySection.add(
                    SalesLinkDetailRow(
                        R.string.comment,
                        item.header?.comment)
                )
            }

            // The summary section has no title, so it reads as part of the header block.
            val summarySectionItem = getSummarySection(summarySection)
            headerInfo.add(summarySectionItem)
            val customerSection = getCustomerSection(item)
            headerInfo.add(customerSection)
            val contactSection = getContactSection(item)
            headerInfo.add(contactSection)
            // Each overview row shows a count through a plural string and navigates with a bundle
            // built from the header. When the header is null, the bundle is null.
            val productGroupItem = navigate(
                NaturalRow(
                    R.plurals.product_list,
                    item.productGroup?.size
                ),
                R.id.action_leadOppDetailFragment_to_leadOppProductGroupList,
                h?.let {
                    // Passes the full detail item along with the identifiers, so the product group
                    // list receives this fragment's current copy.
                    ProductGroupListFragment.getBundle(
                        oppNo,
                        it.oppTypeId,
                        it.systemId,
                        it.customerNo,
                        it.division,
                        item
                    )
                }
            )

            val activityItem = navigate(
                NaturalRow(
                    R.plurals.activity_list,
                    item.activityList?.size
                ),
                R.id.action_leadOppDetailFragment_to_leadOppActivityListFragment, h?.let {
                    // Opens the activity list under the open_activities title, scoped to this
                    // customer, system, division and oppNo.
                    ActivityListFragment.opportunityActivityBundle(
                        R.string.open_activities,
                        it.customerNo,
                        it.systemId,
                        it.division,
                        oppNo
                    )
                }
            )


            // Notes and files share DetailListFragment.getBundle and pass only oppNo and the
            // system id.
            val noteItem = navigate(
                NaturalRow(
                    R.plurals.note_list,
                    item.noteList?.size
                ),
                R.id.action_leadOppDetailFragment_to_leadOppNoteListFragment,
                h?.let {
                    DetailListFragment.getBundle(
                        oppNo,
                        it.systemId
                    )
                }
            )
            // Built like the note row; only the plural string, count source and navigation action
            // differ.
            val fileItem = navigate(
                NaturalRow(
                    R.plurals.file_list,
                    item.attachmentList?.size
                ),
                R.id.action_leadOppDetailFragment_to_leadOppFileListFragment,
                h?.let {
                    DetailListFragment.getBundle(
                        oppNo,
                        it.systemId
                    )
                }
            )

            // Products, activities, notes and files appear under one titled section, in that
            // order.
            val overviewSection =
                    ListSection(
                        title = getString(R.string.overview),
                        items = mutableListOf(
                                productGroupItem,
                                activityItem,
                                noteItem,
                                fileItem
                        )
                    )
            headerInfo.add(overviewSection)
            return headerInfo
        } else {
            setStatus(Status.ERROR)
            return emptyList()
        }
    }

    /**
     * Finds the server stage whose id LeadOppUtils.getStageForString maps from the string resource
     * and uses that stage's name. With no list, or no matching entry, it falls back to the local
     * string.
     */
    private fun overrideName(list: List<LeadOppStage>?, res: Int): String {

        return if (list != null) {
            list.firstOrNull { lo ->
                lo.stageId == LeadOppUtils.getStageForString(res)
            }?.stageName ?: getString(res)
        } else getString(res)
    }

    /**
     * Does the same lookup by a numeric stage id, but falls back to the error string. A stage
     * missing from the server list therefore shows that text in dialog titles.
     */
    private fun overrideNameStage(list: List<LeadOppStage>?, stageId: Int): String {
        return if (list != null) {
            list.firstOrNull { lo ->
                lo.stageId == stageId
            }?.stageName ?: getString(R.string.error)
        } else getString(R.string.error)
    }

    /**
     * Wraps the summary rows in a section without a title.
     */
    private fun getSummarySection(summarySection: MutableList<ListItem>): ListSection {

        return ListSection(title = null, items = summarySection)
    }

    /**
     * Builds the customer section: a name row, then division and branch.
     */
    private fun getCustomerSection(item: LeadOpportunityDetail): ListSection {
        val h = item.header

        val configResources = getString(R.string.customer)
        // Exactly one of the two name rows is visible. The navigable row shows when customerNo
        // differs from the configured temp customer number label; the plain row shows when they
        // match. Null on both sides counts as a match. The cast is needed because navigate takes
        // an ActionListItem.
        val contactInfo = showIf(SalesLinkDetailRow(R.string.name, h?.customerName?.trim(), isDetailScreenNav = true),!(h?.customerNo==(SalesLinkPreferenceManager.getInstance()?.configData?.opportunities?.forms?.compose?.product?.tempCustomerNumberLabel))) as ActionListItem
        val tempCustomerItem = showIf(SalesLinkDetailRow(R.string.name, h?.customerName?.trim(), isDetailScreenNav = false), (h?.customerNo==(SalesLinkPreferenceManager.getInstance()?.configData?.opportunities?.forms?.compose?.product?.tempCustomerNumberLabel)))
        // Opens customer detail using systemId from the base class arguments and the header's
        // customerNo.
        val tempCustomerNavItem =  navigate(
            contactInfo,
            R.id.action_global_sub_nav_customer_detail,
            CustomerDetailFragment.getBundle
                (systemId, h?.customerNo)
        )

        return ListSection(
            title = configResources,
            items = mutableListOf(
                tempCustomerNavItem,
                tempCustomerItem,
                SalesLinkDetailRow(R.string.division, h?.divisionName),
                SalesLinkDetailRow(R.string.branch_no, h?.branchNo)
            )
        )
    }

    /**
     * Builds the contact section as plain rows with no navigation; null values are passed through
     * to the rows.
     */
    private fun getContactSection(item: LeadOpportunityDetail): ListSection {
        val h = item.header

        return ListSection(
            title = getString(R.string.contact),
            items = mutableListOf(
                SalesLinkDetailRow(R.string.name, h?.customerContactName),
                SalesLinkDetailRow(R.string.phone, h?.phone),
                SalesLinkDetailRow(R.string.email, h?.email)
            )
        )
    }

    /**
     * True when any product header has a non-null quoteNo, even a blank one, while isQuoteAttached
     * also rejects blanks. A null productHeader gives false. Only stageChange uses it.
     */
    private fun hasQuote():Boolean{
        return leadOpportunityDetail?.productHeader?.any { it.quoteNo != null } == true
    }

    // Stage ids the current stage can move to, in the same order as generateItems.
    private fun getItems(stageId: Int): IntArray {
        // Example: for stage 2, index 2 gives 16, paired with the won label in generateItems. Any
        // stage not listed, including -1 from itemsValues, offers all six targets.
        return when (stageId) {
            1 -> intArrayOf(2, 128)
            2 -> intArrayOf(4, 8, 16, 32, 64)
            4 -> intArrayOf(2, 8, 16, 32, 64)
            8 -> intArrayOf(2, 4, 16, 32, 64)
            else -> intArrayOf(2, 4, 8, 16, 32, 64)
        }
    }

    /**
     * Gate for moving to stage 16. A customer number equal to NON_DBS_ID, ignoring case, is
     * refused with a one-button dialog. Otherwise, zero product groups opens the add-product
     * prompt, exactly one goes to the quote check, and more shows the multiple-product alert. A
     * null customer number counts as valid because equals on null with a non-null argument returns
     * false.
     */
    private fun handleChangeToWon() {

        val customerNumber = leadOpportunityDetail?.header?.customerNo

        val isValidCustomer = !customerNumber.equals(NON_DBS_ID, ignoreCase = true)
        val productCount = leadOpportunityDetail?.productGroup?.size ?: 0
        if (isValidCustomer) {
            when (productCount) {
                0 -> displayAddProductDialog(16)
                1 -> checkQuoteAttachedForWon()
                else -> displayMultipleProductDialog(16)
            }
        } else {
            val template = resources.getString(R.string.cannot_set_to_lost)
            val message = String.format(
                template,
                overrideNameStage(leadOpportunityDetail?.leadoppStage, 16)
            )
            displayDBSDialog(16, activity as android.app.Activity?, message)
        }
    }

    /**
     * Mirrors handleChangeToWon for stage 32. The only difference is that a single product group
     * goes to markAsLost.
     */
    private fun handleChangeToLost() {

        val customerNumber = leadOpportunityDetail?.header?.customerNo

        val isValidCustomer = !customerNumber.equals(NON_DBS_ID, ignoreCase = true)
        val productCount = leadOpportunityDetail?.productGroup?.size ?: 0
        if (isValidCustomer) {
            when (productCount) {
                0 -> displayAddProductDialog(32)
                1 -> markAsLost()
                else -> displayMultipleProductDialog(32)
            }
        } else {
            val template = resources.getString(R.string.cannot_set_to_lost)
            val message = String.format(
                template,
                overrideNameStage(leadOpportunityDetail?.leadoppStage, 32)
            )
            displayDBSDialog(32, activity as android.app.Activity?, message)
        }
    }

    /**
     * Only states 16 and 32 have a detail message; any other state returns without showing a
     * dialog. The title passed in becomes the dialog title.
     */
    fun displayDBSDialog(stateId: Int, ctx: android.app.Activity?, title: String) {
        var detailString = 0
        if (stateId == 16) {
            detailString = R.string.enter_dbs_won
        } else if (stateId == 32) {
            detailString = R.string.enter_dbs_lost
        } else {
            return
        }
        val newInstance = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
            title,
            detailString,
            R.string.dismiss
        )
        newInstance.show(
            childFragmentManager,
            childFragmentManager.javaClass.simpleName
        )
    }

    /**
     * Sales and rent types must pass the competitor check. Other types go straight to the reason
     * form for stage 32 with the first product group, under request code 222. onActivityResult
     * turns a result code of 32 into updateStage with the returned reason and comment.
     */
    private fun markAsLost() {
        val type = leadOpportunityDetail?.header
        if(type?.oppTypeId == LeadOpportunity.TYPE_SALES ||
            type?.oppTypeId == LeadOpportunity.TYPE_RENT){ checkCompetitorCount()
        } else {
            val h = leadOpportunityDetail?.header
            // With no product group, productGroupId.toString() yields "null", while the trxid
            // falls back to an empty string.
            val prod = leadOpportunityDetail?.productGroup?.firstOrNull()
            val context = context
            if (h != null) {
                context?.let {
                    startActivityForResult(
                        GiveReasonFormActivity.newIntent(
                            it,
                            h.oppNo.toString(),
                            32,
                            h.customerNo,
                            leadOpportunityDetail,
                            prod?.productGroupId.toString(),
                            prod?.trxid?.toString() ?: "",
                            4,
                            null
                        ),
                        222
                    )
                }
            }
        }
    }

    /**
     * Reads the competitor count of the first product group. A missing count, which includes
     * having no product group, sets the error status and stops. Zero competitors opens a prompt
     * tagged ADD_COMPETITOR. Any other count opens the lost-opportunity form with request code
     * COMPETITOR_LOST.
     */
    private fun checkCompetitorCount() {
        val prod = leadOpportunityDetail?.productGroup?.firstOrNull()
        val count = prod?.competitorCount
        if (count == null) {
            setStatus(Status.ERROR)
            return
        }
        if (count == 0) {
            // No competitors
            val newInstance = SimpleAlertDialogFragment.newInstanceTwoButtonAlert(
                R.string.cannot_set_to_lost_dbs,
                R.string.lost_sale_add_competitor,
                R.string.add_competitor,
                R.string.cancel,
                ADD_COMPETITOR
            )
            newInstance.show(
                childFragmentManager,
                childFragmentManager.javaClass.simpleName
            )
        } else {
            val h = leadOpportunityDetail ?: return
            context?.let {
                startActivityForResult(
                    LostOpportunityFormActivity.newIntent(it, h),
                    COMPETITOR_LOST
                )
            }
        }
    }
    /**
     * A quote on any product header blocks the won change with a one-button alert; otherwise the
     * won flow continues.
     */
    private fun checkQuoteAttachedForWon(){
        if(isQuoteAttached()){
            val newInstance = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                R.string.cannot_set_to_won,
                R.string.quote_found
            )
            newInstance.show(
                childFragmentManager,
                childFragmentManager.javaClass.simpleName
            )
        }else{
            setToWon()
        }
    }

    /**
     * True when at least one product header has a non-blank quoteNo. A null productHeader counts
     * as no quote. The result is also passed to the edit form.
     */
    private fun isQuoteAttached():Boolean{
        return leadOpportunityDetail?.productHeader?.any { it.quoteNo.isNullOrBlank() == false } == true
    }
    /**
     * Sales and rent types go to the won form through markAsWon. Other types open the reason form
     * for stage 16 under request code 222, and the result comes back as result code 16.
     */
    private fun setToWon() {
        val type = leadOpportunityDetail?.header
        if(type?.oppTypeId == LeadOpportunity.TYPE_SALES ||
            type?.oppTypeId == LeadOpportunity.TYPE_RENT){
            markAsWon()
        }else {
            val h = leadOpportunityDetail?.header
            val prod = leadOpportunityDetail?.productGroup?.firstOrNull()
            val context = context
            if (h != null) {
                context?.let {
                    startActivityForResult(
                        GiveReasonFormActivity.newIntent(
                            it,
                            h.oppNo.toString(),
                            16,
                            h.customerNo,
                            leadOpportunityDetail,
                            prod?.productGroupId.toString(),
                            prod?.trxid?.toString() ?: "",
                            2,
                            null
                        ),
                        222
                    )
                }
            }
        }}

    /**
     * Started with startActivity, so no result returns here. onResume's reload refreshes the page
     * when the user comes back.
     */
    private fun markAsWon(){
        leadOpportunityDetail?.header?.let {
           context?.let { context->
               startActivity(ChangeOppToWonFormActivity.newIntent(context,leadOpportunityDetail))
           }
        }
    }

    /**
     * This shows the dialog for adding the product.
     */
    internal fun displayAddProductDialog(stateId: Int) {
        // The title names the target stage through the server stage list. The subtitle is a
        // resource id for 16 and 32 and a formatted string otherwise, which is why it is typed
        // Any. Example: stateId 2 from the promote button formats productgroup_required with the
        // name of stage 2.
        val template = resources.getString(R.string.cannot_set_to_lost)
        val message = String.format(
            template,
            overrideNameStage(leadOpportunityDetail?.leadoppStage, stateId)
        )
        val subtitle:Any = when (stateId) {
            16 -> R.string.won_sale_add_product
            32 -> R.string.lost_sale_add_product
            else -> {
                val template1 = resources.getString(R.string.productgroup_required)
                String.format(
                    template1,
                    overrideNameStage(leadOpportunityDetail?.leadoppStage, stateId)
                )
            }
        }
        // A positive answer returns tagged ACTION_ADD_PRODUCT, and onAlertBtnCallback then opens
        // the add-product form.
        val newInstance = SimpleAlertDialogFragment.newInstanceTwoButtonAlert(
            message,
            subtitle,
            getString(R.string.add),
            getString(R.string.don_t_add),
            ACTION_ADD_PRODUCT
        )
        newInstance.show(
            childFragmentManager,
            childFragmentManager.javaClass.simpleName
        )
    }

    /**
     * Shown when more than one product group blocks a won or lost change. Its tag is null, and
     * onAlertBtnCallback returns on a positive answer with a null tag.
     */
    private fun displayMultipleProductDialog(stateId: Int) {
        val template = resources.getString(R.string.cannot_set_to_lost)
        val message = String.format(
            template,
            overrideNameStage(leadOpportunityDetail?.leadoppStage, stateId)
        )
        showAlert(message, R.string.lost_multiple_product, null)
    }

    /**
     * Builds a body holding oppNo, the comment, the new stage id and an optional reason, wraps it
     * with ApiUtils.createAddUpdateBody and enqueues it; updateCallback reloads on response.
     * Nothing is sent when the detail or its header is missing, but render runs in every case.
     */
    private fun updateStage(stageId: Int, reason: Int? = null, comment: String? = "") {

            val body = mutableMapOf<String, Any?>()
            leadOpportunityDetail?.let { item ->
                item.header?.let {
                    // oppNo is sent as text and left out when null. The comment key is always set,
                    // even to null or an empty string.
                    it.oppNo?.let {
                        body["oppNo"] = "$it"
                    }
                    body[COMMENT_ID] = comment
                    body["leadOppStageId"] = stageId
                    reason?.let {
                        body[REASON_ID] = reason
                    }
                    service.updateLeadOpportunityStage(
                        ApiUtils.createAddUpdateBody(
                            body,
                            sharedPreferenceHelper
                        )
                    ).enqueue(updateCallback)
                    // Loading is set after the enqueue. The callback sets it again on a response,
                    // or sets READY on a failure.
                    setStatus(Status.LOADING)
                }
            }
            render()
    }

    /**
     * Handles the result codes returned by the stage, reason and product forms.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Branches on the result code the form set, not on requestCode. 222 and
        // ACTION_ADDED_PRODUCT reload. 16 and 32 apply a won or lost stage with the returned
        // reason and comment. 64 applies stage 64. COMPETITOR_LOST only re-renders.
        when (resultCode) {
            222, ACTION_ADDED_PRODUCT -> {
                reloadData()
            }
            16 -> {
                var reason: Int? = null
                if (data != null) {
                    if (data.hasExtra(REASON_INTENT)) {
                        // The hasExtra check keeps reason null rather than 0 when the extra is
                        // absent, so updateStage leaves the reason key out.
                        reason = data.getIntExtra(REASON_INTENT, 0)
                    }
                }
                val comment = data?.getStringExtra(COMMENT_INTENT)
                    updateStage(16, reason, comment ?: "")

            }
            32 -> {
                var reason: Int? = null
                if (data != null) {
                    if (data.hasExtra(REASON_INTENT)) {
                        reason = data.getIntExtra(REASON_INTENT, 0)
                    }
                }
                // A missing comment extra becomes an empty string before the update, matching
                // updateStage's default.
                val comment = data?.getStringExtra(COMMENT_INTENT)
                    updateStage(32, reason, comment?:"")

            }
            64 -> {
                // Stage 64 is sent with no reason and the default empty comment.
                updateStage(64)
            }
            COMPETITOR_LOST -> {
                // Competitor has been added; redraw the page.
                render()
            }
        }
        // The base class handles the result after this fragment's own handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from forms launched with startActivity,
        // which report no result here.
        reloadData()
    }

    /**
     * title and message accept either resource ids or strings, passed through to the dialog
     * factory unchanged.
     */
    private fun showAlert(title: Any, message: Any, alertTag: String?) {
        SimpleAlertDialogFragment.newInstanceOneButtonAlert(
            title,
            message,
            alertTag = alertTag
        ).show(
            childFragmentManager,
            childFragmentManager.javaClass.simpleName
        )
    }

    /**
     * Retrofit calls onResponse for any HTTP status, so an error response also triggers a reload.
     * Only a network or conversion failure reaches onFailure, which returns to READY without
     * reloading. A null source means nothing reloads.
     */
    private val updateCallback: Callback<BaseResponse> = object : Callback<BaseResponse> {
            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>
            ) {
                setStatus(Status.LOADING)
                val lm = source
                lm?.reload()
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                setStatus(Status.READY)
            }
        }

    companion object {
        /**
         * Customer number that blocks won and lost changes; the comparison ignores case.
         */
        const val NON_DBS_ID = "NON-DBS"
        /**
         * Request code for the edit and add-product forms.
         */
        const val ACTION_ADDED_PRODUCT = 343

        /**
         * Apart from this tag and ADD_COMPETITOR, the alert tags in this fragment are stage ids
         * written as text, which onAlertBtnCallback parses.
         */
        const val ACTION_ADD_PRODUCT = "ACTION_ADD_PRODUCT"
        /**
         * Keys of the stage update request body built in updateStage.
         */
        const val REASON_ID = "oppReason"
        const val COMMENT_ID = "comment"
        /**
         * Intent extra keys the reason forms use to return their reason and comment to
         * onActivityResult.
         */
        const val REASON_INTENT = "REASON_INTENT"
        const val COMMENT_INTENT = "COMMENT_INTENT"

        private const val ARG_IS_LEAD = "ARG_IS_LEAD"
        /**
         * getBundle writes this key and oppNo reads it, so both must use this same constant.
         */
        private const val ARG_OPP_NO = "ARG_DETAIL_ID"
        const val ADD_COMPETITOR = "ADD_COMPETITOR"
        /**
         * Used both as the request code for the lost form and as a result code in
         * onActivityResult.
         */
        const val COMPETITOR_LOST = 900

        /**
         * Starts from the list fragment bundle that holds systemId, then adds oppNo and the lead
         * flag read by title.
         */
        fun getBundle(oppNo: Int, isLead: Boolean, systemId: Int): Bundle {
            val bundle = SalesLinkListFragment.getBundle(systemId)
            bundle.putInt(ARG_OPP_NO, oppNo)
            bundle.putBoolean(ARG_IS_LEAD, isLead)
            return bundle
        }
    }

    /**
     * Handles the buttons of the alert and option list dialogs shown by this fragment.
     */
    override fun onAlertBtnCallback(
        type: SimpleAlertDialogFragment.DialogType?,
        alertTag: String?,
        optionSelected: Int
    ) {
        // Positive answers are dispatched by tag. ACTION_ADD_PRODUCT opens the add-product form,
        // ADD_COMPETITOR opens the competitor form, and any other tag is parsed as a stage id and
        // applied. Option-list picks go to stageChange with the chosen index. Other dialog types
        // do nothing.
        if (type == SimpleAlertDialogFragment.DialogType.POSITIVE) {
            if (alertTag == ACTION_ADD_PRODUCT) {
                // Needs a loaded opp type id; without one the add-product form is not opened.
                leadOpportunityDetail?.header?.oppTypeId?.let { typeId ->
                    context?.let {ctx ->
                        startActivityForResult(
                            AddProductGroupFormActivity
                                .newIntent(
                                    ctx,
                                    oppNo,
                                    typeId,
                                    systemId,
                                    leadOpportunityDetail?.header?.division
                                ),
                            ACTION_ADDED_PRODUCT
                        )
                    }
                }
            } else if (alertTag == ADD_COMPETITOR) {
                val type = leadOpportunityDetail?.header
                // Only the sales type counts as standard. Rent and all other types pass true as
                // the sixth argument; both calls are otherwise identical.
                val isStandard = type?.oppTypeId == LeadOpportunity.TYPE_SALES
                context?.let { ctx ->
                    if (isStandard) {
                        startActivity(
                                AddEditCompetitorFormActivity.newIntent(
                                        ctx,
                                        type?.customerNo,
                                        type?.division,
                                        type?.oppNo.toString(),
                                    leadOpportunityDetail?.productGroup?.firstOrNull()?.productGroupId,
                                        false,
                                        0,
                                    leadOpportunityDetail?.productGroup?.firstOrNull()?.trxid?.toString()
                                )
                        )
                    } else {
                        startActivity(
                                AddEditCompetitorFormActivity.newIntent(
                                        ctx,
                                        type?.customerNo,
                                        type?.division,
                                        type?.oppNo.toString(),
                                    leadOpportunityDetail?.productGroup?.firstOrNull()?.productGroupId,
                                        true,
                                        0,
                                    leadOpportunityDetail?.productGroup?.firstOrNull()?.trxid?.toString()
                                )
                        )
                    }
                }
            } else {
                if (alertTag == null) return
                // toInt throws on a non-numeric tag, so every other tag shown by this fragment
                // must be a stage id such as "128" or "2".
                updateStage(alertTag.toInt())
            }
        } else if (type == SimpleAlertDialogFragment.DialogType.OPTION_LIST) {
            stageChange(optionSelected)
        }
    }

    /**
     * Recomputed from the cached stage on every read. With no detail it uses -1, which getItems
     * treats like any unlisted stage.
     */
    val itemsValues: IntArray
        get() {
            val stageId = leadOpportunityDetail?.header?.stageId ?: -1
            return getItems(stageId)
        }

    // This checks the stageId to determine what kind of dialog to pop up.
    private fun stageChange(choice:Int) {
        // Resolves the picked index through itemsValues, which assumes the cached stage still
        // matches the one generateItems built the labels from. Returns without action when the
        // detail or its stage is missing.
        val h = leadOpportunityDetail ?: return
        val stage = h.header?.stageId ?: return
        val product = h.productGroup?.firstOrNull()
        val items:IntArray = itemsValues

        // An index out of range throws. Example: stage 2 with choice 3 gives 32.
        val newStage = items[choice]

        when (stage) {
            // From stage 1 the picked stage is applied at once, with no confirmation or product
            // check.
            1 -> updateStage(items[choice])
            // Stages 2, 4 and 8 run the checks below in order, and the first match wins. Any other
            // stage does nothing.
            2, 4, 8 -> {
                val template = resources.getString(R.string.cannot_set_to_lost)
                val message = String.format(
                    template,
                    overrideNameStage(h.leadoppStage, newStage)
                )
                // Won and lost have their own gates before the product-count checks, so the zero-
                // and multi-product rules here apply only to the other moves. Example: stage 4
                // with one product and a quote, picking 8, passes the count checks and is refused
                // by the quote check.
                when {
                    items[choice] == 16 -> {

                        handleChangeToWon()
                    }
                    items[choice] == 32 -> {

                        handleChangeToLost()
                    }
                    h.productGroup?.size == 0 ->
                        displayAddProductDialog(items[choice])
                    // More than one product group blocks the move with an alert. A null list fails
                    // both this check and the size == 0 check above, so it falls through.
                    h.productGroup?.size?:0 > 1 ->
                        showAlert(
                            message,
                            resources.getString(R.string.more_than_one_productgroup),
                            null
                        )
                    // No deal needs a reason first. The form's result code 64 makes
                    // onActivityResult send the stage change.
                    items[choice] == 64 -> {
                        context?.let {
                            startActivityForResult(
                                GiveReasonFormActivity.newIntent(
                                    it,
                                    h.header?.oppNo.toString(),
                                    items[choice],
                                    h.header?.customerNo ?: "",
                                    h,
                                    product?.productGroupId.toString(),
                                    product?.trxid?.toString() ?: "",
                                    8,
                                    null,
                            ),
                            222
                            )
                        }
                    }
                    // A quoted stage 4 cannot move back to 2 or 8. hasQuote counts any non-null
                    // quote number, blank ones included.
                    stage == 4 &&
                            hasQuote() &&
                            (items[choice] == 2 || items[choice] == 8) ->
                        showAlert(
                            message,
                            resources.getString(R.string.productgroup_has_quote),
                            null
                        )
                    else -> {
                        // The remaining moves ask for confirmation, using the stage id as the tag,
                        // and onAlertBtnCallback applies the change. These names come from
                        // LeadOppUtils, not from the server stage list.
                        val title = getString(
                            R.string.set_opp_to,
                            LeadOppUtils.getStringForStage(items[choice], resources)
                        )
                        val body = getString(
                            R.string.change_outstanding_message,
                            LeadOppUtils.getStringForStage(items[choice], resources)
                        )
                        val newInstanceTwoButtonAlert = SimpleAlertDialogFragment.newInstanceTwoButtonAlert(
                            title,
                            body,
                            alertTag = items[choice].toString()
                        )
                        newInstanceTwoButtonAlert.show(
                            childFragmentManager,
                            childFragmentManager.javaClass.simpleName
                        )
                    }
                }
            }
        }
    }
    /**
     * Same lookup as overrideName, but the list is required. A missing match falls back to the
     * local string.
     */
    private fun overrideOptionName(res:Int, list: List<LeadOppStage>): String {
        return list.firstOrNull { lo ->
            lo.stageId == LeadOppUtils.getStageForString(res)
        }?.stageName ?: getString(res)
    }

    /**
     * Labels for the option dialog; each index matches getItems for the same stage. Example: stage
     * 8 gives outstanding, development, won, lost and no deal, paired with 2, 4, 16, 32 and 64. A
     * null or unlisted id gets all six.
     */
    private fun generateItems(leadoppStag: List<LeadOppStage>, id: Int?): Array<String> {

        return when (id) {
            1 -> arrayOf<String>(
                overrideOptionName(R.string.outstanding, leadoppStag),
                overrideOptionName(R.string.no_lead, leadoppStag)
            )
            2 -> arrayOf(
                overrideOptionName(R.string.development, leadoppStag),
                overrideOptionName(R.string.proposal, leadoppStag),
                overrideOptionName(R.string.won, leadoppStag),
                overrideOptionName(R.string.lost, leadoppStag),
                overrideOptionName(R.string.no_deal, leadoppStag)
            )
            4 -> arrayOf(
                overrideOptionName(R.string.outstanding, leadoppStag),
                overrideOptionName(R.string.proposal, leadoppStag),
                overrideOptionName(R.string.won, leadoppStag),
                overrideOptionName(R.string.lost, leadoppStag),
                overrideOptionName(R.string.no_deal, leadoppStag)
            )
            8 -> arrayOf(
                overrideOptionName(R.string.outstanding, leadoppStag),
                overrideOptionName(R.string.development, leadoppStag),
                overrideOptionName(R.string.won, leadoppStag),
                overrideOptionName(R.string.lost, leadoppStag),
                overrideOptionName(R.string.no_deal, leadoppStag)
            )

            else -> arrayOf(
                overrideOptionName(R.string.outstanding, leadoppStag),
                overrideOptionName(R.string.development, leadoppStag),
                overrideOptionName(R.string.proposal, leadoppStag),
                overrideOptionName(R.string.won, leadoppStag),
                overrideOptionName(R.string.lost, leadoppStag),
                overrideOptionName(R.string.no_deal, leadoppStag)
            )

        }
    }

}
