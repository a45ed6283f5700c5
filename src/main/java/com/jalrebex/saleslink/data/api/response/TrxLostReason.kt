/*
 * Mutable lost reason row tied to division and stage ids that default to zero.
 */
package com.jalrebex.saleslink.data.api.response

class TrxLostReason {
    var bDivisionId: Int = 0
    var rs_Type: String? = null
    var stageId: Int = 0
    var trxReasonLost: String? = null
    var trxReasonLostDesc: String? = null
}
