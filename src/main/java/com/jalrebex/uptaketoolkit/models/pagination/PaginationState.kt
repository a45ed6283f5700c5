package com.jalrebex.uptaketoolkit.models.pagination

/**
 * Where a paginated list stands: the page last loaded, the one to ask for next, the page size and
 * the total the server reports. Any of them may be unknown.
 */
data class PaginationState(
    var currentPage: Int?,
    var totalCount: Int?,
    var nextPage: Int?,
    var pageSize: Int?
)
