/*
 * Both hooks throw NotImplementedError unless a subclass overrides them; startingPaginationPage,
 * default 0, seeds APIDataSource's first pagination state.
 */
package com.jalrebex.uptaketoolkit.models.api

import com.jalrebex.uptaketoolkit.models.pagination.PaginationState

open class APIAdapter {
    open fun paginationStateForJson(json: String): PaginationState {
        throw NotImplementedError()
    }

    open fun parametersForPage(paginationState: PaginationState):
            Map<String, String> {
        throw NotImplementedError()
    }

    open var startingPaginationPage: Int = 0
}
