/*
 * Maps a stage item to a Pair with stageName first and stageId second, both taken unchanged.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse

object AddLeadOppFormActivityStageOption : (LeadOppForEditResponse.StageItem) -> Pair<String, Any?>
{
    override fun invoke(it: LeadOppForEditResponse.StageItem): Pair<String, Any?> = Pair(it.stageName,  it.stageId)
}
