/*
 * Shows a paginated list of issues, either for one customer or for all issues, and opens the add
 * form or the issue detail screen from it. Callers build its arguments with one of two getBundle
 * overloads, and the getters below read those arguments back. requestForParameters copies them
 * into the query map and picks the customer endpoint only when a customer number is present. The
 * add form is launched with request code 444, and any result for that code reloads the list. A
 * disable flag hides search, filter and add and retitles the activity.
 */
package com.jalrebex.saleslink.ui.issue

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.navigation.fragment.findNavController

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Issue
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.saleslink.ui.forms.AddIssueFormActivity
import com.jalrebex.saleslink.ui.forms.filter.IssueFiltersActivity
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse

import retrofit2.Call

class IssueListFragment : SaleslinkPaginatedListFragment<Issue>() {
    /**
     * PARAMETER_ keys are query parameter names sent to the service, and ARG_ keys are bundle
     * entries that only this class reads back.
     */
    companion object {
        private const val PARAMETER_CUSTOMER_NO = "customerNo"
        private const val PARAMETER_DIVISION_ID = "bmDivisionId"
        private const val PARAMETER_STATUS = "bmphaseId"
        private const val PARAMETER_ACTIVITY_ID = "activityId"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_CUSTOMER_NO = "ARG_CUSTOMER_NO"
        private const val ARG_DIVISION_ID = "ARG_DIVISION_ID"
        private const val ARG_DIVISION = "ARG_DIVISION"
        private const val ARG_STATUS = "ARG_STATUS"
        private const val ARG_DISABLE_MENU_OPTIONS = "ARG_DISABLE_MENU_OPTIONS"
        private const val ARG_ACTIVITY_IDENTIFIER = "ARG_ACTIVITY_IDENTIFIER"

        /**
         * This is the short form with no division, no activity id and no disable flag;
         * disableMenuOptions then reads false, because getBoolean defaults to false when the key
         * is absent.
         */
        fun getBundle(title: Int, customerNo: String?, systemId: Int, statusId: Int): Bundle {
            return SaleslinkDetailFragment.getBundle(systemId).apply {
                putInt(ARG_TITLE, title)
                putString(ARG_CUSTOMER_NO, customerNo)
                putInt(ARG_STATUS, statusId)
            }
        }

        /**
         * Both overloads start from SaleslinkDetailFragment.getBundle(systemId) so that the
         * entries of the base class are kept. activityId is stored only when it is non-null, which
         * lets activityIdentifier tell an absent id apart from 0.
         */
        fun getBundle(
            title: Int,
            customerNo: String?,
            divisionId: String,
            division: String,
            systemId: Int,
            statusId: Int,
            disableMenuOptions: Boolean = false,
            activityId: Int? = null
        ): Bundle {
            return SaleslinkDetailFragment.getBundle(systemId).apply {
                putInt(ARG_TITLE, title)
                putString(ARG_CUSTOMER_NO, customerNo)
                putString(ARG_DIVISION_ID, divisionId)
                putString(ARG_DIVISION, division)
                putInt(ARG_STATUS, statusId)
                putBoolean(ARG_DISABLE_MENU_OPTIONS, disableMenuOptions)
                activityId?.let { putInt(ARG_ACTIVITY_IDENTIFIER, it) }
            }
        }
    }

    /**
     * The getter ignores the backing field. Missing arguments, or a title of 0 (which getInt
     * returns for an absent key), fall back to R.string.issues.
     */
    override var title: Int? = null
        get() {
            return arguments?.let {
                return if (it.getInt(ARG_TITLE) != 0) it.getInt(ARG_TITLE) else R.string.issues
            } ?: R.string.issues
        }

    override var canSearch: Boolean = true
    override var canFilter: Boolean = true
    /**
     * This is evaluated once, when the fragment is constructed. disabled=true gives false and
     * disabled=false gives true. A null at any step (no preference manager, no config or no entry)
     * also gives false, so adding needs an explicit disabled=false.
     */
    override var canAdd: Boolean = when (SalesLinkPreferenceManager.getInstance()?.configData?.issues?.addIssues?.disabled) {
        true -> false
        false -> true
        null -> false
    }
    override var hasParent: Boolean = true

