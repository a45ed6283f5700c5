/*
 * Shows one competitor's offer for a lead opportunity product. getBundle builds the arguments, and
 * requestForParameters reads the transaction and make identifiers from them to fetch the record.
 * layoutForItem turns that record into a header row followed by one section of label and value
 * rows. Which rows appear depends on the opportunity type id and the opportunity-related flag in
 * the same arguments, and the title depends on the dealer flag.
 */
package com.jalrebex.saleslink.ui.productgroup.children

import android.os.Bundle

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.CompetitorDetail
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.data.util.CurrencyHelper
import com.jalrebex.saleslink.toolkit.SalesLinkDetailRow
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment
import com.jalrebex.saleslink.ui.sales.CompetitorDetailHeaderRow
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.models.interfaces.showIf

import retrofit2.Call

class CompetitorDetailFragment : SaleslinkDetailFragment<CompetitorDetail>() {

    companion object {
        const val ARG_TRANSACTION_ID = "ARG_TRANSACTION_ID"
        const val ARG_MAKE_ID = "ARG_MAKE_ID"
        const val ARG_OPP_ID = "ARG_OPP_ID"
        const val ARG_IS_DEALER = "ARG_IS_DEALER"
        const val EXTRA_OPP_REL = "EXTRA_OPP_REL"

        /**
         * A null optional argument is never stored, so readers get the Bundle default instead:
         * getBoolean gives false and getInt gives 0. For example, omitting oppRelated makes
         * layoutForItem see false, the same as passing false.
         */
        fun getBundle(
            transactionIdentifier: String?,
            makeIdentifier: String,
            oppTypeId: Int? = 0,
            isDealer: Boolean? = false,
            oppRelated: Boolean? = null
        ): Bundle {

            return Bundle().apply {
                putString(ARG_TRANSACTION_ID, transactionIdentifier)
                putString(ARG_MAKE_ID, makeIdentifier)
                oppRelated?.let { putBoolean(EXTRA_OPP_REL, it) }
                oppTypeId?.let { putInt(ARG_OPP_ID, it) }
                isDealer?.let { putBoolean(ARG_IS_DEALER, it) }
            }
        }
    }

    /**
     * Computed from the arguments on every read. Only a stored dealer flag of true picks the
     * dealer title; missing arguments or a missing flag give the competitor detail title.
     */
    override var title: Int? = null
        get() = if (arguments != null) {
            if (arguments!!.getBoolean(ARG_IS_DEALER)) {
                R.string.dealer
            } else {
                R.string.competitor_detail
            }
        } else {
            R.string.competitor_detail
        }

    override var hasParent: Boolean = true

    /**
     * Yields no call unless both the transaction identifier and the make identifier are present in
     * the arguments.
     */
    override fun requestForParameters(parameters: Map<String, String>): Call<CompetitorDetail>? =
        arguments?.getString(ARG_TRANSACTION_ID)?.let {
            arguments?.getString(ARG_MAKE_ID)?.let { it2 ->
                service.getLeadOpportunityProductCompetitorDetail(
                    it,
                    it2
                )
            }
        }

