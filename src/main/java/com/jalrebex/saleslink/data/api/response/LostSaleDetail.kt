/*
 * One lost-sale transaction record with dates, customer identity, descriptive labels and counts,
 * all nullable. Several labels come in pairs with trx and transaction prefixes, such as type,
 * reason lost, owner class and machine type. Each member of a pair is a separate field.
 */
package com.jalrebex.saleslink.data.api.response

import java.util.Date

class LostSaleDetail {
    val enterDate: Date? = null

    val trxId: String? = null

    val customerNo: String? = null

    val marketSegmentPWCDesc: String? = null

    val firstName: String? = null

    val lastName: String? = null

    val transactionTypeDesc: String? = null

    val trxReasonLostDesc: String? = null

    val transactionOwnerClassDesc: String? = null

    val transactionReasonLostDesc: String? = null

    val customerName: String? = null

    val trxDate: Date? = null

    val trxTypeDesc: String? = null

    val trxType: String? = null

    val trxOwnerClassDesc: String? = null

    val trxMachineTypeDesc: String? = null

    val transactionMachineTypeDesc: String? = null

    var newUsed: String? = null

    var rentSale: String? = null

    /**
     * A nullable Int, so a missing count stays distinct from zero.
     */
    var competitorCount: Int? = null

    var tradeInCount: Int? = null
}
