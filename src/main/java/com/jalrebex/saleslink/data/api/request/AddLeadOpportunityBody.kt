/*
 * Collects the inputs for a lead or opportunity request into private read-only properties that
 * outside code cannot read directly. The primary constructor's init block copies each argument
 * into its property. On the way it converts urgentFlag from Boolean to Int and leaves
 * probabilityOfClosing at 0. The secondary constructor first runs all of that through the primary
 * one and then overwrites probabilityOfClosing, so it is the only way to get a value other than 0.
 */
package com.jalrebex.saleslink.data.api.request

class AddLeadOpportunityBody(
    userId: String,
    uuid: String,
    languageId: Int,
    isLead: Boolean,
    isOpp: Boolean,
    customerName: String,
    customerNo: String,
    customerContactName: String,
    phone: String,
    email: String,
    oppTypeId: Int,
    oppDescription: String,
    oppSourceId: Int,
    division: String,
    stageId: Int,
    ownerXUId: Int,
    urgentFlag: Boolean
) {
    private val userId: String
    private val uuid: String
    private val languageId: Int
    /**
     * Stored as an Int rather than the Boolean the constructors take; init sets it to 2 or 1.
     */
    private val urgentFlag: Int
    private val isLead: Boolean
    private val isOpp: Boolean
    private val customerName: String
    private val customerNo: String
    private val customerContactName: String
    private val phone: String
    private val email: String
    private val oppTypeId: Int
    private val oppDescription: String
    private val oppSourceId: Int
    private val division: String
    private val stageId: Int
    private val ownerXUId: Int
    /**
     * Starts at 0, and only the secondary constructor assigns it, since it is private and nothing
     * else writes it.
     */
    private var probabilityOfClosing = 0

    init {
        this.userId = userId
        this.uuid = uuid
        this.languageId = languageId
        // Example: true gives 2 and false gives 1, so 0 never appears in this field.
        this.urgentFlag = if (urgentFlag) 2 else 1
        this.isLead = isLead
        this.isOpp = isOpp
        this.customerName = customerName
        this.customerNo = customerNo
        this.customerContactName = customerContactName
        this.phone = phone
        this.email = email
        this.oppTypeId = oppTypeId
        this.oppDescription = oppDescription
        this.oppSourceId = oppSourceId
        this.division = division
        this.stageId = stageId
        this.ownerXUId = ownerXUId
    }

    constructor(
        userId: String,
        uuid: String,
        languageId: Int,
        isLead: Boolean,
        isOpp: Boolean,
        customerName: String,
        customerNo: String,
        customerContactName: String,
        phone: String,
        email: String,
        oppTypeId: Int,
        oppDescription: String,
        oppSourceId: Int,
        division: String,
        stageId: Int,
        ownerXUId: Int,
        urgentFlag: Boolean,
        probabilityOfClosing: Int
    ) : this(
        userId,
        uuid,
        languageId,
        isLead,
        isOpp,
        customerName,
        customerNo,
        customerContactName,
        phone,
        email,
        oppTypeId,
        oppDescription,
        oppSourceId,
        division,
        stageId,
        ownerXUId,
        urgentFlag
    ) {
        // Runs after the primary constructor and its init block, so it replaces the default 0.
        this.probabilityOfClosing = probabilityOfClosing
    }
}
