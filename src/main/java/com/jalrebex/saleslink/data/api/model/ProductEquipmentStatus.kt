/*
 * Holds an equipment status code and description for the opportunity type in locOppTypeId.
 */
package com.jalrebex.saleslink.data.api.model

class ProductEquipmentStatus {
    val locOppTypeId = 0
    val oppEquipmentStatus: String? = null
    val oppEquipmentStatusDesc: String? = null
    val rs_Type: String? = null
}
