/*
 * Shows one customer's details as a scrolling list of rows, fetched through
 * service.getCustomerDetail. The requestForParameters override builds each request, and the
 * layoutForItem override turns each response into rows: a header, an address, map and contact
 * section, a division picker, and an overview section that navigates to per-customer child lists.
 * The selected division's ID, name and code are state shared by both overrides and by every
 * child-screen bundle. The first layout switches to the customer's default division and reloads,
 * and tapping a division row reloads with that division instead.
 */
package com.jalrebex.saleslink.ui.customer

import android.location.Geocoder
import android.os.Bundle
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.CustomerDetail
import com.jalrebex.saleslink.data.api.model.Division
import com.jalrebex.saleslink.data.util.IntentUtil
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.toolkit.MapRow
import com.jalrebex.saleslink.toolkit.NaturalRow
import com.jalrebex.saleslink.toolkit.NavigationRow
import com.jalrebex.saleslink.toolkit.SalesLinkDetailRow
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment
import com.jalrebex.saleslink.ui.activity.ActivityListFragment
import com.jalrebex.saleslink.ui.customer.children.CustomerDetailChildFragment
import com.jalrebex.saleslink.ui.customer.children.RevenueListFragment
import com.jalrebex.saleslink.ui.customer.children.SalesTeamListFragment
import com.jalrebex.saleslink.ui.forms.AddCustomerFormActivity
import com.jalrebex.saleslink.ui.issue.IssueListFragment
import com.jalrebex.saleslink.ui.leadOpp.LeadOppListFragment
import com.jalrebex.saleslink.ui.sales.AllLostSalesListFragment
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.models.actions.invoke
import com.jalrebex.uptaketoolkit.models.actions.navigate
import com.jalrebex.uptaketoolkit.models.interfaces.showIf
import com.jalrebex.uptaketoolkit.views.Status
import javax.inject.Inject
import retrofit2.Call

class CustomerDetailFragment : SaleslinkDetailFragment<CustomerDetail>() {
    
    /**
     * Title resource and toolbar flags for this screen: editing is offered and deleting is not.
     */
    override var title: Int? = R.string.customer_details
    override var canEdit = true
    override var canDelete = false
    /**
     * Latest response handed to layoutForItem; onEditSelected stays a no-op until this is set.
     */
    var customerDetail: CustomerDetail? = null

    @Inject
    lateinit var geocoder: Geocoder

    /**
     * Customer number stored by getBundle under ARG_CUSTOMER_NUMBER; null when the fragment was
     * created without one.
     */
    val customerNo
        get() = arguments?.getString(ARG_CUSTOMER_NUMBER)
    /**
     * Stays 0 until a division is chosen, so a request made before any selection sends
     * bmDivisionId=0.
     */
    private var selectedDivisionID: Int = 0
    /**
     * Also serves as the "a division has been chosen" flag: layoutForItem does its one-time
     * default-division reload only while this is null.
     */
    private var selectedDivisionName: String? = null
    private var selectedDivisionCode: String? = null

    /**
     * Copies the incoming map so the caller's parameters are not changed, then overrides the
     * division and customer keys with this fragment's state.
     */
    override fun requestForParameters(parameters: Map<String, String>): Call<CustomerDetail> {
        val localParams = parameters.toMutableMap()
        localParams["bmDivisionId"] = "${selectedDivisionID}"
        customerNo?.let { localParams["customerNo"] = it }
        // The activity status and issue phase filters are fixed values sent with every request,
        // whichever division is selected.
        localParams["activity_bmActivityStatusId"] = "1"
        localParams["issue_bmPhaseId"] = "7"
        return service.getCustomerDetail(localParams)
    }

    /**
     * Stores the tapped division and reloads with the base parameters; the new division reaches
     * the server only because requestForParameters writes selectedDivisionID into whatever
     * parameters reach it.
     */
    private fun selectItem(division: Division) {
        selectedDivisionID = division.divisionId
        selectedDivisionName = division.divisionName
        selectedDivisionCode = division.division
        setStatus(Status.LOADING)
        reloadData(parameters)
    }

