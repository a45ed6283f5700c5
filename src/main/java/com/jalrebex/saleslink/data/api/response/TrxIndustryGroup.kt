/*
 * Mutable row for one industry group; the numeric id defaults to zero.
 */
package com.jalrebex.saleslink.data.api.response

class TrxIndustryGroup {
    var industryGroupId: Int = 0
    var rs_Type: String? = null
    var industryGroup: String? = null
    var division: String? = null
}
