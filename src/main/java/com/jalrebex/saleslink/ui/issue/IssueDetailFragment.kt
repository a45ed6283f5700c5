/*
 * Shows one issue as a list of titled sections and lets the user open it in an edit form or change
 * its status. onReady sets the data source from the issue number in the arguments, and
 * layoutForItem turns each loaded IssueDetailPackage into rows. layoutForItem also keeps that
 * package in issueDetailPackage, which the edit and status-change paths read later. A positive
 * answer in the alert dialog passes its tag to onStageChanged, which posts the changed header and
 * then reloads the source through updateCallback.
 */
package com.jalrebex.saleslink.ui.issue

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.adapter.DateJsonAdapter
import com.jalrebex.saleslink.data.api.model.IssueDetail
import com.jalrebex.saleslink.data.api.model.IssueDetailPackage
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.util.ApiUtils
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.toolkit.IssueDetailUpdateButtonListRow
import com.jalrebex.saleslink.toolkit.SalesLinkDetailRow
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment
import com.jalrebex.saleslink.ui.customer.CustomerDetailFragment
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.forms.AddIssueFormActivity
import com.jalrebex.uptaketoolkit.extensions.dataSource
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.models.actions.navigate
import com.jalrebex.uptaketoolkit.views.Status

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IssueDetailFragment : SaleslinkDetailFragment<IssueDetailPackage>(), SimpleAlertDialogFragment.SimpleDialogCallback {

    /**
     * Last package laid out; while it is null, onEditSelected opens no form.
     */
    var issueDetailPackage: IssueDetailPackage? = null
    /**
     * Kept as a field so the availability observer can enable or disable its buttons after the
     * layout is built.
     */
    private var issueDetailUpdateButtonListRow: IssueDetailUpdateButtonListRow? = null

    override var title: Int? = R.string.issue_details

    // Editing is allowed only when the config explicitly marks adding issues as not disabled
    override var canEdit: Boolean = !(SalesLinkPreferenceManager.instance?.configData?.issues?.addIssues?.disabled ?: true)

    override fun onReady() {
        super.onReady()
        // When the fragment has no arguments, issueNo is null and source is never set, so nothing
        // loads.
        val issueNo = issueNo
        source = issueNo?.let {
            service.getIssue(it).dataSource()
        }
    }

    override fun layoutForItem(item: IssueDetailPackage): List<ListElement> {
        // No rows are built when the fragment has neither an activity nor is added, because the
        // rows need getString and childFragmentManager.
        if (activity == null && !isAdded) {
            return emptyList()
        }

        issueDetailPackage = item
        item?.let {
            val header = it.header
            // The update button row exists only when the package has a header.
            issueDetailUpdateButtonListRow = header?.let { hdr ->
                IssueDetailUpdateButtonListRow(hdr, source, childFragmentManager)
            }

            // Availability reported by itemViewModel switches the update buttons on or off.
            itemViewModel.isAvailable().observe(this) { isEnabled ->
                issueDetailUpdateButtonListRow?.enableButtons(isEnabled)
            }

            val listElements = mutableListOf<ListElement>().apply {
                add(IssueDetailHeaderRow(header))

                // apply is inline, so this return leaves layoutForItem itself: a package without a
                // header shows no rows at all.
                issueDetailUpdateButtonListRow?.let { add(it) } ?: return emptyList()
            }

            // The customer row gets a navigation bundle only when the header carries a systemId;
            // otherwise it navigates with a null bundle.
            val b = if (header != null && header.systemId != null)
                CustomerDetailFragment.getBundle(header.systemId!!.toInt(), header.customerNo) else null

            // Missing owner names are passed as empty strings so the format never receives null.
            val contactName = getString(R.string.profile_name_format, header?.ownerFirstName ?: "", header?.ownerLastName ?: "")

            // The first section has no title, and the customer row is wrapped in a navigate action
            // and cast back to its row type.
            listElements.add(ListSection(null, listOf(
                navigate(SalesLinkDetailRow(R.string.customer, value = header?.customerName?.trim(), isDetailScreenNav = true), R.id.action_issueDetailFragment_to_customerDetailFragment, b) as SalesLinkDetailRow,
                SalesLinkDetailRow(R.string.type, header?.typeDesc),
                SalesLinkDetailRow(R.string.description, header?.description),
                SalesLinkDetailRow(R.string.date_opened, DateUtils.getMediumDateFormat(header?.dateOpened)),

                SalesLinkDetailRow(R.string.reason, header?.reasonDesc),
                SalesLinkDetailRow(R.string.source, header?.sourceDesc),
                SalesLinkDetailRow(R.string.contact, header?.customerContactName),
                SalesLinkDetailRow(R.string.assigned_to, contactName),
                SalesLinkDetailRow(R.string.branch, header?.branchName)

            )))

            // Each later section is added only when its part of the package is present; amounts
            // get a dollar sign and two decimals in the default locale, e.g. 12.5 becomes
            // "$12.50", or "$12,50" in a comma-decimal locale.
            item.invoice?.let { inv ->
                listElements.add(ListSection(getString(R.string.invoice), listOf(
                        SalesLinkDetailRow(R.string.invoice_number, inv.invoiceNumber),
                        SalesLinkDetailRow(R.string.invoice_amount, String.format(Locale.getDefault(), "$%.2f", inv.invoiceAmount)),
                        SalesLinkDetailRow(R.string.work_order_number, inv.workOrderNumber),
                        SalesLinkDetailRow(R.string.dispute_amount, String.format(Locale.getDefault(), "$%.2f", inv.disputeAmount))
                )))
            }

            item.services?.let { services ->
                listElements.add(ListSection(getString(R.string.services), listOf(
                        SalesLinkDetailRow(R.string.functional_area, services.functionalAreaDesc),
                        SalesLinkDetailRow(R.string.service_type, services.serviceTypeDesc),
                        SalesLinkDetailRow(R.string.location, services.location),
                        SalesLinkDetailRow(R.string.date, DateUtils.getMediumDateFormat(services.serviceDate))
                )))
            }

            // Equipment and parts nested under the product are added right after the product
            // section, before the package's own parts and equipment sections below.
            item.product?.let { product ->
                listElements.add(ListSection(getString(R.string.product), listOf(
                        SalesLinkDetailRow(R.string.type_code, product.productTypeDesc)
                )))

                product.equipment?.let { equip ->
                    listElements.add(ListSection(getString(R.string.equipment), listOf(
                            SalesLinkDetailRow(R.string.type, equip.typeCodeDesc),
                            SalesLinkDetailRow(R.string.family, equip.family),
                            SalesLinkDetailRow(R.string.model, equip.baseModel),
                            SalesLinkDetailRow(R.string.brand, equip.brandDesc),
                            SalesLinkDetailRow(R.string.serial_no, equip.serialNo),
                            SalesLinkDetailRow(R.string.location, equip.location)
                    )))
                }

                product.parts?.let { parts ->
                    listElements.add(ListSection(getString(R.string.parts), listOf(
                        SalesLinkDetailRow(R.string.commodity, parts.commodityCategory),
                        SalesLinkDetailRow(R.string.part_no, String.format(Locale.getDefault(), "%d", parts.partNo))
                    )))
                }
            }

            item.parts?.let { parts ->
                listElements.add(ListSection(getString(R.string.parts), listOf(
                        SalesLinkDetailRow(R.string.commodity, parts.commodityCategory),
                        SalesLinkDetailRow(R.string.part_no, String.format(Locale.getDefault(), "%d", parts.partNo))
                )))
            }

            item.equipment?.let { equip ->
                listElements.add(ListSection(getString(R.string.equipment), listOf(
                        SalesLinkDetailRow(R.string.type, equip.typeCodeDesc),
                        SalesLinkDetailRow(R.string.family, equip.family),
                        SalesLinkDetailRow(R.string.model, equip.baseModel),
                        SalesLinkDetailRow(R.string.brand, equip.brandDesc),
                        SalesLinkDetailRow(R.string.serial_no, equip.serialNo),
                        SalesLinkDetailRow(R.string.location, equip.location)
                )))
            }

            // Section order is header, button row, main details, invoice, services, product (with
            // its equipment and parts), parts, equipment.
            return listElements
        }

        setStatus(Status.ERROR)

        return emptyList()
    }

    override fun onEditSelected() {
        super.onEditSelected()
        context?.let { ctx ->
            issueDetailPackage?.let {
                // Opens the edit form with the loaded package; nothing happens without a context
                // or a loaded package.
                startActivityForResult(AddIssueFormActivity.newIntent(ctx, it), 444)
            }
        }
    }

    /**
     * The issue is refetched whether the status update succeeded or failed; no error is shown
     * here.
     */
    private val updateCallback: Callback<BaseResponse> = object : Callback<BaseResponse> {
        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            source?.reload()
        }

        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            source?.reload()
        }
    }

    /**
     * Serializes the current header into a JSON-like map with Moshi and DateJsonAdapter; if that
     * yields no map, it returns before any request.
     */
    fun onStageChanged(alertTag: String?) {
        val issueDetail = issueDetailPackage?.header
        @Suppress("UNCHECKED_CAST")
        val data = Moshi.Builder().add(DateJsonAdapter()).build()
                .adapter<Any>(Types.newParameterizedType(IssueDetail::class.java, Any::class.java))
                .toJsonValue(issueDetail) as MutableMap<String, Any?>? ?: return

        // The dialog tag becomes the new status id; a null tag is sent as the text "null".
        data["statusId"] = alertTag.toString()
        // Both dates are overwritten with the header's own values, or an empty string when absent,
        // instead of the adapter's output.
        data["enterDate"] = issueDetail?.enterDate ?: ""
        data["dateOpened"] = issueDetail?.dateOpened ?: ""

        // Shows loading until updateCallback triggers the reload.
        setStatus(Status.LOADING)
        service.updateIssueStatus(ApiUtils.createAddUpdateBody(data, sharedPreferenceHelper)).enqueue(updateCallback)
    }

    override fun onAlertBtnCallback(type: SimpleAlertDialogFragment.DialogType?, alertTag: String?, optionSelected: Int) {
        // Only the positive button changes the status; other buttons are ignored.
        if (type != null && type == SimpleAlertDialogFragment.DialogType.POSITIVE) {
            onStageChanged(alertTag)
        }
    }

    /**
     * Null only when the fragment has no arguments; Bundle.getInt returns 0 if the key is missing.
     */
    val issueNo: Int?
        get() = arguments?.getInt(ARG_ISSUE_NO)

    companion object {
        private const val ARG_ISSUE_NO = "ARG_ISSUE_NO"


        // Builds on the base detail bundle keyed by systemId and adds the issue number that
        // onReady reads.
        fun getBundle(issueNo: Int, systemId: Int) =
                SaleslinkDetailFragment.getBundle(systemId).apply {
                    putInt(ARG_ISSUE_NO, issueNo)
                }
    }
}
