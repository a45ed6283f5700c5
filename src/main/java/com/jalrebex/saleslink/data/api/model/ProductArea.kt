/*
 * Holds one product area with its numeric id and an rs_Type value.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

class ProductArea : Serializable {
    val area: String? = null
    val areaId = 0
    val rs_Type: String? = null
}
