/*
 * Shows a paginated list of activities, split into sections by date, whose query depends on the
 * arguments bundle built by the companion factories. The argument readers feed
 * requestForParameters, which adds customer, division and status parameters and chooses between
 * the contact/customer endpoint and the general one. Returned pages go through setData, which can
 * drop one activity, and then through layoutForItems, which groups them by formatted call date.
 * Add and filter open other screens for a result, and returning from the add form reloads the
 * list.
 */
package com.jalrebex.saleslink.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Activity
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.saleslink.ui.forms.AddActivityFormActivity
import com.jalrebex.saleslink.ui.forms.filter.ActivityFiltersActivity
import com.jalrebex.saleslink.ui.forms.filter.FilterActivity
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListRow
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse

import java.io.Serializable

import retrofit2.Call

class ActivityListFragment : SaleslinkPaginatedListFragment<Activity>() {

    /**
     * These flags turn on the base list's add, search and filter actions, which are handled by
     * onAddSelected and onFilterSelected below.
     */
    override var canAdd = true

    override var canSearch = true

    override var canFilter = true

    override var hasParent = true

    /**
     * Read once, on first access, and cached; it is null when there are no arguments or no contact
     * key.
     */
    private val contactId: String? by lazy {
        val args = arguments
        if (args == null || !args.containsKey(ARG_CONTACT)) {
            null
        } else {
            args.getString(ARG_CONTACT)
        }
    }

    /**
     * The containsKey check is needed because getInt returns 0 for a missing key, so without it
     * "no opportunity" would read as opportunity 0.
     */
    private val oppNo: Int? by lazy {
        val args = arguments
        if (args == null || !args.containsKey(ARG_OPPORTUNITY_NO)) {
            null
        } else {
            args.getInt(ARG_OPPORTUNITY_NO)
        }
    }

    /**
     * Passed through to the add form; only the bundles that take a division fill it.
     */
    val division: String? by lazy {
        val args = arguments
        if (args == null || !args.containsKey(ARG_DIVISION)) {
            null
        } else {
            args.getString(ARG_DIVISION)
        }
    }

    /**
     * Recomputed from arguments on every read. getInt yields 0 for a missing key, and 0 falls back
     * to open_activities.
     */
    override var title: Int? = null
        get() {
            val args = arguments
            return if (args != null) {
                val title = args.getInt(ARG_TITLE)
                if (title != 0) {
                    title
                } else {
                    R.string.open_activities
                }
            } else { R.string.open_activities }
        }

    /**
     * Never null despite its type: a missing or 0 status reads as 7. For example, getBundle(status
     * = 0) yields 7, while getBundle(status = 2) yields 2.
     */
    var statusId : Int? = null
        get() {
            val args = arguments
            return if (args != null) {
                val id = args.getInt(ARG_STATUS_ID)
                if (id != 0) {
                    id
                } else {
                    7
                }
            } else { 7 }
        }
    /**
     * Read from arguments on every access, not cached; null when the key is absent or was stored
     * as null.
     */
    val customerNo: String?
        get() {
            val args = arguments
            return args?.getString(ARG_CUSTOMER_NO)
        }

    val divisionId: String?
        get() {
            val args = arguments
            return args?.getString(ARG_DIVISION_ID)
        }

    /**
     * Null only when there are no arguments; a missing key reads as false.
     */
    val filterResult
        get() = arguments?.getBoolean(ARG_FILTER_RESULT)

    /**
     * A missing key reads as 0 when arguments exist, so the value is null only without arguments.
     */
    val activityIdentifier
        get() = arguments?.getInt(ARG_ACTIVITY_ID)

    /**
     * Copying the incoming map leaves the caller's paging parameters untouched. With no arguments
     * at all, the request carries bmDivisionId=32767 and both status keys set to 7, and goes to
     * getActivityList.
     */
    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<Activity>>> {
        val pageParameters = parameters.toMutableMap()

        customerNo?.let { customerNo ->
            pageParameters[PARAMETER_CUSTOMER_NO] = customerNo
        }
        // A missing division id sends the all-division bitmask rather than leaving the parameter
        // out.
        pageParameters[PARAMETER_DIVISION_ID] = divisionId ?: ALL_DIVISION_BITMASK
        // statusId always yields a number, so both status keys always carry digits and never the
        // text "null".
        pageParameters[PARAMETER_STATUS] = statusId.toString()
        pageParameters["activity_bmActivityStatusId"] = statusId.toString()
        // A contact id wins over a customer number; the opportunity number is only added on the
        // customer branch, not the contact branch, and takes that branch without a customer number.
        return if (contactId != null) {
            // The contact branch sends contactId plus the shared parameters, while oppNo is
            // dropped here even if present.
            val pageParameters = pageParameters.toMutableMap()
            contactId?.let { contactId ->
                pageParameters["contactId"] = contactId
            }
            service.getCustomerActivityList(pageParameters)
        } else if (customerNo != null || oppNo != null) {

            oppNo?.let {
                pageParameters["oppNo"] = it.toString()
            }
            service.getCustomerActivityList(pageParameters)
        } else {
            // Reached only when contact id, customer number and opportunity number are all absent.
            service.getActivityList(pageParameters)
        }
    }

