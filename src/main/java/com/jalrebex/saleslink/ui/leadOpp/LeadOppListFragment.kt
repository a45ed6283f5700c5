package com.jalrebex.saleslink.ui.leadOpp

import android.content.Intent
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.toolkit.AssetRow
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.forms.AddLeadOppFormActivity
import com.jalrebex.saleslink.ui.forms.filter.LeadOppFiltersActivity
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse

import retrofit2.Call

/**
 * My leads and opportunities, or those of one customer when opened with
 * getBundleForCustomerDetailsScreen.
 */
class LeadOppListFragment : SaleslinkPaginatedListFragment<LeadOpportunity>(),
    SimpleAlertDialogFragment.SimpleDialogCallback {

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_CUSTOMER_NO = "ARG_CUSTOMER_NO"
        private const val ARG_DIVISION_ID = "ARG_DIVISION_ID"
        private const val ARG_STAGE_ID = "ARG_STAGE_ID"

        /**
         * Parameter names sent only to the customer endpoint.
         */
        private const val PARAMETER_CUSTOMER_NO = "customerNo"
        private const val PARAMETER_DIVISION_ID = "bmDivisionId"
        private const val PARAMETER_STAGE_ID = "stageId"

        private const val SELECTION_LIST = "SELECTION_LIST"
        /**
         * Request code of the add form. onActivityResult reloads the list when that form returns.
         */
        const val ADD_LEAD_OPP_REQUEST = 343

        /**
         * The customer's leads and opportunities in one division; stageId is sent as the stage
         * parameter until a filter chooses another.
         */
        fun getBundleForCustomerDetailsScreen(
            @StringRes title: Int,
            customerNo: String,
            divisionId: Int,
            stageId: Int,
            systemId: Int
        ): Bundle {
            // The base bundle carries the system id. The extras added here are read back by the
            // getters below.
            return SaleslinkPaginatedListFragment.getBundle(systemId).apply {
                putInt(ARG_TITLE, title)
                putString(ARG_CUSTOMER_NO, customerNo)
                putInt(ARG_DIVISION_ID, divisionId)
                putInt(ARG_STAGE_ID, stageId)
            }
        }
    }

    override var title: Int? = null
        get() {
            // getInt returns 0 for a missing title, which falls back to the "my" list title.
            val title = arguments?.getInt(ARG_TITLE) ?: 0
            return if (title != 0) title else R.string.my_leads_opportunities
        }

    /**
     * Add opens the lead/opportunity choice, and filter opens LeadOppFiltersActivity.
     */
    override var canAdd: Boolean = true
    override var canFilter: Boolean = true
    override var hasParent: Boolean = true

    /** The labels of the add dialog, in the order onAlertBtnCallback reads them. */
    private var optionItems: Array<String> = arrayOf()

    val customerNo: String?
        get() = arguments?.getString(ARG_CUSTOMER_NO)

    /**
     * containsKey keeps a missing id null, since getInt would return 0 for an absent key.
     */
    val divisionId: Int?
        get() = arguments?.takeIf { it.containsKey(ARG_DIVISION_ID) }?.getInt(ARG_DIVISION_ID)

    val stageId: Int?
        get() = arguments?.takeIf { it.containsKey(ARG_STAGE_ID) }?.getInt(ARG_STAGE_ID)

    /**
     * A customer number switches to the customer endpoint; a stage chosen in the filter replaces
     * the one passed in the arguments.
     */
    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<LeadOpportunity>>> {
        val params = parameters.toMutableMap()
        // Without a customer number, the plain list gets the caller's parameters untouched, and
        // divisionId and stageId are not sent.
        val customerNo = customerNo ?: return service.getLeadOpportunityList(params)

        params[PARAMETER_CUSTOMER_NO] = customerNo
        // No division parameter is sent when the bundle has none.
        divisionId?.let { params[PARAMETER_DIVISION_ID] = it.toString() }
        if (!params.containsKey(PARAMETER_STAGE_ID)) {
            stageId?.let { params[PARAMETER_STAGE_ID] = it.toString() }
        }
        return service.getCustomerLeadOppList(params)
    }

    override fun filterActivity(): Class<LeadOppFiltersActivity> {
        return LeadOppFiltersActivity::class.java
    }

    /**
     * Section and index are not used.
     */
    override fun rowForItem(item: LeadOpportunity, section: Int, index: Int): AssetRow<LeadOpportunity> {
        return AssetRow(item)
    }

    override fun onSelectItem(item: LeadOpportunity) {
        // super runs for every row. A row without oppNo opens nothing.
        super.onSelectItem(item)
        // Stages 1 (lead) and 128 (no lead) open as a lead, every other stage as an opportunity.
        item.oppNo?.let { oppNo ->
            val isLead = item.stageId == 1 || item.stageId == 128
            findNavController().navigate(
                R.id.action_global_leadOpp_fragment,
                LeadOppDetailFragment.getBundle(oppNo, isLead, item.systemId)
            )
        }
    }

    /**
     * Asks whether to add a lead or an opportunity; the answer comes back in onAlertBtnCallback.
     */
    override fun onAddSelected() {
        // The labels are rebuilt on each open, in the order add lead, add opportunity, cancel.
        // onAlertBtnCallback compares the chosen label against these strings.
        optionItems = arrayOf(getString(R.string.add_lead), getString(R.string.add_opp), getString(R.string.cancel))
        val dialog = SimpleAlertDialogFragment.newInstanceOptionListDialog(
            null,
            SELECTION_LIST,
            optionItems
        )
        // Shown in the child manager, tagged with that manager's class name.
        dialog.show(childFragmentManager, childFragmentManager.javaClass.simpleName)
    }

    override fun onAlertBtnCallback(
        type: SimpleAlertDialogFragment.DialogType?,
        alertTag: String?,
        optionSelected: Int
    ) {
        // Other dialog types are ignored. An index outside optionItems gives null from getOrNull
        // and returns below.
        if (type != SimpleAlertDialogFragment.DialogType.OPTION_LIST) return
        // Cancel matches neither label and does nothing.
        val isLead = when (optionItems.getOrNull(optionSelected)) {
            getString(R.string.add_lead) -> true
            getString(R.string.add_opp) -> false
            else -> return
        }
        // A detached fragment has no context and starts no form.
        val context = context ?: return
        // From a customer the form opens with the customer and division already chosen.
        val intent = customerNo?.let { customerNo ->
            AddLeadOppFormActivity.newIntent(context, isLead, customerNo, systemId.toString(), divisionId, null)
        } ?: AddLeadOppFormActivity.newIntent(context, null, isLead)
        // This request code makes onActivityResult reload the list when the form closes.
        startActivityForResult(intent, ADD_LEAD_OPP_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads whenever the add form closes, saved or not.
        if (requestCode == ADD_LEAD_OPP_REQUEST) {
            reloadData()
        }
    }
}
