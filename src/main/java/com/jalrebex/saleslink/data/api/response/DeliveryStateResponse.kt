/*
 * Wraps a nullable state/province payload, so stateProvList may be absent.
 */
package com.jalrebex.saleslink.data.api.response

data class DeliveryStateResponse(
    val stateProvList: StateData?
)
