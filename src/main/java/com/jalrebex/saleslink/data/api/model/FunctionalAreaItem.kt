package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

/**
 * A functional area option for the issue form; the description is the option label, so it is
 * non-null.
 */
class FunctionalAreaItem : Serializable {
    /**
     * Reads 0 when the payload omits it.
     */
    var functionalArea: Int = 0
        private set
    var functionalAreaDesc: String = ""
        private set
}
