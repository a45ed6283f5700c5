/*
 * Describes one entry in an opportunity's stage list as Gson reads it. stageName has a private
 * setter, and the three numeric fields are vals, so nothing in this class changes them after
 * parsing.
 */
package com.jalrebex.saleslink.data.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LeadOppStage : Serializable {

    @SerializedName("LeadOppStage")
    @get:JvmName("getStageName")
    var stageName: String? = null
        private set

    @SerializedName("LeadOppStageID")
    @get:JvmName("getStageId")
    val stageId: Int? = 0

    @SerializedName("LeadOppStageType")
    @get:JvmName("getStageType")
    val stageType: Int? = 0

    @SerializedName("OppItemTypeID")
    @get:JvmName("getOppItemTypeId")
    val oppItemTypeId: Int? = 0
}
