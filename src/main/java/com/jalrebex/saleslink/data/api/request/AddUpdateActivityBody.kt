/*
 * Holds an activity request. Subject, status, times, type, purpose, notes and owner are fixed at
 * construction. Customer, contact and division arguments are copied into vars that callers may
 * change later, while oppNo, customerName and activityId start null until set.
 */
package com.jalrebex.saleslink.data.api.request

class AddUpdateActivityBody(
    val isCustomerRelated: Boolean,
    var isAllDayEventInd: Int,
    customerNo: String,
    division: String,
    contactId: String,
    contactType: String,
    contactName: String,
    val subject: String,
    val statusId: Int,
    val callStartDateTime: String,
    val callEndDateTime: String,
    val type: String,
    val mainPurposeId: Int,
    val notes: String,
    val followUp: Map<String, String?>?,
    val OwnerXuid: String
) {
    var oppNo: Int? = null
    var customerName: String? = null
    var customerNo = customerNo
    var contactName = contactName
    var division = division
    var contactId = contactId
    var contactType = contactType
    var activityId: Int? = null
}
