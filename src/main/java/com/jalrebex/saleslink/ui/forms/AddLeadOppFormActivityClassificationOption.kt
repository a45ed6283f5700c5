/*
 * Maps a classification item to a Pair of classificationDesc and classificationId; a null
 * description becomes an empty string, while the id passes through as is.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse

object AddLeadOppFormActivityClassificationOption : (LeadOppForEditResponse.ClassificationItems) -> Pair<String, Any?>
{
    override fun invoke(it: LeadOppForEditResponse.ClassificationItems): Pair<String, Any?> = Pair(it.classificationDesc ?: "",  it.classificationId)
}
