/*
 * Pairs a commodity category id with its name, both read-only to callers.
 */
package com.jalrebex.saleslink.data.api.model

class CommodityItems {
    var commodityCategoryId: Int = 0
        private set
    var commodityCategoryName: String? = null
        private set
}
