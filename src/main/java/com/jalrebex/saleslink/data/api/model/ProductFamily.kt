/*
 * Holds a product family that links to its area through areaId, plus rs_Type.
 */
package com.jalrebex.saleslink.data.api.model

class ProductFamily {
    val areaId = 0
    val family: String? = null
    val familyId = 0
    val rs_Type: String? = null
}
