/*
 * Shows one sales activity as a detail screen: it loads the activity by id, then looks up the
 * related contact or customer to get an address, and lays out a header, status buttons, a detail
 * section and optional related links. Data flows from requestForParameters to onDataChanged, then
 * through contactDetailCallback (which falls back to customerCallback), and finally to setData,
 * which calls back into layoutForItem. Status changes and deletes start from dialogs shown in
 * childFragmentManager and return through onAlertBtnCallback. A status change serializes the
 * activity into jsonMapData and posts it, and updateCallback then reloads. The fields
 * activityDetail, contactDetail, customerDetail and jsonMapData, plus the companion STATUS_CHANGE,
 * are shared by these steps.
 */
package com.jalrebex.saleslink.ui.activity

import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.Observer
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.adapter.DateJsonAdapter
import com.jalrebex.saleslink.data.api.model.ActivityDetail
import com.jalrebex.saleslink.data.api.model.ContactDetail
import com.jalrebex.saleslink.data.api.model.CustomerDetail
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.util.ApiUtils
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper
import com.jalrebex.saleslink.toolkit.ActivityDetailUpdateButtonListRow
import com.jalrebex.saleslink.toolkit.MapRow
import com.jalrebex.saleslink.toolkit.NavigationRow
import com.jalrebex.saleslink.toolkit.SalesLinkDetailRow
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment
import com.jalrebex.saleslink.ui.customer.ContactDetailFragment
import com.jalrebex.saleslink.ui.customer.CustomerDetailFragment
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.forms.AddActivityFormActivity
import com.jalrebex.saleslink.ui.issue.IssueListFragment
import com.jalrebex.saleslink.ui.leadOpp.LeadOppDetailFragment
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.models.actions.invoke
import com.jalrebex.uptaketoolkit.models.actions.navigate
import com.jalrebex.uptaketoolkit.models.datasources.DataSource
import com.jalrebex.uptaketoolkit.models.interfaces.showIf
import com.jalrebex.uptaketoolkit.views.Status
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements SimpleDialogCallback so every confirmation dialog this screen shows reports its
 * button choice to onAlertBtnCallback, keyed by the dialog's tag.
 */
class ActivityDetailFragment : SaleslinkDetailFragment<ActivityDetail>(), SimpleAlertDialogFragment.SimpleDialogCallback {

    override var title: Int? = R.string.activity_details
    override var autoReloads: Boolean = true
    override var canEdit = true
    override var canDelete = true

    /**
     * The activity serialized by changeStatus with the new statusId. updateActivityStatus sends
     * it, and it stays set afterwards, so later untagged or unknown-tag dialog callbacks resend
     * the same map.
     */
    var jsonMapData: MutableMap<String, Any>? = null

    companion object {
        private const val ARG_ACTIVITY_ID = "ARG_ACTIVITY_ID"
        private const val ARG_FROM_CUSTOMER_DETAIL = "ARG_FROM_CUSTOMER_DETAIL"

        /**
         * Dialog tags checked in onAlertBtnCallback. STATUS_CHANGE is a companion var, so one
         * value is shared by all instances; askFollowUpAlert sets it before the follow-up dialog
         * opens.
         */
        const val ADD_FOLLOWUP = "ADD_FOLLOWUP"
        var STATUS_CHANGE = "STATUS_CHANGE"
        const val DELETE = "DELETE"

        /**
         * Adds the activity id to the bundle built by the single-argument getBundle, for
         * navigating to this screen.
         */
        fun getBundle(systemId: Int, activityId: Int) : Bundle {
            val bundle = getBundle(systemId)
            bundle.putInt(ARG_ACTIVITY_ID, activityId)
            return bundle
        }

        /**
         * Same as above, but also stores the customer-detail flag.
         */
        fun getBundle(systemId: Int, activityId: Int, fromCustomerDetail: Boolean) : Bundle {
            val bundle = getBundle(systemId)
            bundle.putInt(ARG_ACTIVITY_ID, activityId)
            bundle.putBoolean(ARG_FROM_CUSTOMER_DETAIL, fromCustomerDetail)
            return bundle
        }

        /**
         * Query key under which requestForParameters sends the activity id.
         */
        private const val KEYPATH_ACTIVITY_ID = "activityId"
    }

    /**
     * Customer number treated as a placeholder: an activity carrying it gets no Related section.
     */
    private var tempCustomerNumberLabel : String = "NON-DBS"

