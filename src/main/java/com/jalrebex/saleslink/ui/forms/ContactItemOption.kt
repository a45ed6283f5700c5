/*
 * Makes a contact option labelled by contact name whose value is the whole contact item rather
 * than an id.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse

internal object ContactItemOption : (LeadOppForEditResponse.ContactItem) -> Pair<String?, Any?> {
    override fun invoke(it: LeadOppForEditResponse.ContactItem) =
        Pair(it.contactName, it)
}
