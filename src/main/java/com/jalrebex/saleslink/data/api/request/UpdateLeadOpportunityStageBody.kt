/*
 * Values sent to move an opportunity to a new stage with a comment.
 */
package com.jalrebex.saleslink.data.api.request

class UpdateLeadOpportunityStageBody(
    private val userId: String,
    private val uuid: String,
    private val oppNo: Int,
    private val comment: String,
    private val leadOppStageId: Int
)
