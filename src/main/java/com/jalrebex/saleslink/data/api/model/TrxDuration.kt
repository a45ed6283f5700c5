/*
 * Duration option: a description, a numeric id defaulting to 0 and rs_Type, all read-only outside
 * the class.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

class TrxDuration : Serializable {

    var durationDesc: String? = null
        private set

    var durationId: Int = 0
        private set

    var rs_Type: String? = null
        private set
}
