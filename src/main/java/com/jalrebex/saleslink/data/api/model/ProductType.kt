/*
 * Product type entry with division, code, description and display order; displayOrder defaults to
 * 0, the rest to null, and every property is read-only from outside.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

class ProductType : Serializable {

    var rs_Type: String? = null
        private set

    var division: String? = null
        private set

    var typeCode: String? = null
        private set

    var typeDesc: String? = null
        private set

    var displayOrder: Int = 0
        private set

}
