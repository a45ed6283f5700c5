/*
 * Only objectId is required; actionId defaults to 6, ObjectTypeId to 2.
 */
package com.jalrebex.saleslink.data.api.model.suggestions

data class SuggestionViewed(
    val objectId: Int,
    val actionId: Int = 6,
    val ObjectTypeId: Int = 2
)
