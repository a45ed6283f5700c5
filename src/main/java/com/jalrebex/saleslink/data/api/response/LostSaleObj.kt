/*
 * Option lists for a lost-sale form, one nullable list per category, from market segments and lost
 * reasons to currencies and transaction header settings, plus the sales reps.
 */
package com.jalrebex.saleslink.data.api.response

import com.jalrebex.saleslink.data.login.SalesRepData
import com.jalrebex.saleslink.ui.leadOpp.competitor.TransactionHeaderConfig
import com.jalrebex.saleslink.ui.leadOpp.competitor.TrxFlrType

class LostSaleObj {

    var trxMrkSegment: List<TrxMrkSegment>? = null

    var trxLostReason: List<TrxLostReason>? = null

    var trxMachineType: List<TrxMachineType>? = null

    var trxOwnerClass: List<TrxOwnerClass>? = null

    var flrCompatCode: List<FlrCompatCode>? = null

    var trxFPC: List<TrxFPC>? = null

    var trxIndustryGroup: List<TrxIndustryGroup>? = null

    var trxIndustryCode: List<TrxIndustryCode>? = null

    var trxFlrType: List<TrxFlrType>? = null

    var trxCurrency: List<TrxCurrency>? = null

    var transactionHeaderConfig: List<TransactionHeaderConfig>? = null

    /**
     * Unlike the other lists, this is a val with a null default, so Kotlin code cannot reassign
     * it.
     */
    val repItems: List<SalesRepData>? = null
}
