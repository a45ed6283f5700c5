/*
 * Open base for a product group record; only oppProductId and productGroupStatus are mutable, and
 * both default to 0 rather than null.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

open class ProductGroup : Serializable {
    val competitorCount = 0
    val oppNo = 0
    val productGroupId = 0
    val productGroupStatusDesc: String? = null
    val trxid: Int? = null
    var oppProductId: Int? = 0
    var productGroupStatus: Int? = 0
}
