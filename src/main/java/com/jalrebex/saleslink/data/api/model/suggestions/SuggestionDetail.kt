/*
 * Immutable value holder in which every field, including the creation date, is nullable.
 */
package com.jalrebex.saleslink.data.api.model.suggestions

import java.util.Date

data class SuggestionDetail(
    val issueNo: Int?,
    val oppNo: Int?,
    val customerNo: String?,
    val systemId: Int?,
    val division: String?,
    val suggestionCreateDate: Date?
)
