/*
 * Serializable wrapper holding exactly one pagination record in a mutable property.
 */
package com.jalrebex.saleslink.data.api.model.pagination

import java.io.Serializable

data class SalesLinkPaginationContainer(
    var pagination: SalesLinkPagination
) : Serializable
