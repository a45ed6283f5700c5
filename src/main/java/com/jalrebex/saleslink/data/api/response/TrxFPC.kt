/*
 * Mutable holder for one family product code row with its description and division.
 */
package com.jalrebex.saleslink.data.api.response

class TrxFPC {
    var division: String? = null
    var rs_Type: String? = null
    var familyProductCode: String? = null
    var familyProductDesc: String? = null
}
