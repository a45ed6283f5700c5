/*
 * Lists the trade-ins recorded against one transaction and lets the user add one. getBundle packs
 * the transaction id, opportunity number, product group id and optional opportunity type into the
 * arguments. requestForParameters loads items by transaction id, rowForItem wraps each one in a
 * TradeInRow, and bundleFor passes the item's ids to the detail screen. Adding opens
 * AddTradeInFormActivity for a result, and a returned result code of 1122 runs reloadData and then
 * render.
 */
package com.jalrebex.saleslink.ui.productgroup.children

import android.content.Intent
import android.os.Bundle

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment
import com.jalrebex.saleslink.ui.forms.AddTradeInFormActivity
import com.jalrebex.saleslink.ui.leadOpp.children.TradeInRow
import com.jalrebex.uptaketoolkit.models.ListRow

import retrofit2.Call

class TradeInListFragment : SalesLinkListFragment<TradeIn>() {

    override var title: Int? = R.string.trade_in
    override var hasParent: Boolean = true
    override var canAdd: Boolean = true
    override val detailNavigationId: Int = R.id.action_tradeInListFragment_to_tradeInDetailFragment

    companion object {
        const val ARG_TRANSACTION_ID = "ARG_TRANSACTION_ID"
        const val ARG_OPP_NO = "oppNo"
        const val ARG_PRODUCT_GROUP_ID = "productGroupId"
        const val ARG_OPPORTUNITY_TYPE = "OPP_TYPE"
        const val RESULT_CODE = 1122

        fun getBundle(transactionId: String?, oppNo: String? = null, productGroupId: String? = null, opportunityType: Int? = null): Bundle {
            return Bundle().apply {
                putString(ARG_TRANSACTION_ID, transactionId)
                putString(ARG_OPP_NO, oppNo)
                putString(ARG_PRODUCT_GROUP_ID, productGroupId)
                // The type is stored only when given, so callers that omit it leave the key
                // absent.
                opportunityType?.let { putInt(ARG_OPPORTUNITY_TYPE, it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // getInt reads a missing key as 0, so whenever arguments exist canAdd is recomputed and is
        // true only for sales or rent types. The menu is then invalidated so the add action
        // follows the new flag.
        arguments?.getInt(ARG_OPPORTUNITY_TYPE)?.let { type ->
            canAdd = type == LeadOpportunity.TYPE_SALES || type == LeadOpportunity.TYPE_RENT
        }
        activity?.invalidateOptionsMenu()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the returned result code is checked; the request code is not consulted.
        if (resultCode == RESULT_CODE) {
            reloadData()
            render()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun bundleFor(item: TradeIn, destination: Int): Bundle {
        return TradeInDetailFragment.getBundle(item.transactionIdentifier, item.tradeInIdentifier)
    }

    override fun onAddSelected() {
        val args = arguments
        val productGroupId = args?.getString(ARG_PRODUCT_GROUP_ID) ?: ""

        val leadOppNo = args?.getString(ARG_OPP_NO) ?: ""

        val leadOppTransactionId = arguments?.getString(ARG_TRANSACTION_ID)
        // With an opportunity number the form gets it alongside the transaction and product group;
        // otherwise the shorter newIntent is used. Missing number or group become empty strings,
        // while the transaction id may stay null.
        if (leadOppNo.isNotEmpty()) {
            startActivityForResult(context?.let { AddTradeInFormActivity.newIntent(it, leadOppTransactionId, leadOppNo, productGroupId) }, RESULT_CODE)
        } else {
            startActivityForResult(context?.let { AddTradeInFormActivity.newIntent(it, leadOppTransactionId, productGroupId) }, RESULT_CODE)
        }
    }

    override fun rowForItem(item: TradeIn, section: Int, index: Int): ListRow<TradeIn> {
        return TradeInRow(item)
    }

    override fun requestForParameters(parameters: Map<String, String>): Call<List<TradeIn>>? {
        // The incoming parameters are not used; with no transaction id argument no call is built
        // and null is returned.
        return arguments?.getString(ARG_TRANSACTION_ID)?.let {
            service.getLeadOpportunityProductTradeIn(it)
        }
    }
}
