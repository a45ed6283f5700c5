/*
 * Mutable, serializable page metadata: page size, page index, total page count and total element
 * count.
 */
package com.jalrebex.saleslink.data.api.model.pagination

import java.io.Serializable

data class SalesLinkPagination(
    var size: Int,
    var page: Int,
    var totalPages: Int,
    var totalElements: Int
) : Serializable
