/*
 * Shows one suggestion as a header, a customer section and action buttons, and opens the issue,
 * customer, opportunity or lead it concerns. layoutForItem stores the alert id and type, marks
 * non-top suggestions as viewed, and starts a background fetch of the suggestion detail. openItem
 * later reads that fetched detail to choose a navigation target and its bundle, so pressing open
 * before the fetch returns does nothing. Top suggestions also get a disregard button, which marks
 * the alert viewed and then leaves the screen. The buttons are enabled and disabled as
 * itemViewModel reports availability.
 */
package com.jalrebex.saleslink.ui.suggestions

import androidx.navigation.fragment.findNavController

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.suggestions.Suggestion
import com.jalrebex.saleslink.data.api.model.suggestions.SuggestionDetail
import com.jalrebex.saleslink.data.api.model.suggestions.SuggestionViewed
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper
import com.jalrebex.saleslink.toolkit.ButtonListRow
import com.jalrebex.saleslink.toolkit.SalesLinkDetailRow
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment
import com.jalrebex.saleslink.toolkit.TwoButtonListRow
import com.jalrebex.saleslink.ui.customer.CustomerDetailFragment
import com.jalrebex.saleslink.ui.issue.IssueDetailFragment
import com.jalrebex.saleslink.ui.leadOpp.LeadOppDetailFragment
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.views.Status

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomerSuggestionDetailFragment : SaleslinkDetailFragment<Suggestion>() {

    override var title: Int? = R.string.suggestion
    /**
     * Set from the detail response's body. It stays null before the response arrives, after a
     * failure, or when the body is null, and openItem returns early while it is null.
     */
    private var suggestionDetail: SuggestionDetail? = null
    override var canRefresh: Boolean = false
    private var alertId: Int? = null
    private var suggestionType : Suggestion.SuggestionType? = null

    @Inject
    lateinit var preferenceHelper: SharedPreferenceHelper

    override fun onReady() {
        setStatus(Status.READY)
    }

    override fun layoutForItem(item: Suggestion): List<ListElement> {
        if (activity == null && !isAdded) return emptyList()

        // These must be stored before markAsViewed, getSuggestionDetail and any button runs, since
        // they all read them.
        alertId = item.alertId
        suggestionType = item.alertType

        // Non-top suggestions count as viewed as soon as they are shown. Top ones are marked only
        // when one of their buttons is pressed.
        if (!item.top) {
            markAsViewed(false)
        }
        setStatus(Status.READY)
        getSuggestionDetail()

        val disregardTitle = getString(R.string.disregard)
        // The open button's label follows the alert type. Any other type gets a dash, and openItem
        // ignores that type.
        val openItemTitle = when (item.alertType) {
            Suggestion.SuggestionType.CUSTOMER_ISSUE -> getString(R.string.view_issue)
            Suggestion.SuggestionType.OVERDUE_PAR -> getString(R.string.view_customer)
            Suggestion.SuggestionType.OVERDUE_OPPORTUNITY, Suggestion.SuggestionType.OPPORTUNITY_PAST_DELIVERY -> getString(R.string.view_opportunity)
            Suggestion.SuggestionType.OVERDUE_LEAD -> getString(R.string.view_lead)
            else -> "-"
        }

        // For a top suggestion, disregard marks the alert viewed and navigates up once the server
        // answers. Open navigates to the item first and then marks the alert viewed without
        // dismissing.
        val buttons = if(item.top) {
            TwoButtonListRow(
                disregardTitle,
                openItemTitle,
                { markAsViewed(true) },
                { openItem(); markAsViewed(false) }
            ).apply {
                // The fragment is the lifecycle owner, so the observer stops when the fragment's
                // lifecycle ends.
                itemViewModel.isAvailable().observe(this@CustomerSuggestionDetailFragment) { enabled ->
                    enableButtons(enabled)
                }
            }
        } else {
            ButtonListRow(openItemTitle) { openItem(); markAsViewed(false) }.apply {
                itemViewModel.isAvailable().observe(this@CustomerSuggestionDetailFragment) { enabled ->
                    enableButtons(enabled)
                }
            }
        }

        // The status stays LOADING until the detail callback sets it to READY or ERROR.
        setStatus(Status.LOADING)
        val detailRows = listOf(
            SalesLinkDetailRow(R.string.customer_name, item.customerName?.trimEnd()),
            SalesLinkDetailRow(R.string.customer_number, item.customerNo),
            SalesLinkDetailRow(R.string.division, item.division)
        )

        return listOf(
            SuggestionHeaderView(item),
            ListSection("Customer", detailRows),
            buttons
        )
    }

    private fun markAsViewed(dismissActivity: Boolean) {
        // Without a stored alert id, no request is sent.
        alertId?.let {
            val viewedBody = SuggestionViewed(it)
            service.markSuggestion(viewedBody).enqueue(object : Callback<BaseResponse.ExecState> {
                override fun onResponse(
                    call: Call<BaseResponse.ExecState>,
                    response: Response<BaseResponse.ExecState>
                ) {
                    // Retrofit calls onResponse for any HTTP status, so navigating up happens on
                    // every server answer. A network failure leaves the screen open.
                    if (dismissActivity) {
                        findNavController().navigateUp()
                    }
                }

                override fun onFailure(call: Call<BaseResponse.ExecState>, t: Throwable) {
                    return
                }
            })
        }
    }

    private fun getSuggestionDetail() {
        // onResponse also fires for error statuses; body() is then null, which leaves openItem
        // inert.
        service.getSuggestionDetail(alertId).enqueue(object : Callback<SuggestionDetail> {
            override fun onFailure(call: Call<SuggestionDetail>, t: Throwable) {
                setStatus(Status.ERROR)
            }

            override fun onResponse(
                call: Call<SuggestionDetail>,
                response: Response<SuggestionDetail>
            ) {
                setStatus(Status.READY)
                suggestionDetail = response.body()
            }
        })
    }

    private fun openItem() {
        val suggestionDetail = suggestionDetail ?: return
        val type = suggestionType ?: return
        // A missing system id falls back to 1.
        val systemId = suggestionDetail.systemId ?: 1

        // Each branch needs its own number from the detail. If that number is null, the branch
        // returns without navigating.
        when (type) {
            Suggestion.SuggestionType.CUSTOMER_ISSUE -> {
                val issueNo = suggestionDetail.issueNo ?: return
                findNavController().navigate(
                    R.id.action_global_sub_nav_issue_fragment,
                    IssueDetailFragment.getBundle(issueNo, systemId)
                )
            }

            Suggestion.SuggestionType.OVERDUE_PAR -> {
                val customerNo = suggestionDetail.customerNo ?: return
                findNavController().navigate(
                    R.id.action_customerSuggestionDetailFragment_to_sub_nav_customer_graph,
                    CustomerDetailFragment.getBundle(systemId, customerNo)
                )
            }

            // Both opportunity types pass false as the second bundle argument, while OVERDUE_LEAD
            // passes true to the same destination.
            Suggestion.SuggestionType.OVERDUE_OPPORTUNITY,
            Suggestion.SuggestionType.OPPORTUNITY_PAST_DELIVERY -> {
                val oppNo = suggestionDetail.oppNo ?: return
                findNavController().navigate(
                    R.id.action_global_leadOpp_fragment,
                    LeadOppDetailFragment.getBundle(oppNo, false, systemId)
                )
            }

            Suggestion.SuggestionType.OVERDUE_LEAD -> {
                val oppNo = suggestionDetail.oppNo ?: return
                findNavController().navigate(
                    R.id.action_global_leadOpp_fragment,
                    LeadOppDetailFragment.getBundle(oppNo, true, systemId)
                )
            }

            else -> {}
        }
    }
}
