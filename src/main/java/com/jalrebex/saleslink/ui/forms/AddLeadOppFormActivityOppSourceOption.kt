/*
 * Maps an opp source item to a Pair of oppSourceDesc and oppSourceId, passing both through without
 * any null handling.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse

object AddLeadOppFormActivityOppSourceOption : (LeadOppForEditResponse.OppSourceItem) -> Pair<String, Any?>
{
    override fun invoke(it: LeadOppForEditResponse.OppSourceItem): Pair<String, Any?> = Pair(it.oppSourceDesc,  it.oppSourceId)
}