    /**
     * When the list was opened with filterResult true, the activity it was opened from is removed.
     * For example, activityId 42 drops every item whose activityId is 42. Otherwise the data
     * passes on unchanged.
     */
    override fun setData(data: List<Activity>) {
        var activities = data
        if (filterResult == true) {
            val id = activityIdentifier ?: return
            activities = data.filterNot { it.activityId == id }
        }
        super.setData(activities)
    }

    override fun rowForItem(item: Activity, section: Int, index: Int): ListRow<Activity> {
        return ActivityRow(item)
    }

    /**
     * groupBy keeps keys in first-seen order, so sections follow the order of the incoming data,
     * not date order. Within a section, ascending sorting and then reversing puts the latest call
     * first. For example, calls formatted to the same string at 10:00 and 15:00 end up as 15:00,
     * 10:00.
     */
    override fun layoutForItems(items: List<Activity>): List<ListElement> {
        val sections = items
                .groupBy { item -> DateUtils.getFullDateFormat(item.callDate) }
                .map { (date, value) ->
                    ListSection(
                            title = date,
                            items = value.sortedBy { it.callDate }.reversed()
                    )
                }
        return sections
    }

    /**
     * With an opportunity number, the opportunity overload of newIntent is used. Without one, the
     * other overload is used. Note that the two overloads take customerNo, division and systemId
     * in different orders.
     */
    override fun onAddSelected() {
        oppNo?.let {oppNo ->
            val intent = context?.let {
                AddActivityFormActivity.newIntent(it, oppNo, customerNo, division, systemId, contactId)
            }
            startActivityForResult(intent, ADD_ACTIVITY_REQUEST)
        } ?: run {
            val intent = context?.let {
                AddActivityFormActivity.newIntent(it, customerNo, systemId, division, contactId)
            }
            startActivityForResult(intent, ADD_ACTIVITY_REQUEST)
        }
    }

    /**
     * A list already scoped to a customer hides the customer filter. The current rawFilters go
     * along so the filter screen opens with them, and the result comes back under request code 1.
     */
    override fun onFilterSelected() {
        super.onFilterSelected()
        val intent = Intent(context, ActivityFiltersActivity::class.java)
        if (customerNo != null) {
            intent.putExtra(ActivityFiltersActivity.SHOW_CUSTOMER_FILTER, false)
        }
        rawFilters?.let {
            intent.putExtra(FilterActivity.EXTRA_FILTER_VALUES, it as Serializable)
        }
        startActivityForResult(intent, 1)
    }

    /**
     * Opens the activity sub-graph, identified by the item's system id and activity id.
     */
    override fun onSelectItem(item: Activity) {
        val bundle = ActivityDetailFragment.getBundle(item.systemId, item.activityId)
        findNavController().navigate(R.id.sub_nav_activity_graph, bundle)
    }

    /**
     * Reloads after any return from the add form, whatever the resultCode, including a cancel;
     * other request codes are left to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_ACTIVITY_REQUEST) {
            reloadData()
        }
    }

    companion object {

        const val ALL_DIVISION_BITMASK = "32767"

        private const val ARG_CONTACT = "ARG_CONTACT"
        /**
         * Every read and write uses this constant, so the key text only has to stay unique among
         * the argument keys.
         */
        private const val ARG_STATUS_ID = "ARG_FROM_CUSTOMER_DETAIL"
        private const val ARG_CUSTOMER_NO = "ARG_CUSTOMER_NO"
        private const val ARG_DIVISION = "ARG_DIVISION"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_DIVISION_ID = "ARG_DIVISION_ID"
        private const val ARG_OPPORTUNITY_NO = "ARG_OPPORTUNITY_NO"
        private const val ARG_FILTER_RESULT = "ARG_FILTER_RESULT"
        private const val ARG_ACTIVITY_ID = "ARG_ACTIVITY_ID"

