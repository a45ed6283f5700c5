/*
 * Shows the competitors of one lead opportunity product as a list fetched by transaction id, and
 * decides whether a new one may be added. Callers build the arguments with getBundle.
 * requestForParameters uses those arguments for the fetch, and setData stores the result and sets
 * the add-action state. onAddSelected then reads both the stored list and the arguments to start
 * the add form. Every onResume and every changed result from that form calls reloadData, so the
 * list and the add state are recomputed after each return.
 */
package com.jalrebex.saleslink.ui.productgroup.children

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Competitor
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment
import com.jalrebex.saleslink.ui.leadOpp.competitor.AddEditCompetitorFormActivity
import com.jalrebex.saleslink.ui.sales.CompetitorRow
import com.jalrebex.uptaketoolkit.models.ListRow
import com.jalrebex.uptaketoolkit.views.Status
import retrofit2.Call

class CompetitorListFragment : SalesLinkListFragment<Competitor>() {
    /**
     * Holds the last list given to setData, and onAddSelected reads its size and first entry.
     */
    private var compListData : List<Competitor> = emptyList()
    companion object {
        const val ARG_TRANSACTION_ID = "ARG_TRANSACTION_ID"
        const val ARG_PRODUCT_GROUP_ID = "ARG_PRODUCT_GROUP_ID"
        const val ARG_OPP_CUST_NO = "ARG_OPP_CUST_NO"
        const val ARG_OPP_DIVISION = "ARG_OPP_DIVISION"
        const val ARG_OPP_TYPE_ID = "ARG_OPP_TYPE_ID"
        const val ARG_OPP_NUMBER = "ARG_OPP_NUMBER"
        // Sent as the transaction id when none was given or it is blank.
        const val QUERY_PARAMETER_TRANSACTION_IDENTIFIER_DEFAULT = "0"
        const val EXTRA_OPP_REL = "EXTRA_OPP_REL"
        // Null string values are still stored under their keys, but oppRelated and oppTypeId are
        // stored only when non-null, so a missing type later reads back as 0 from getInt.
        fun getBundle(
            transactionId: String?,
            oppNumber: String? = null,
            productGroupId: String? = null,
            oppCustNo: String? = null,
            oppTypeId: Int? = null,
            division: String? = null,
            oppRelated: Boolean? = true
        ): Bundle {
            return Bundle().apply {
                putString(ARG_TRANSACTION_ID, transactionId)
                putString(ARG_PRODUCT_GROUP_ID, productGroupId)
                putString(ARG_OPP_NUMBER, oppNumber)
                putString(ARG_OPP_CUST_NO, oppCustNo)
                putString(ARG_OPP_DIVISION, division)
                oppRelated?.also { putBoolean(EXTRA_OPP_REL, it) }
                oppTypeId?.also { putInt(ARG_OPP_TYPE_ID, it) }
            }
        }
    }

    override var title: Int? = R.string.competitor_list
    override var hasParent: Boolean = true
    override var canAdd: Boolean = true
    override val detailNavigationId: Int? = R.id.action_competitorListFragment_to_competitorDetailFragment

    /**
     * The detail screen gets the tapped competitor's own ids and the opportunity type, always
     * marked as not related.
     */
    override fun bundleFor(item: Competitor, destination: Int): Bundle =
        CompetitorDetailFragment.getBundle(
            transactionIdentifier = item.transactionIdentifier,
            makeIdentifier = item.makeIdentifier,
            oppTypeId = this.arguments?.getInt(ARG_OPP_TYPE_ID),
            oppRelated = false
        )

    override fun rowForItem(item: Competitor, section: Int, index: Int): ListRow<Competitor> {
        // Copies the opportunity type from the arguments onto each competitor before building its
        // row.
        item.oppTypeId = this.arguments?.getInt(ARG_OPP_TYPE_ID)
        return CompetitorRow(item)
    }

    override fun onResume(){
        super.onResume()
        // Reloads on every resume so the list reflects changes made on other screens.
        reloadData()
    }
    /**
     * The request code is not checked, so any result carrying code 223 triggers a reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The add form reports a change with result code 223
        if (resultCode == 223) {
            reloadData()
            setStatus(Status.READY) }
            else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
    /**
     * Set by setData and read whenever the menu is rebuilt; it starts false, so adding stays off
     * until data arrives.
     */
    var enableAdd: Boolean = false
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // A disabled add item is also dimmed to about half opacity, 125 of 255.
        menu.findItem(R.id.action_add)?.isEnabled = enableAdd
        if (enableAdd) {
            menu.findItem(R.id.action_add)?.icon?.alpha = 255
        } else
            menu.findItem(R.id.action_add)?.icon?.alpha = 125
    }

    override fun setData(data: List<Competitor>) {
        super.setData(data)
        compListData = data
        val optType = arguments?.getInt(ARG_OPP_TYPE_ID)
        // Adding is allowed only for sales or rent opportunities with a division and fewer than
        // three competitors. For example, a sales opportunity with two competitors enables it, and
        // one with three disables it.
        if ((optType == LeadOpportunity.TYPE_SALES || optType == LeadOpportunity.TYPE_RENT) && compListData.count() < 3 && arguments?.getString(ARG_OPP_DIVISION) != null) {
            enableAdd = true
            canAdd = true
            // Invalidating the menu makes onCreateOptionsMenu run again so the new enableAdd value
            // takes effect.
            activity?.invalidateOptionsMenu() }
        else {
            // if competitor list is anything else, disable the menu item
            enableAdd = false
            canAdd = false
            activity?.invalidateOptionsMenu() }
    }

    override fun onAddSelected() {
        super.onAddSelected()
        val optType = arguments?.getInt(ARG_OPP_TYPE_ID)
        val oppDivision = arguments?.getString(ARG_OPP_DIVISION)
        val oppCustNo = arguments?.getString(ARG_OPP_CUST_NO)
        // The form opens only when type, division and customer number are all present.
        if(optType != null && oppDivision != null && oppCustNo != null ) {
            //Get the opp num - which would either be the first competitor in the list or value that was passed in, or null
            val activityOppNum = if (compListData.isNotEmpty()) compListData.firstOrNull()?.opportunityNumber else arguments?.getString(ARG_OPP_NUMBER)
            //Get ProdGroupId - either from the first competitor in the list or from the arguments value that was passed in
            val activityPGrpId = if (compListData.isNotEmpty()) compListData.firstOrNull()?.productGroupIdentifier?.toInt() else arguments?.getString(ARG_PRODUCT_GROUP_ID)?.toInt()
            //Get TransactionId - if it's not available, it'll be null
            val activityTransId = arguments?.getString(ARG_TRANSACTION_ID)
            //Only sales opportunities are passed as not related
            val activityOppRel = !(optType == LeadOpportunity.TYPE_SALES)
            // The current competitor count is handed to the form along with the other values.
            val compListSize = compListData.count()
            // Code 223 is the value onActivityResult checks for when the form returns.
            context?.let { startActivityForResult(AddEditCompetitorFormActivity.newIntent(it, oppCustNo, oppDivision, activityOppNum, activityPGrpId, activityOppRel, compListSize, activityTransId), 223)
        }
        }
    }

    override fun requestForParameters(parameters: Map<String, String>) : Call<List<Competitor>>?{
            // A blank or absent transaction id is replaced by the default before the request is
            // built.
            return service.getLeadOpportunityProductCompetitors(arguments?.getString(ARG_TRANSACTION_ID)?.takeUnless { it.isBlank() }
                ?: QUERY_PARAMETER_TRANSACTION_IDENTIFIER_DEFAULT)
        }
    }
