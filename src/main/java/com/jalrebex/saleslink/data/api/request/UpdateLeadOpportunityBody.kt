/*
 * Body carrying the editable fields of a lead or opportunity, with the urgency flag turned into a
 * number.
 */
package com.jalrebex.saleslink.data.api.request

class UpdateLeadOpportunityBody(
    private val oppNo: Int,
    private val userId: String,
    private val uuid: String,
    private val languageId: Int,
    private val isLead: Boolean,
    private val isOpp: Boolean,
    private val customerName: String,
    private val customerNo: String,
    private val customerContactName: String,
    private val phone: String,
    private val email: String,
    private val oppTypeId: Int,
    private val oppDescription: String,
    private val oppSourceId: Int,
    private val division: String,
    private val stageId: Int,
    private val ownerXUId: Int,
    urgentFlag: Boolean,
    private val probabilityOfClosing: Int
) {
    private var urgentFlag = 1

    init {
        // This runs after the field initializer above, so the default of 1 is always replaced:
        // true gives 2 and false gives 1.
        this.urgentFlag = if (urgentFlag) 2 else 1
    }
}