    /**
     * Falls back to 0 when there are no arguments; Bundle.getInt also gives 0 when the key is
     * absent.
     */
    val activityId: Int
        get() = arguments?.getInt(ARG_ACTIVITY_ID) ?: 0

    private var activityDetail: ActivityDetail? = null
    private var contactDetail: ContactDetail? = null
    private var customerDetail: CustomerDetail? = null

    private var activityDetailUpdateButtonListRow : ActivityDetailUpdateButtonListRow? = null

    @Inject lateinit var sharedPrefs: SharedPreferenceHelper
    @Inject lateinit var geocoder: Geocoder

    /**
     * Copies the incoming map so the caller's parameters are not mutated, then sets activityId,
     * overwriting any value the caller passed under that key.
     */
    override fun requestForParameters(parameters: Map<String, String>): Call<ActivityDetail> {
        val requestParams = parameters.toMutableMap()
        requestParams[KEYPATH_ACTIVITY_ID] = activityId.toString()
        return service.getActivity(requestParams)
    }

    /**
     * Picks an address source. A contactType fetches contact details; otherwise a customer number
     * fetches customer details; otherwise the screen renders with no address. Null data shows
     * EMPTY. The refresh spinner stops first in every case.
     */
    override fun onDataChanged(newData: ActivityDetail?, source: DataSource<ActivityDetail>) {
        swipeRefreshLayout.isRefreshing = false
        if (newData != null) {
            activityDetail = newData
            if (newData.contactType != null) {
                service.getContactDetail(mutableMapOf<String, String>()
                    .apply {
                        put("contactType", newData.contactType!!)
                        put("contactId", newData.contactId.toString())
                        // A missing customer number is sent as an empty string rather than left
                        // out.
                        put("customerNo", newData.customerNoString ?: "")
                        put("systemId", newData.systemId.toString())
                    }).enqueue(contactDetailCallback)
            } else if (newData.customerNoString != null) {
                service.getCustomerDetail(mutableMapOf<String, String>()
                    .apply {
                        put("customerNo", newData.customerNoString!!)
                        put("systemId", newData.systemId.toString())
                    }).enqueue(customerCallback)
            } else {
                // Clears details from an earlier load so a reload without a contact or customer
                // does not show a stale address.
                contactDetail = null
                customerDetail = null
                activityDetail?.let {
                    setData(it)
                }
                setStatus(Status.READY)
            }
        } else {
            setStatus(Status.EMPTY)
        }
    }

    /**
     * On a body received while attached, renders with the contact. Otherwise, including when
     * detached, it falls back to a customer lookup, whose callback checks attachment itself.
     */
    private val contactDetailCallback = object : Callback<ContactDetail> {
        override fun onResponse(call: Call<ContactDetail>, response: Response<ContactDetail>) {
            if (response.body() != null && activity != null && isAdded) {
                contactDetail = response.body()
                activityDetail?.let {
                    setData(it)
                }
                setStatus(Status.READY)
            } else {
                contactDetail = null
                activityDetail?.let {
                    service.getCustomerDetail(mutableMapOf<String, String>()
                        .apply {
                            put("customerNo", it.customerNoString ?: "")
                            put("systemId", it.systemId.toString())
                        }).enqueue(customerCallback)
                }
            }
        }

        // A failed contact lookup takes the same customer fallback.
        override fun onFailure(call: Call<ContactDetail>, t: Throwable) {
            contactDetail = null
            activityDetail?.let {
                service.getCustomerDetail(mutableMapOf<String, String>()
                    .apply {
                        put("customerNo", it.customerNoString ?: "")
                        put("systemId", it.systemId.toString())
                    }).enqueue(customerCallback)
            }
        }
    }

    /**
     * Final step of the lookup chain. It renders and sets READY whether or not a customer came
     * back; with no detail the map and address rows stay hidden. It returns early if the fragment
     * is detached.
     */
    private val customerCallback = object : Callback<CustomerDetail> {
        override fun onResponse(call: Call<CustomerDetail>, response: Response<CustomerDetail>) {
            if (activity == null || !isAdded) return
            if (response.body() != null) {
                customerDetail = response.body()
            } else {
                customerDetail = null
            }
            activityDetail?.let {
                setData(it)
            }
            setStatus(Status.READY)
        }

        override fun onFailure(call: Call<CustomerDetail>, t: Throwable) {
            if (activity == null || !isAdded) return
            customerDetail = null
            activityDetail?.let {
                setData(it)
            }
            setStatus(Status.READY)
        }
    }

