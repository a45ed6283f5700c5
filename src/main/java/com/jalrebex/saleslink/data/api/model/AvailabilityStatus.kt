/*
 * Pairs an availability status id with its description; both are read-only to callers.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

class AvailabilityStatus : Serializable {
    var availabilityStatusId: Int = 0
        private set
    var availabilityStatusDesc: String? = null
        private set
}
