/*
 * Pairs an optional date range id with its display name; both may be null.
 */
package com.jalrebex.saleslink.data.api.model

class DateRange {
    val dateRangeId: Int? = null

    val dateRangeDisplayName: String? = null
}
