/*
 * Maps a contact item to a Pair with contactName first and contactId second, neither value
 * changed.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse

object AddLeadOppFormActivityContactOption : (LeadOppForEditResponse.ContactItem) -> Pair<String, Any?>
{
    override fun invoke(it: LeadOppForEditResponse.ContactItem): Pair<String, Any?> = Pair(it.contactName,  it.contactId)
}
