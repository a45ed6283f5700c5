/*
 * Row tying an industry code and its description to a non-null group id.
 */
package com.jalrebex.saleslink.data.api.response

data class TrxIndustryCode (
    var industryGroupId : String,
    var industryCode: String,
    var industryCodeDesc: String
)
