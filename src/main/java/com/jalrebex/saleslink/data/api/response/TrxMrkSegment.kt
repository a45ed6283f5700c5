/*
 * Mutable row pairing a market segment code with its description, all fields nullable.
 */
package com.jalrebex.saleslink.data.api.response

class TrxMrkSegment {
    var rs_Type: String? = null
    var trxMarketSegment: String? = null
    var trxMarketSegmentDesc: String? = null
}
