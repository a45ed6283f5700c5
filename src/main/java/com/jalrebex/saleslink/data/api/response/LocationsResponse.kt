/*
 * Response with delivery locations nested in a LocationData wrapper, null when absent.
 */
package com.jalrebex.saleslink.data.api.response

class LocationsResponse : BaseResponse() {
    var deliveryLocation: LocationData? = null
}
