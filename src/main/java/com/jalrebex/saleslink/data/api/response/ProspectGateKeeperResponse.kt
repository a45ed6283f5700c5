/*
 * Response holding a customer whose customer number defaults to an empty string, alongside a
 * gatekeeper-change flag.
 */
package com.jalrebex.saleslink.data.api.response

class ProspectGateKeeperResponse : BaseResponse() {
    val customer: Customer? = null

    val isGateKeeperChange: Boolean
        get() {
            return false
        }

    class Customer {
        val customerNo = ""
    }


    private class GateKeeperHeader {
        private val isGateKeeperChange = false
    }
}
