/*
 * Plain record pairing an integer duration type with nullable description and rs_Type text.
 */
package com.jalrebex.saleslink.data.api.model

class DurationType {
    val durationType: Int = 0
    val durationTypeDesc: String? = null
    val rs_Type: String? = null
}