    /**
     * Builds the rows from the activity plus whichever of contactDetail or customerDetail is set,
     * preferring the contact.
     */
    override fun layoutForItem(item: ActivityDetail): List<ListElement> {
        activityDetail = item
        val owner = item.owner

        if (item == null) {
            return emptyList()
        }

        val address1 : String?
        val city : String?
        val province : String?
        val postal : String?

        if (contactDetail != null) {
            val address1Text = contactDetail?.address1?.trim() ?: ""
            val address2Text = contactDetail?.address2?.trim() ?: ""
            address1 = listOf(address1Text.takeIf { it.isNotEmpty() }, address2Text).filterNotNull().joinToString(" ")
            // A trailing ", " is added here so the format strings can place the province directly
            // after the city, e.g. "Toronto, ".
            city = contactDetail?.city?.let { "$it, " } ?: ""
            province = contactDetail?.provinceState ?: ""
            postal = contactDetail?.postalCode ?: ""
        } else if (customerDetail != null){
            val address1Text = customerDetail?.header?.address1?.trim() ?: ""
            val address2Text = customerDetail?.header?.address2?.trim() ?: ""
            address1 = listOf(address1Text.takeIf { it.isNotEmpty() }, address2Text).filterNotNull().joinToString(" ")
            city = customerDetail?.header?.city?.let { "$it, " } ?: ""
            province = customerDetail?.header?.provinceState ?: ""
            postal = customerDetail?.header?.postalCode ?: ""
        } else {
            // All four are null together, so the address row below is hidden; the geocoding
            // request gets empty strings.
            address1 = null
            city = null
            province = null
            postal = null
        }

        val requestAddress = getString(R.string.map_latlong_request_address_format,
            address1 ?: "",
            city ?: "",
            province?: "",
            postal ?: "")

        // The map row is shown only when a contact or customer detail was loaded.
        val mapRow = MapRow(requestAddress, geocoder)
        // Human-readable address for the address row and its detail dialog.
        val itemAddress = resources.getString(R.string.activity_detail_contact_address_format, address1, city, province, postal)

        // A missing id becomes 0 only for formatting; the row using it is hidden when the id is
        // null.
        val followupArgs = arrayOf(item.followUpActivityId?: 0, DateUtils.getMediumDateFormat(item.followupCallDate))
        val followupActivityText = resources.getString(R.string.activity_detail_follow_up_format, *followupArgs)

        val parentActivityArgs = arrayOf(item.parentActivityId ?: 0, DateUtils.getMediumDateFormat(item.parentActivityDate))
        val parentActivityText = resources.getString(R.string.activity_detail_follow_up_format, *parentActivityArgs)

        // A blank end time is dropped, so the date shows the start text alone with no dangling " -
        // " separator.
        val endTime = DateUtils.getShortTimeFormat(item.callEndDateTime).takeIf { !it.isNullOrBlank() }
        val dateText = listOfNotNull(
            DateUtils.getActivityDetailFullDateShortTimeFormat(item.callStartDateTime),
            endTime
        ).joinToString(" - ")

        // Detail rows. The parent and follow-up rows navigate to this same fragment through the
        // self action with the other activity's id, so users can walk a chain of linked
        // activities.
        val section = ListSection(null, listOf(
            SalesLinkDetailRow(R.string.assign_to, owner),
            SalesLinkDetailRow(R.string.date, if(item.isAllDayEventInd == 1) dateText else "${getString(R.string.all_day)} ${DateUtils.getFullDateFormat(item.callStartDateTime)}"),
            SalesLinkDetailRow(R.string.purpose, item.mainPurpose),
            SalesLinkDetailRow(R.string.notes, item.notes),
            SalesLinkDetailRow(R.string.division, item.divisionName ?: item.division),
            showIf(mapRow, customerDetail != null || contactDetail != null),
            invoke(showIf(SalesLinkDetailRow(R.string.address, itemAddress),
                address1.isNullOrBlank().not() || city.isNullOrBlank().not() || province.isNullOrBlank().not() || postal.isNullOrBlank().not())) { _, _ ->
                mapRow.showActionDetailedDialog(showButton = true, address = itemAddress)
            },
            navigate(showIf(SalesLinkDetailRow(R.string.parent_activity, parentActivityText, true),
                item.parentActivityId != null),
                R.id.action_activityDetailFragment_self,
                getBundle(systemId = item.systemId,
                        activityId = item.parentActivityId ?: 0)),
            navigate(showIf(SalesLinkDetailRow(R.string.follow_up_activity, followupActivityText, true),
                item.followUpActivityId != null),
                R.id.action_activityDetailFragment_self,
                getBundle(systemId = item.systemId,
                    activityId = item.followUpActivityId ?: 0))
            )
        )

        // The button row gets the current data source and child fragment manager; its buttons
        // follow the availability observer below.
        val buttonRow = ActivityDetailUpdateButtonListRow(item, source, childFragmentManager)
        activityDetailUpdateButtonListRow = buttonRow

        val newItem = mutableListOf<ListElement>(
            ActivityHeaderRow(
                item.subject,
                item.contactName,
                item.customerName,
                item.customerNoString,
                item.activityTypeDesc,
                item.type,
                item.activityStatusDescription,
                item.statusId
            ),
            buttonRow,
            section
        )

        // Buttons are enabled only while itemViewModel reports the service as available.
        itemViewModel.isAvailable().observe(this, Observer {  isOnline ->
            buttonRow.enableButtons(isOnline)
        })

        // The Related section appears only for a real customer number. The contact row is a link
        // only when there is both a name and an id; otherwise it is a plain row. The issue link
        // shows only when configuration enables issues, and counts as disabled when configuration
        // is missing.
        if (!item.customerNoString.isNullOrEmpty() && item.customerNoString != tempCustomerNumberLabel) {
            val relatedSection = ListSection(getString(R.string.related), listOf(
                if (!item.contactName.isNullOrBlank() && item.contactId != null)
                    navigate(SalesLinkDetailRow(R.string.contact, item.contactName?.trim(), true),
                        R.id.action_activityDetailFragment_to_contactDetailFragment2,
                        ContactDetailFragment.getBundle(item.systemId, item.contactType, item.contactId.toString(), item.customerNoString)
                    )
                else SalesLinkDetailRow(R.string.contact, if (item.contactName.isNullOrBlank()) null else item.contactName?.trim()),
                navigate(SalesLinkDetailRow(R.string.customer, item.customerName?.trim(), true),
                    R.id.action_activityDetailFragment_to_sub_nav_customer_graph,
                    CustomerDetailFragment.getBundle(item.systemId, item.customerNoString!!)
                ),
                showIf(
                    navigate(SalesLinkDetailRow(R.string.lead_opp_from_activity, item.oppNo.toString(), true),
                        R.id.action_activityDetailFragment_to_sub_nav_leadopp_detail,
                        LeadOppDetailFragment.getBundle(item.oppNo ?: 0, false, item.systemId)),
                    item.oppNo != null),
                navigate(NavigationRow(R.string.recent_activities),
                        R.id.action_activityDetailFragment_to_openActivityListFragment,
                        ActivityListFragment.getBundle(R.string.activities,
                                item.customerNoString,
                                null,
                                item.systemId,
                                item.division,
                                true,
                                item.activityId,
                                7)),
                navigate(showIf(NavigationRow(R.string.related_issue),
                    SalesLinkPreferenceManager.getInstance()?.configData?.issues?.enabled ?: false),
                    R.id.action_activityDetailFragment_to_sub_nav_issue_list,
                    IssueListFragment.getBundle(R.string.issues,
                                                item.customerNoString,
                                                item.divisionId.toString(),
                                                item.division,
                                                item.systemId,
                                                7,
                                                true,
                                                activityId
                    )
                )
            ))
            // Appended after the header, buttons and detail section, so it is always last.
            newItem.add(relatedSection)
        }

        return newItem
    }

