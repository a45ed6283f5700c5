/*
 * Shows one trade-in's details, fetched by a transaction id and a trade-in id that getBundle
 * stores as strings. requestForParameters returns no call when either argument is absent.
 * Otherwise the fetched TradeInDetail goes to layoutForItem, which puts a TradeInHeader above one
 * untitled section of labelled rows. Money values pass through CurrencyHelper and hours through
 * the hour string resource. A missing value reaches its row as null.
 */
package com.jalrebex.saleslink.ui.productgroup.children

import android.os.Bundle
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.CurrencyHelper
import com.jalrebex.saleslink.toolkit.SalesLinkDetailRow
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment
import com.jalrebex.saleslink.ui.leadOpp.children.TradeInHeader
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListSection
import retrofit2.Call

class TradeInDetailFragment : SaleslinkDetailFragment<TradeInDetail>() {
    companion object {
        const val ARG_TRANSACTION_ID = "ARG_TRANSACTION_ID"
        const val ARG_PRODUCT_TRADE_IN_IDENTIFIER = "ARG_PRODUCT_TRADE_IN_IDENTIFIER"

        /**
         * String interpolation turns a null id into the text "null", so both keys are always
         * present after getBundle.
         */
        fun getBundle(transactionIdentifier: Int?, tradeInIdentifier: Int?): Bundle = Bundle().apply {
            putString(ARG_TRANSACTION_ID, "$transactionIdentifier")
            putString(ARG_PRODUCT_TRADE_IN_IDENTIFIER, "$tradeInIdentifier")
        }
    }

    override var title: Int? = R.string.trade_in_detail
    override var hasParent: Boolean = true

    override fun requestForParameters(parameters: Map<String, String>): Call<TradeInDetail>? =
        arguments?.getString(ARG_TRANSACTION_ID)?.let { transactionIdentifier ->
            arguments?.getString(ARG_PRODUCT_TRADE_IN_IDENTIFIER)?.let {tradeInIdent ->
                service.getLeadOpportunityProductTradeInDetail(transactionIdentifier,tradeInIdent) }
        }

    override fun layoutForItem(item: TradeInDetail): List<ListElement> {
        // Each amount is formatted only when present, so an absent amount stays null instead of
        // becoming a formatted zero.
        val trueValue = item.trueValue?.let { CurrencyHelper.currencyFormatter(item.trueValue) }
        val askingPrice = item.askingPrice?.let { CurrencyHelper.currencyFormatter(item.askingPrice) }
        val estRepairs = item.estRepairs?.let { CurrencyHelper.currencyFormatter(item.estRepairs) }
        val tradeAllow = item.tradeAllowance?.let { CurrencyHelper.currencyFormatter(item.tradeAllowance) }
        // tradeHours is already text and is placed into the hour format string unchanged.
        val tradeHours = item.tradeHours?.let { String.format(getString(R.string.hour), it) }
        // The order of this list is the order shown on screen, with the header first.
        return listOf(
            TradeInHeader(item),
            ListSection("", listOf(
            SalesLinkDetailRow(R.string.hours_txt, tradeHours),
            SalesLinkDetailRow(R.string.stock_no, item.tradeStockNumber),
            SalesLinkDetailRow(R.string.serial_no, item.serialNumber),
            SalesLinkDetailRow(R.string.true_value, trueValue),
            SalesLinkDetailRow(R.string.allow, tradeAllow),
            SalesLinkDetailRow(R.string.asking_price, askingPrice),
            SalesLinkDetailRow(R.string.est_repairs, estRepairs))))
    }
}
