/*
 * Connects the toolkit's paging to this API: page metadata comes from the pagination object of a
 * response body, and a page is requested by the record number it starts at.
 */
package com.jalrebex.saleslink.data.api.adapter

import com.squareup.moshi.Moshi
import com.jalrebex.saleslink.data.api.model.pagination.SalesLinkPaginationContainer
import com.jalrebex.uptaketoolkit.models.api.APIAdapter
import com.jalrebex.uptaketoolkit.models.pagination.PaginationState
import com.jalrebex.uptaketoolkit.moshi.ToolkitJsonAdapters

class SalesLinkAPIAdapter : APIAdapter() {

    private val moshiAdapter =
        Moshi.Builder().add(ToolkitJsonAdapters.factory).build()
            .adapter(SalesLinkPaginationContainer::class.java)

    override fun paginationStateForJson(json: String): PaginationState {
        // A body that is the JSON literal null gives a null container, so every field of the state
        // is null.
        val container = moshiAdapter.fromJson(json)
        val pagination = container?.pagination
        return PaginationState(
            pagination?.page,
            pagination?.totalElements,
            pagination?.page?.plus(1),
            pagination?.size
        )
    }

    override fun parametersForPage(paginationState: PaginationState): Map<String, String> {
        val currentPage = paginationState.currentPage ?: return emptyMap()
        val pageSize = paginationState.pageSize ?: return emptyMap()
        // Page 2 with size 25 starts at 1 + 2 * 25 = 51, and page 0 starts at 1; without both
        // values no parameter is sent.
        return mapOf(
            "startRecordId" to (1 + currentPage * pageSize).toString()
        )
    }
}
