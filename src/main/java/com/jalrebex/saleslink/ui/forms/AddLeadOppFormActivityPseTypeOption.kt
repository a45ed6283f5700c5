/*
 * Maps a PseTypeItems entry to a Pair of pseTypeDesc, or an empty string when it is null, and
 * pseTypeId.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse

object AddLeadOppFormActivityPseTypeOption : (LeadOppForEditResponse.PseTypeItems) -> Pair<String, Any?> {
    override fun invoke(it: LeadOppForEditResponse.PseTypeItems): Pair<String, Any?> = Pair(it.pseTypeDesc ?: "",  it.pseTypeId)
}