    /**
     * Opens the edit form with the loaded activity; does nothing before the first load.
     */
    override fun onEditSelected() {
        super.onEditSelected()
        if (activity != null && activityDetail != null && context != null) {
            val addActivityIntent = AddActivityFormActivity.newIntent(context!!, activityDetail)
            startActivity(addActivityIntent)
        }
    }

    /**
     * Delete only opens a confirmation dialog tagged DELETE; the request is sent from
     * onAlertBtnCallback after a positive answer.
     */
    override fun onOptionsItemSelected(item: MenuItem) : Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                SimpleAlertDialogFragment.newInstanceTwoButtonAlert(null,  getString(R.string.delete_confirmation, getString(R.string.activity)), getString(R.string.delete), getString(R.string.cancel), DELETE).apply {
                    show(this@ActivityDetailFragment.childFragmentManager, javaClass.simpleName)
                }
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Reloads on both success and failure so the screen shows the server's state either way.
     */
    private val updateCallback = object : Callback<BaseResponse> {
        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            source?.reload()
        }

        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            source?.reload()
        }
    }

    /**
     * Does nothing until changeStatus has filled jsonMapData. It shows LOADING and starts a reload
     * before sending the update; the callback's reload afterwards picks up the change.
     */
    private fun updateActivityStatus() {
        val json = jsonMapData
        if (json != null) {
            setStatus(Status.LOADING)
            reloadData()
            service.updateActivity(ApiUtils.createAddUpdateBody(json, sharedPreferenceHelper))
                    .enqueue(updateCallback)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1007 is the request code used when the follow-up form is launched from
        // onAlertBtnCallback. The screen reloads whatever the result code.
        if (requestCode == 1007) {
            reloadData()
        }
    }

    /**
     * Asks about a follow-up only while the loaded status is 1. The requested status is kept in
     * STATUS_CHANGE for the ADD_FOLLOWUP answer.
     */
    private fun askFollowUpAlert(statusId: String) {
        if (activityDetail != null && activityDetail!!.statusId == 1 && context != null) {
            STATUS_CHANGE = statusId
            SimpleAlertDialogFragment.newInstanceTwoButtonAlert(
                getString(R.string.follow_up_alert_title), getString(R.string.follow_up_alert_body),
                getString(R.string.follow_up_activity_yes), getString(R.string.follow_up_activity_no), ADD_FOLLOWUP, false
            ).apply {
                show(this@ActivityDetailFragment.childFragmentManager, javaClass.simpleName)
            }
        }
    }

    /**
     * Converts the activity to a JSON-value map with Moshi and the DateJsonAdapter, then sets
     * statusId as a string. The two dates are put back as the activity's own objects, so
     * createAddUpdateBody gets them rather than the adapter's JSON form. If the result is not a
     * map, nothing is sent.
     */
    private fun changeStatus(statusId: String) {
        activityDetail?.let {
            val adapterFactory = Moshi.Builder().add(DateJsonAdapter()).build().adapter<ActivityDetail>(Types.newParameterizedType(
                ActivityDetail::class.java, Any::class.java
            ))
            (adapterFactory.toJsonValue(it) as? MutableMap<String, Any>)?.let { json ->
                json["statusId"] = statusId
                it.callStartDateTime?.let { it1 ->
                    json["callStartDateTime"] = it1
                }
                it.enterDate?.let { it1 ->
                    json["enterDate"] = it1
                }
                jsonMapData = json
                updateActivityStatus()
            }
        }
    }

    /**
     * Tags "1", "2" and "4" are passed on as the new statusId after a positive answer. For
     * example, with status 1 and tag "2": askFollowUpAlert stores "2"; "yes" opens the form with
     * status 2 under request 1007, and "no" calls changeStatus("2"). A null or unknown tag resends
     * jsonMapData.
     */
    override fun onAlertBtnCallback(type: SimpleAlertDialogFragment.DialogType, alertTag: String?, optionSelected: Int) {
        alertTag?.let {
            when(it) {
                "1","2", "4" -> {
                    if (type == SimpleAlertDialogFragment.DialogType.POSITIVE) {
                        activityDetail?.let { activity ->
                            if (activity.statusId == 1) {
                                askFollowUpAlert(it)
                            } else {
                                changeStatus(it)
                            }
                        }
                    }
                }
                ADD_FOLLOWUP -> {
                    if (type == SimpleAlertDialogFragment.DialogType.POSITIVE) {
                        startActivityForResult(context?.let { ctx ->
                            AddActivityFormActivity.newIntent(ctx, activityDetail, true, STATUS_CHANGE.toInt())
                        }, 1007)
                    } else {
                        changeStatus(STATUS_CHANGE)
                    }
                }
                DELETE -> {
                    if (type == SimpleAlertDialogFragment.DialogType.POSITIVE) {
                        callDelete()
                    }
                }
                else -> {
                    updateActivityStatus()
                }
            }
        } ?: updateActivityStatus()
    }

    /**
     * Sends the activity id as a string. A success flag returns to the previous screen; a missing
     * body or flag, a false flag, or a network failure shows an error toast.
     */
    private fun callDelete() {
        val initialBody = HashMap<String, String>()
        initialBody["activityId"] = activityDetail?.activityId.toString()

        service.deleteActivity(initialBody).enqueue(object : Callback<BaseResponse?> {
            override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {
                val success = response.body()?.execState?.success ?: false
                if (success) activity?.onBackPressed()
                else Toast.makeText(activity, R.string.delete_activity_error, Toast.LENGTH_LONG).show()
            }

            override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                Toast.makeText(activity, R.string.delete_activity_error, Toast.LENGTH_LONG).show()
            }
        })
    }
}
