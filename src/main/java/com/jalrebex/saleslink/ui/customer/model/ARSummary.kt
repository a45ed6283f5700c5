/*
 * Groups age period and category detail lists, both null by default, with a total amount that
 * starts at 0.0.
 */
package com.jalrebex.saleslink.ui.customer.model

class ARSummary {
    var agePeriods: List<AgePeriod>? = null
    var cateoryDetails: List<CateoryDetail>? = null
    var categoryTotalAmount: Double? = 0.0
}
