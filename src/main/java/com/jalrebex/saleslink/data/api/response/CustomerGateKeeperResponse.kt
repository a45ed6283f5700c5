/*
 * Base response that reports whether a customer's gate keeper changed, read through a private
 * header.
 */
package com.jalrebex.saleslink.data.api.response

class CustomerGateKeeperResponse : BaseResponse() {
    private var customer: GateKeeperHeader? = null

    /**
     * Returns false when the response has no customer header.
     */
    fun isGateKeeperChange(): Boolean {
        return customer?.isGateKeeperChange ?: false
    }

    private class GateKeeperHeader {
        var isGateKeeperChange: Boolean = false
            private set
    }
}
