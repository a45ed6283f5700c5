/*
 * Pairs a ContactItem's contactName with itself, so the shown text and the second value are always
 * the same.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse

object ContactOption : (LeadOppForEditResponse.ContactItem) -> Pair<String, Any?> {
    override fun invoke(result: LeadOppForEditResponse.ContactItem) = Pair(result.contactName, result.contactName)
}
