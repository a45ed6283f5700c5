/*
 * Manufacturer option with a description, a make code, an integer sort key defaulting to 0, and
 * rs_Type; none of these can be set from outside.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

class TrxManufacturer : Serializable {

    var equipManufDesc: String? = null
        private set

    var makeCode: String? = null
        private set

    var sort: Int = 0
        private set

    var rs_Type: String? = null
        private set
}
