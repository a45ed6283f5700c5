/*
 * Describes an industry code with its description, group name and numeric group id.
 */
package com.jalrebex.saleslink.data.api.response

class IndustryItem(
    val industryCode: String,
    val industryCodeDesc: String,
    val industryGroup: String,
    val industryGroupId: Int
)
