/*
 * Shows the detail of one lost sale. getBundle stores the transaction id, new/used and rent/sale
 * values, and requestForParameters fetches the detail by that id. layoutForItem then builds a
 * header, a section of detail rows and an overview section of three navigation rows to the dealer,
 * competitor and trade-in screens. The argument values are copied onto the fetched item before the
 * item reaches the header row.
 */
package com.jalrebex.saleslink.ui.customer

import android.os.Bundle
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.data.api.response.LostSaleDetail
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.saleslink.toolkit.NaturalRow
import com.jalrebex.saleslink.toolkit.NavigationRow
import com.jalrebex.saleslink.toolkit.SalesLinkDetailRow
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment
import com.jalrebex.saleslink.ui.productgroup.children.CompetitorDetailFragment
import com.jalrebex.saleslink.ui.productgroup.children.CompetitorListFragment
import com.jalrebex.saleslink.ui.productgroup.children.TradeInListFragment
import com.jalrebex.saleslink.ui.sales.LostSaleDetailHeaderRow
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.models.actions.navigate
import retrofit2.Call

class LostSaleDetailFragment : SaleslinkDetailFragment<LostSaleDetail>() {

    companion object {
        const val EXTRA_TRNX_ID = "transactionId"
        const val EXTRA_NEW_USED = "newUsed"
        const val EXTRA_RENT_SALE = "rentSale"
        const val EXTRA_OPP_REL = "EXTRA_OPP_REL"

        /**
         * oppRelated defaults to true. Passing null leaves EXTRA_OPP_REL out of the bundle, while
         * false stores false.
         */
        fun getBundle(systemId: Int, trnxId: String, newUsed: String, rentSale: String, oppRelated: Boolean? = true): Bundle {
            // Starts from the base class's bundle holding systemId and adds this screen's extras
            // to it.
            return SaleslinkDetailFragment.Companion.getBundle(systemId).apply {
                putString(EXTRA_TRNX_ID, trnxId)
                putString(EXTRA_NEW_USED, newUsed)
                putString(EXTRA_RENT_SALE, rentSale)
                if(oppRelated != null) {
                    putBoolean(EXTRA_OPP_REL, oppRelated)
                }
            }
        }
    }

    override var title: Int? = R.string.lost_sale


    /**
     * These are read from the arguments on first access and then cached. Each is null when its key
     * is absent.
     */
    private val trnxId: String? by lazy { arguments?.getString(EXTRA_TRNX_ID) }
    private val newUsed: String? by lazy { arguments?.getString(EXTRA_NEW_USED) }
    private val rentSale: String? by lazy { arguments?.getString(EXTRA_RENT_SALE)}

    override fun requestForParameters(parameters: Map<String, String>): Call<LostSaleDetail> {
        // trnxId may be null when the bundle lacks EXTRA_TRNX_ID; it is then sent empty.
        return service.getLostSaleDetail(trnxId.orEmpty())
    }

    override fun layoutForItem(item: LostSaleDetail): List<ListElement> {
        // This overwrites whatever these fields held in the response with the argument values,
        // including null ones.
        item.newUsed = this.newUsed
        item.rentSale = this.rentSale

        // A missing enter date stays null and is not formatted.
        val eDate = item.enterDate?.let { DateUtils.getLongDateFormat(it) }

        // The sales rep row joins only the non-null name parts. A missing last name gives just the
        // first name with no trailing space, and two missing parts give an empty string. Each
        // overview row passes trnxId, possibly null, to its child screen's bundle. The competitor
        // and trade-in counts choose the plural form of their labels.
        return listOf(
            LostSaleDetailHeaderRow(item),
            ListSection(null,
                listOf(
                    SalesLinkDetailRow(R.string.sales_rep,          listOfNotNull(item.firstName, item.lastName).joinToString(" ")),
                    SalesLinkDetailRow(R.string.enter_date,              eDate),
                    SalesLinkDetailRow(R.string.reason,             item.transactionReasonLostDesc),
                    SalesLinkDetailRow(R.string.trx_type,           item.transactionMachineTypeDesc),
                    SalesLinkDetailRow(R.string.market_segment,     item.marketSegmentPWCDesc),
                    SalesLinkDetailRow(R.string.owner_class,        item.transactionOwnerClassDesc)
                )
            ),
            ListSection(getString(R.string.overview),
                listOf(
                    navigate(NavigationRow(R.string.dealer),
                        R.id.action_lostSaleDetailFragment_to_competitorDetailFragment,
                        CompetitorDetailFragment.getBundle(trnxId, "1", LeadOpportunity.TYPE_SALES, true)
                    ),
                    navigate(NaturalRow(R.plurals.comp_list, item.competitorCount),
                        R.id.action_lostSaleDetailFragment_to_competitorListFragment,
                        CompetitorListFragment.getBundle(
                            trnxId,
                            null,
                            null,
                            null,
                            LeadOpportunity.TYPE_SALES,
                            null,
                            false)),
                    navigate(NaturalRow(R.plurals.trade_list, item.tradeInCount),
                        R.id.action_lostSaleDetailFragment_to_sub_nav_trade_in,
                        TradeInListFragment.getBundle(transactionId = trnxId, opportunityType = LeadOpportunity.TYPE_SALES))
                )
            )
        )

    }


}
