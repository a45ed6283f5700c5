/*
 * Describes one commodity category with its name, type, opportunity type id and an indicator, all
 * read-only to callers.
 */
package com.jalrebex.saleslink.data.api.model

class CommodityCategory {

    var commodityCategoryId: Int = 0
        private set
    var commodityCategoryName: String? = null
        private set
    var rs_Type: String? = null
        private set
    /**
     * Kept as raw text; nothing here parses it into a date.
     */
    var estimatedDeliveryDate: String? = null
        private set
    var opportunityProductDescriptionInd: Int = 0
        private set
    var bmOpportunityTypeId: Int = 0
        private set
}
