/*
 * Maps an opp type item to a Pair of oppTypeDesc and oppTypeId, both taken unchanged.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse

object AddLeadOppFormActivityOppTypeOption : (LeadOppForEditResponse.OppTypeItem) -> Pair<String, Any?>
{
    override fun invoke(it: LeadOppForEditResponse.OppTypeItem): Pair<String, Any?> = Pair(it.oppTypeDesc,  it.oppTypeId)
}
