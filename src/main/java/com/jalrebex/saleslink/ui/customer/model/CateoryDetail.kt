/*
 * Holds one category's code and name plus five amount buckets, each with an amount, a percent and
 * a minus color string, all nullable.
 */
package com.jalrebex.saleslink.ui.customer.model

class CateoryDetail {
    var categoryCode: Float? = null
    var category: String? = null
    /**
     * Each bucket uses one name prefix across its amount, percent and minus color fields.
     */
    var d01_30_Percent: Float? = null
    var d01_30: Float? = null
    var d01_30_Minus_Color: String? = null
    var d31_60: Float? = null
    var d31_60_Minus_Color: String? = null
    var d31_60_Percent: Float? = null
    var d61_90: Float? = null
    var d61_90_Minus_Color: String? = null
    var d61_90_Percent: Float? = null
    var d91_120: Float? = null
    var d91_120_Minus_Color: String? = null
    var d91_120_Percent: Float? = null
    var over120: Float? = null
    var over120_Minus_Color: String? = null
    var over120_Percent: Float? = null
}
