/*
 * Holds the full detail of one lead or opportunity as Gson reads it: the header row plus lists of
 * activities, stages, attachments, notes, parts product groups and product headers. Each part is
 * null when its key is absent. All seven setters are private and nothing in the class assigns
 * them. isLead answers false whenever the header or its stageId is null.
 */
package com.jalrebex.saleslink.data.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LeadOpportunityDetail : Serializable {

    @SerializedName("Header")
    @get:JvmName("getHeader")
    var header: LeadOpportunity? = null
        private set

    @SerializedName("Activity")
    @get:JvmName("getActivityList")
    var activityList: List<Activity>? = null
        private set

    @SerializedName("Stage")
    @get:JvmName("getLeadoppStage")
    var leadoppStage: List<LeadOppStage>? = null
        private set

    @SerializedName("Attachment")
    @get:JvmName("getAttachmentList")
    var attachmentList: List<AttachedFile>? = null
        private set

    @SerializedName("NoteLog")
    @get:JvmName("getNoteList")
    var noteList: List<Note>? = null
        private set

    @SerializedName("PartsProduct")
    @get:JvmName("getProductGroup")
    var productGroup: List<ProductGroup>? = null
        private set

    @SerializedName("Product")
    @get:JvmName("getProductHeader")
    var productHeader: List<ProductHeader>? = null
        private set

    // Stage ids 1 and 128 mark a lead rather than an opportunity
    val isLead get() = this.header?.stageId?.let { s ->  s == 1 || s == 128 } ?: false
}