    /**
     * Builds every row from one response, and may start a second load the first time it runs so
     * the data matches the default division.
     */
    override fun layoutForItem(item: CustomerDetail): List<ListElement> {
        customerDetail = item

        // Returns no rows when the fragment has no activity and is not added, because getString
        // and the rows below need a live fragment.
        if (activity == null && !isAdded) {
            return emptyList()
        }

        // Finds the default division's name and code by matching defaultDivisionId against the
        // division list. For example, with default 12 and divisions {10,"A"} and {12,"B"}, the
        // name becomes "B". With no match or no default ID, both stay empty strings.
        val defaultDivisionID: Int? = customerDetail?.header?.defaultDivisionId
        val divisions = customerDetail?.division.orEmpty()
        var defaultDivisionName = ""
        var defaultDivisionCode = ""
        divisions.forEach { iter ->
            if (defaultDivisionID != null && iter.divisionId.equals(defaultDivisionID)) {
                defaultDivisionName = iter.divisionName
                defaultDivisionCode = iter.division
            }
        }
        
        // Load data for the default division if none is selected yet
        if (selectedDivisionName == null) {
            // A null default ID leaves selectedDivisionID at 0. Even when no division matched,
            // selectedDivisionName becomes "" rather than null, so this branch and its reload run
            // at most once per fragment instance.
            defaultDivisionID?.let { selectedDivisionID = it }
            selectedDivisionName = defaultDivisionName
            selectedDivisionCode = defaultDivisionCode
            setStatus(Status.LOADING)
            // Writes the division ID and customer number here too, even though
            // requestForParameters sets them again.
            val params = parameters.toMutableMap()
            params["bmDivisionId"] = "${selectedDivisionID}"
            customerNo?.let { params["customerNo"] = it }
            reloadData(params)
        }

        // Init division filter items
        val details: List<Division>? = customerDetail?.division
        // One tappable row per division; each row is given the current and default names so it can
        // mark them, and tapping it calls selectItem with that division.
        val detailsListItems = mutableListOf<ListItem>()
        details?.forEach { iter ->
            detailsListItems.add(invoke(
                DivisionFilterRow(iter, selectedDivisionName.orEmpty(), defaultDivisionName)
            ) { _, _ ->
                selectItem(iter)
            })
        }
        
        // Shadows the customerNo property. From here on, the number comes from the response
        // header, not from the fragment arguments.
        val customerNo: String? = customerDetail?.header?.customerNo
        val systemID: String? = customerDetail?.header?.systemId
        // Bundle keyed by division ID
        var dBundle: Bundle? = null
        // The equipment and attachment rows receive this bundle, with the selected division's ID
        // in the division slot. It stays null unless the header has both a customer number and a
        // system ID.
        if (customerNo != null && systemID != null) {
            dBundle = CustomerDetailChildFragment.getBundle(customerNo, selectedDivisionID.toString(),
                selectedDivisionCode.toString(),systemID.toInt())
        }

        // Bundle keyed by division code
        var aBundle: Bundle? = null
        // Same as dBundle except the division code fills the slot that dBundle gives the ID; only
        // the rental row uses it.
        if (customerNo != null && systemID != null) {
            aBundle = CustomerDetailChildFragment.getBundle(customerNo, selectedDivisionCode.toString(),
                selectedDivisionCode.toString(),systemID.toInt())
        }

        // Init MapRow
        val address = if (customerDetail?.header?.address1?.trim().isNullOrEmpty()) {
            // Single street line for the header-based map lookup: trimmed address1, or trimmed
            // address2 when address1 is null or blank.
            customerDetail?.header?.address2?.trim()
        } else {
            customerDetail?.header?.address1?.trim()
        }

        // Same choice of street line, made for the first physical address entry only; any later
        // entries are ignored.
        val physicalAddress =
            if (customerDetail?.physicalAddress?.getOrNull(0)?.address1?.trim().isNullOrEmpty()) {
                customerDetail?.physicalAddress?.getOrNull(0)?.address2?.trim()
            } else {
                customerDetail?.physicalAddress?.getOrNull(0)?.address1?.trim()
            }

        // Multi-line billing text. The city is joined by ", " to "province postal country"
        // (space-separated, nulls dropped), and the street lines and that city line are trimmed,
        // blanks dropped, and joined with newlines. For example, "1 Main St" / "Reno" / "NV" /
        // "89501" / "US" gives "1 Main St\nReno, NV 89501 US". It is null only when there is no
        // header.
        val billingAddress =
            if (customerDetail?.header != null) {
                val header = customerDetail?.header
                val cityProvinceState = listOfNotNull(
                    customerDetail?.header?.city,
                    listOfNotNull(
                        customerDetail?.header?.provinceState,
                        customerDetail?.header?.postalCode,
                        customerDetail?.header?.countryCode
                    ).joinToString(" ")
                ).joinToString(", ")
                listOfNotNull(
                    header?.address1?.trim(),
                    header?.address2?.trim(),
                    header?.address3?.trim(),
                    cityProvinceState
                ).map { component -> component.trim() }
                    .filter { component -> component.isNotEmpty() }
                    .joinToString("\n")
            } else {
                null
            }

        // Builds the same layout from the first physical address, but here blank parts are also
        // dropped before the ", " join. It is null when the physical address list is null or
        // empty.
        val physicalAddressBlock =
            if (customerDetail?.physicalAddress.isNullOrEmpty().not()) {
                val physical = item.physicalAddress?.getOrNull(0)
                val phyCityProvinceState = listOfNotNull(
                    physical?.city,
                    listOfNotNull(
                        physical?.provinceState,
                        physical?.postalCode,
                        physical?.countryCode
                    ).joinToString(" ")
                ).map { component -> component.trim() }
                    .filter { component -> component.isNotEmpty() }
                    .joinToString(", ")
                listOfNotNull(
                    physical?.address1?.trim(),
                    physical?.address2?.trim(),
                    physical?.address3?.trim(),
                    phyCityProvinceState
                ).map { component -> component.trim() }
                    .filter { component -> component.isNotEmpty() }
                    .joinToString("\n")
            } else {
                null
            }

        // The map uses the physical address and its coordinates whenever the physical block has
        // text, and otherwise falls back to the billing header's address and coordinates.
        val mapRow = if (physicalAddressBlock.isNullOrEmpty().not()) {
            MapRow(
                getString(
                    R.string.map_latlong_request_address_format,
                    physicalAddress,
                    customerDetail?.physicalAddress?.getOrNull(0)?.city,
                    customerDetail?.physicalAddress?.getOrNull(0)?.provinceState,
                    customerDetail?.physicalAddress?.getOrNull(0)?.postalCode,
                ),
                geocoder,
                customerDetail?.physicalAddress?.getOrNull(0)?.latitude,
                customerDetail?.physicalAddress?.getOrNull(0)?.longitude
            )
        } else {
            MapRow(
                getString(
                    R.string.map_latlong_request_address_format,
                    address,
                    customerDetail?.header?.city,
                    customerDetail?.header?.provinceState,
                    customerDetail?.header?.postalCode,
                ),
                geocoder,
                customerDetail?.header?.latitude,
                customerDetail?.header?.longitude
            )
        }

        // Rows come out in a fixed order: customer header, then the address and contact section,
        // then the division list, then the overview navigation rows.
        return listOf(
            CustomerHeaderRow(
                customerDetail?.header?.customerName,
                getString(R.string.customer_no).format(customerNo)
            ),

            ListSection("", listOf(
                mapRow,
                invoke(
                    SalesLinkDetailRow(
                        R.string.physical_address,
                        if (physicalAddressBlock.isNullOrEmpty().not()) { physicalAddressBlock }
                        else { getString(R.string.same_as_billing) })
                ) { _, _ ->
                    mapRow.showActionDetailedDialog(true, physicalAddressBlock, billingAddress)
                },
                invoke(
                    SalesLinkDetailRow(
                        R.string.billing,
                        billingAddress
                    )
                ) {_,_ ->
                    mapRow.showActionDetailedDialog(true, billingAddress)
                },
                SalesLinkDetailRow(
                    R.string.branch_no,
                    customerDetail?.header?.branchNo
                ),
                invoke(
                    SalesLinkDetailRow(
                        R.string.phone,
                        customerDetail?.header?.phone
                    )
                ) { _, _ ->
                    context?.let {
                        // Starts a call only when both a context and a phone number exist;
                        // otherwise tapping does nothing.
                        customerDetail?.header?.phone?.let { it1 ->
                            IntentUtil.startCallActivity(it1, it)
                        }
                    }
                },
                showIf (
                    SalesLinkDetailRow(
                        R.string.email,
                        customerDetail?.header?.email),
                    !(SalesLinkPreferenceManager.getInstance()
                            ?.configData?.customers?.forms?.compose?.showEmail == 4)
                )
            )),

            ListSection(
                getString(R.string.divisions),
                detailsListItems
            ),
            ListSection(
                getString(R.string.overview), listOf(
                    navigate(
                        NaturalRow(R.plurals.rep_sales_list, customerDetail?.salesRepList?.totalCount),
                        R.id.action_customerDetailFragment_to_salesTeamListFragment,
                        SalesTeamListFragment.getBundle(customerNo, selectedDivisionCode)),
                    navigate(
                        NavigationRow(R.string.revenue),
                        R.id.action_customerDetailFragment_to_revenueListFragment,
                        RevenueListFragment.getBundle(customerNo, selectedDivisionCode, systemId)),
                    navigate(
                        NavigationRow(R.string.account_receivable),
                        R.id.action_customerDetailFragment_to_ARSummaryFragment,
                        customerNo?.let {
                            // This bundle and the others built below with let are null when the
                            // header lacks a system ID, or where a customer number is also
                            // required and missing.
                            customerDetail?.header?.systemId?.let { systemID ->
                                ARSummaryFragment.getBundle(customerNo,
                                    selectedDivisionCode, systemID.toInt())
                            }
                        }
                    ),
                    navigate(
                        NaturalRow(R.plurals.open_activity_list,
                        customerDetail?.activityList?.totalCount),
                        R.id.action_customerDetailFragment_to_openActivityListFragment3,
                        customerDetail?.header?.systemId?.let { systemID ->
                            ActivityListFragment.getBundle(
                                R.string.open_activities, customerNo, selectedDivisionID.toString(),
                                systemID.toInt(),
                                customerDetail?.header?.defaultDivision,
                                1)
                        }
                    ),
                    navigate(
                        NavigationRow(R.string.closed_activities),
                        R.id.action_customerDetailFragment_to_openActivityListFragment3,
                        customerDetail?.header?.systemId?.let { systemID ->
                            ActivityListFragment.getBundle(R.string.closed_activities,
                                customerNo, selectedDivisionID.toString(),
                                systemID.toInt(),
                                6)
                        }
                    ),
                    navigate(
                        NaturalRow(R.plurals.contact_list,
                            customerDetail?.contactList?.totalCount),
                        R.id.action_customerDetailFragment_to_sub_nav_contact_list,
                        customerNo?.let {
                            customerDetail?.header?.systemId?.let { systemID ->
                                ContactListFragment.getBundle(
                                    R.string.contacts, customerNo, selectedDivisionID.toString(),
                                    systemID.toInt())
                            }
                        }
                    ),
                    navigate(
                        NaturalRow(R.plurals.lead_opp_list,
                            customerDetail?.lead?.let{ leadData ->
                                val leadSize = leadData.totalCount
                                // The lead/opportunity count is the lead total plus the
                                // opportunity total, with a missing opportunity list counted as 0.
                                // For example, 3 leads and no opportunity data show 3. With no
                                // lead data the count is null.
                                val oppSize = customerDetail?.opp?.totalCount ?: 0
                                leadSize + oppSize
                            }),
                        R.id.action_customerDetailFragment_to_sub_nav_leadopp_list,
                        customerNo?.let {
                            customerDetail?.header?.systemId?.let { systemID ->
                                LeadOppListFragment.getBundleForCustomerDetailsScreen(
                                    R.string.related_lead_opp, customerNo,
                                    selectedDivisionID, 3,systemID.toInt()
                                )}
                        }
                    ),
                    navigate(showIf(
                        CustomerNaturalRow(R.plurals.issue_list,
                            customerDetail?.issueList?.totalCount),
                        SalesLinkPreferenceManager.getInstance()
                            ?.configData?.issues?.enabled ?: false),
                        R.id.action_customerDetailFragment_to_sub_nav_issue_list,
                        customerDetail?.header?.systemId?.let { systemID ->
                            IssueListFragment.getBundle(
                                R.string.issues, customerNo, selectedDivisionID.toString(),
                                selectedDivisionCode ?: "",
                                systemID.toInt(),
                                1)
                        }
                    ),
                    navigate(
                        NaturalRow(R.plurals.equipment_list,
                            customerDetail?.equipmentList?.totalCount),
                        R.id.action_customerDetailFragment_to_customerEquipmentListFragment,
                        dBundle),
                    navigate(
                        NaturalRow(R.plurals.attachment_list,
                            customerDetail?.attachmentList?.totalCount),
                        R.id.action_customerDetailFragment_to_customerAttachmentListFragment,
                        dBundle),

                    // Rental list uses the bundle keyed by division code
                    navigate(
                        NaturalRow(R.plurals.rental_list,
                            customerDetail?.equipmentRentalList?.totalCount),
                        R.id.action_customerDetailFragment_to_customerRentalListFragment,
                        aBundle),
                    navigate(
                        NaturalRow(R.plurals.lostsales_list,
                            customerDetail?.lostSalesList?.totalCount),
                        R.id.action_customerDetailFragment_to_lostSalesListFragment,
                        AllLostSalesListFragment.getBundle(
                            customerNo, selectedDivisionCode,
                            customerDetail?.header?.systemId
                        ))
                )
            )
        )
    }

    /**
     * Runs the base edit handling first, then silently does nothing if there is no context or no
     * response has been loaded yet.
     */
    override fun onEditSelected() {
        super.onEditSelected()
        val context = context ?: return
        val customerDetail = customerDetail ?: return
        // Opens the customer form prefilled with the last loaded response and the system ID.
        startActivity(AddCustomerFormActivity.newIntent(context, customerDetail, systemId))
    }

    /**
     * Argument key and bundle factory used to open this screen for a given customer.
     */
    companion object {
        private const val ARG_CUSTOMER_NUMBER = "ARG_CUSTOMER_NUMBER"

        /**
         * Starts from the base detail bundle for the system ID and adds the customer number that
         * the customerNo getter reads back; a null number leaves that getter returning null.
         */
        fun getBundle(systemId: Int, customerNumber : String?): Bundle = SaleslinkDetailFragment.getBundle(systemId).apply {
            putString(ARG_CUSTOMER_NUMBER, customerNumber)
        }
    }
}