        private const val PARAMETER_STATUS = "bmActivityStatusId"
        private const val PARAMETER_CUSTOMER_NO = "customerNo"
        private const val PARAMETER_DIVISION_ID = "bmDivisionId"

        /**
         * Matched in onActivityResult to trigger reloadData.
         */
        const val ADD_ACTIVITY_REQUEST = 3003

        /**
         * Holds only a status: the title falls back to open_activities, the division id to the
         * bitmask, and the request to the general endpoint.
         */
        fun getBundle(status: Int): Bundle {
            return (Bundle()).also {
                it.putInt(ARG_STATUS_ID, status)
            }
        }

        /**
         * The division id is stored only when non-null, so a null reads back as absent and the
         * request sends the all-division bitmask. No division is stored, so the add form receives
         * null.
         */
        fun getBundle(
                @StringRes title: Int,
                customerNo: String?,
                divisionId: String?,
                systemId: Int,
                statusId: Int
        ): Bundle {
            return SalesLinkListFragment.getBundle(systemId).also {
                it.putInt(ARG_TITLE, title)
                it.putString(ARG_CUSTOMER_NO, customerNo)
                it.putInt(ARG_STATUS_ID, statusId)
                if (divisionId != null) {
                    it.putString(ARG_DIVISION_ID, divisionId)
                }
            }
        }

        /**
         * Same as the overload above, but the division id is required and a division name is
         * stored for the add form.
         */
        fun getBundle(
            @StringRes title: Int,
            customerNo: String?,
            divisionId: String,
            systemId: Int,
            division: String?,
            statusId: Int
        ): Bundle {
            return SalesLinkListFragment.getBundle(systemId).also {
                it.putInt(ARG_TITLE, title)
                it.putString(ARG_DIVISION, division)
                it.putString(ARG_CUSTOMER_NO, customerNo)
                it.putString(ARG_DIVISION_ID, divisionId)
                it.putInt(ARG_STATUS_ID, statusId)
            }
        }

        /**
         * Stores filterResult and activityId together, so that setData can drop that activity from
         * the results; filterResult defaults to false, which keeps every item.
         */
        fun getBundle(
                @StringRes title: Int,
                customerNo: String?,
                divisionId: String?,
                systemId: Int,
                division: String?,
                filterResult : Boolean = false,
                activityId: Int,
                statusId: Int
        ): Bundle {
            return SalesLinkListFragment.getBundle(systemId).also {
                it.putInt(ARG_STATUS_ID, statusId)
                it.putInt(ARG_TITLE, title)
                it.putString(ARG_DIVISION, division)
                it.putString(ARG_CUSTOMER_NO, customerNo)
                it.putString(ARG_DIVISION_ID, divisionId)
                it.putBoolean(ARG_FILTER_RESULT, filterResult)
                it.putInt(ARG_ACTIVITY_ID, activityId)
            }
        }

        /**
         * No status is stored, so statusId reads 7, and the contact id sends the request down the
         * contact branch.
         */
        fun contactActivityBundle(
                @StringRes title: Int,
                contactId: String,
                customerNo: String?,
                systemId: Int,
                division: String,
                divisionId: String?
        ): Bundle {
            return SalesLinkListFragment.getBundle(systemId).also {
                it.putInt(ARG_TITLE, title)
                it.putString(ARG_CONTACT, contactId)
                it.putString(ARG_DIVISION, division)
                // A null customer number is stored as null, so customerNo reads as null from these
                // bundles.
                it.putString(ARG_CUSTOMER_NO, customerNo)
                it.putString(ARG_DIVISION_ID, divisionId)

            }
        }

        /**
         * No status is stored, so statusId reads 7. The opportunity number is stored only when
         * present, so a null keeps oppNo null and onAddSelected uses the non-opportunity intent.
         */
        fun opportunityActivityBundle(
            @StringRes title: Int,
            customerNo: String?,
            systemId: Int,
            division: String,
            opportunityNo: Int?
        ): Bundle {
            return SalesLinkListFragment.getBundle(systemId).also {
                it.putInt(ARG_TITLE, title)
                it.putString(ARG_DIVISION, division)
                it.putString(ARG_CUSTOMER_NO, customerNo)
                opportunityNo?.let { no -> it.putInt(ARG_OPPORTUNITY_NO, no) }
            }
        }
    }
}
