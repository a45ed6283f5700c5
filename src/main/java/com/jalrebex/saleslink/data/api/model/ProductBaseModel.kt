/*
 * Holds a base model name that links to its family through familyId, plus rs_Type.
 */
package com.jalrebex.saleslink.data.api.model

class ProductBaseModel {
    val baseModel: String? = null
    val familyId = 0
    val rs_Type: String? = null
}
