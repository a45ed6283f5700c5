/*
 * Holds a serializable product configuration line whose properties start at zero or null, can be
 * read anywhere and can be set only inside the class.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

/**
 * Class to hold a product configuration line.
 */
class Configuration : Serializable {
    var listPrice: Float = 0.0f
        private set
    var productReferenceNo: String? = null
        private set
    var productReferenceDesc: String? = null
        private set
    var qty: Int = 0
        private set
    var seqNo: Int = 0
        private set
}
