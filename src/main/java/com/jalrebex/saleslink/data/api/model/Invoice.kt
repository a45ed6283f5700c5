package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

/**
 * Invoice section of an issue; amounts default to 0.0, so a missing amount shows as $0.00.
 */
class Invoice : Serializable {
    var invoiceNumber: String? = null
        private set
    /**
     * A missing amount reads 0.0.
     */
    var invoiceAmount: Double = 0.0
        private set
    var workOrderNumber: String? = null
        private set
    var disputeAmount: Double = 0.0
        private set
}