    override fun layoutForItem(item: CompetitorDetail): List<ListElement> {

        //check if the competitor is an opportunity related item
        val oppRel = arguments?.getBoolean(EXTRA_OPP_REL)

        //grab opp type id from the bundle if present and set to model if present for rendering
        item.oppTypeId = arguments?.getInt(ARG_OPP_ID)

        //format prices and join them with their descriptions
        val extendedCoveragePrice =
            item.extendedCoveragePrice?.let { CurrencyHelper.currencyFormatter(it) }
        // Joins whichever parts exist, for example a formatted price and "Full" become "<price> -
        // Full". If both parts are null the result is an empty string, which ifEmpty below turns
        // into a null row value.
        val extendedCoverage =
            listOfNotNull(extendedCoveragePrice, item.extendedCoverageDescription).joinToString(" - ")
        val unitPrice = item.unitPrice?.let { CurrencyHelper.currencyFormatter(it) }
        val overallowance =
            item.overallowance?.let { CurrencyHelper.currencyFormatter(it) }
        // Unlike the other prices, the rental rate goes to the formatter without a null check.
        val rentalRate = CurrencyHelper.currencyFormatter(item.rentalRate)
        var duration = item.duration?.toString()
        // For example, duration 3 and description "months" give "3 months " with a trailing space.
        item.durationDescription?.let { duration = "$duration $it " }
        val financingPrice =
            item.financingPrice?.let { CurrencyHelper.currencyFormatter(it) }
        val financing =
            listOfNotNull(financingPrice, item.financingDescription).joinToString(" - ")
        val productsupport =
            item.productsupportPrice?.let { CurrencyHelper.currencyFormatter(it) }
        val productsupportCoverage =
            listOfNotNull(productsupport, item.productsupportDescription).joinToString(" - ")
        val vao =
            item.otherVaoPrice?.let { CurrencyHelper.currencyFormatter(it) }
        val vaoCoverage =
            listOfNotNull(vao, item.otherVaoDescription).joinToString(" - ")

        // The first three rows apply only to a sales opportunity that is not opportunity related,
        // and the next three only to a rental one. The same price, quantity and overallowance rows
        // repeat for any related item regardless of type. The last five rows have no showIf
        // condition.
        val salesLinkDetailRows = listOf<ListItem>(
            SalesLinkDetailRow(
                R.string.cust_invoice,
                unitPrice
            ).showIf(item.oppTypeId != null && item.oppTypeId == LeadOpportunity.TYPE_SALES && oppRel == false),
            SalesLinkDetailRow(
                R.string.quantity_title,
                item.quantity?.toString()
            ).showIf(item.oppTypeId != null && item.oppTypeId == LeadOpportunity.TYPE_SALES && oppRel == false),
            SalesLinkDetailRow(
                R.string.overallowance,
                overallowance
            ).showIf(item.oppTypeId != null && item.oppTypeId == LeadOpportunity.TYPE_SALES && oppRel == false),
            SalesLinkDetailRow(
                R.string.rental_company,
                item.rentalCompany
            ).showIf(item.oppTypeId != null && item.oppTypeId == LeadOpportunity.TYPE_RENT && oppRel == false),
            SalesLinkDetailRow(
                R.string.rental_rate,
                rentalRate
            ).showIf(item.oppTypeId != null && item.oppTypeId == LeadOpportunity.TYPE_RENT && oppRel == false),
            SalesLinkDetailRow(
                R.string.duration,
                duration
            ).showIf(item.oppTypeId != null && item.oppTypeId == LeadOpportunity.TYPE_RENT && oppRel == false),
            SalesLinkDetailRow(
                R.string.cust_invoice,
                unitPrice
            ).showIf(oppRel == true),
            SalesLinkDetailRow(
                R.string.quantity_title,
                item.quantity?.toString()
            ).showIf(oppRel == true),
            SalesLinkDetailRow(
                R.string.overallowance,
                overallowance
            ).showIf(oppRel == true),
            SalesLinkDetailRow(
                R.string.vao_available,
                when (item.isValueAddedOptions) {
                    // Null gives no value, 1 gives "No", and every other number, including 0,
                    // gives "Yes".
                    null -> null
                    1 -> "No"
                    else -> "Yes"
                }
            ),
            SalesLinkDetailRow(
                R.string.product_support,
                productsupportCoverage.ifEmpty { null }),
            SalesLinkDetailRow(
                R.string.extended_cov,
                extendedCoverage.ifEmpty { null }),
            SalesLinkDetailRow(
                R.string.financing,
                financing.ifEmpty { null }),
            SalesLinkDetailRow(
                R.string.other_vao,
                vaoCoverage.ifEmpty { null }
            )
        )

        // The section is built with an empty title.
        val salesLinkDetailRowsSection = ListSection("", salesLinkDetailRows)

        // The header row receives the whole record, including the oppTypeId set above.
        return listOf(
            CompetitorDetailHeaderRow(item),
            salesLinkDetailRowsSection
        )
    }
}
