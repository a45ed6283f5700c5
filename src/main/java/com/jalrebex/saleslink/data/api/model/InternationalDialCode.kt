package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

/**
 * A phone dial code option for the contact form, shown as "number - source". defaultInd 2 marks
 * the default code.
 */
class InternationalDialCode : Serializable {
    var number: String? = null
        private set
    var source: String? = null
        private set
    /**
     * Reads 0 when the payload omits it, so such codes are not the default.
     */
    var defaultInd: Int = 0
        private set
}
