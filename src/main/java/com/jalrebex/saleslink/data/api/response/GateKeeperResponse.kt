/*
 * Extends BaseResponse with a single isGateKeeperChange flag fixed at construction.
 */
package com.jalrebex.saleslink.data.api.response

class GateKeeperResponse(
    val isGateKeeperChange: Boolean
) : BaseResponse()