    val customerNo: String?
        get() = arguments?.getString(ARG_CUSTOMER_NO)

    val divisionId: String?
        get() = arguments?.getString(ARG_DIVISION_ID)

    val division: String?
        get() = arguments?.getString(ARG_DIVISION)

    private val disableMenuOptions: Boolean
        get() = arguments?.getBoolean(ARG_DISABLE_MENU_OPTIONS) ?: false

    /**
     * getInt returns 0 rather than null for an absent key, so the key is checked first and this is
     * null when no activity id was passed.
     */
    val activityIdentifier: Int?
        get() = arguments?.takeIf { it.containsKey(ARG_ACTIVITY_IDENTIFIER) }?.getInt(ARG_ACTIVITY_IDENTIFIER)

    /**
     * The caller's map is copied, never changed. With customerNo "C1", divisionId "D" and activity
     * id 7, the customer request gains customerNo=C1, bmDivisionId=D and activityId=7. Without a
     * customer number, the division and activity id are not added, even if they were passed.
     */
    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<Issue>>> {
        val parameterMap = parameters.toMutableMap()
        customerNo?.let { customerNo ->
            parameterMap[PARAMETER_CUSTOMER_NO] = customerNo
            divisionId?.let { divisionId ->
                parameterMap[PARAMETER_DIVISION_ID] = divisionId
            }

            activityIdentifier?.let { activityId ->
                parameterMap[PARAMETER_ACTIVITY_ID] = "$activityId"
            }
            // Returning inside let leaves the function, so getIssueList below runs only when
            // customerNo is null.
            return this.service.getCustomerIssueList(
                parameterMap
            )
        }

        return this.service.getIssueList(
            parameterMap
        )
    }


    override fun onAddSelected() {
        // requireContext would throw without a context, so nothing is launched.
        if (context == null) return

        // Null values become empty strings, so one isNotEmpty check covers both null and "".
        val customerNo: String = customerNo ?: ""
        val division = division ?: ""

        // There are three cases: customer and division open the form with both, customer alone
        // opens it without a division, and no customer opens a plain intent with no extras. Each
        // case uses request code 444.
        if (customerNo.isNotEmpty()) {
            if (division.isNotEmpty()) {
                startActivityForResult(
                    AddIssueFormActivity.newIntent(
                        requireContext(),
                        customerNo,
                        systemId.toString(),
                        division
                    ), 444
                )
            } else {
                startActivityForResult(
                    AddIssueFormActivity.newIntent(
                        requireContext(),
                        customerNo,
                        systemId.toString()
                    ), 444
                )
            }
        } else {
            startActivityForResult(
                Intent(requireContext(), AddIssueFormActivity::class.java),
                444
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code for 444 reloads the list, cancellation included.
        if (requestCode == 444) { reloadData() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // This block only hides items; when the flag is false, whatever visibility super set stays
        // as it is.
        if (disableMenuOptions) {
            menu.findItem(R.id.action_search)?.isVisible = !disableMenuOptions
            menu.findItem(R.id.action_filter)?.isVisible = !disableMenuOptions
            menu.findItem(R.id.action_add)?.isVisible = !disableMenuOptions
            activity?.setTitle(R.string.issue_details)
        }
    }


    override fun onSelectItem(item: Issue) {
        // A null issueNo leaves the bundle null, and navigation still happens with no arguments.
        val bundle = item.issueNo?.let { IssueDetailFragment.getBundle(it.toInt(), item.systemId) }
        findNavController().navigate(R.id.action_issueListFragment_to_issueDetailFragment, bundle)
    }

    override fun rowForItem(item: Issue, section: Int, index: Int): IssueRow {
        return IssueRow(item)
    }

    override fun filterActivity(): Class<IssueFiltersActivity> {
        return IssueFiltersActivity::class.java
    }
}
