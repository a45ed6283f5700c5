/*
 * Carries a customer, a division, and an attachment map or Machine to add, with an optional
 * equipment id.
 */
package com.jalrebex.saleslink.ui.forms

data class AddCustomerAttachmentRequest(
    val machineOrAttachment: Int,
    val customerNo: String,
    val division: String,
    val attachment: Map<String, String>?,
    val machine: Machine?,
    val equipmentId: Int?
)
