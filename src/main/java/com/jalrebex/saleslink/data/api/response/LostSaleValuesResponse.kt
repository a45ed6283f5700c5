/*
 * Response whose lostSale field holds the lost-sale option lists, null when absent.
 */
package com.jalrebex.saleslink.data.api.response

class LostSaleValuesResponse : BaseResponse() {
    var lostSale: LostSaleObj? = null
}
