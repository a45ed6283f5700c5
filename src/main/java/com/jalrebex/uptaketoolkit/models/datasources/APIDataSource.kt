/*
 * Loads data through a Retrofit call, storing the result in value and reporting it to the
 * delegate. A PaginatedResponse body is instead appended to one accumulated list. Pagination state
 * is seeded from the adapter on the first page and merged from each later response.
 * clearPaginationState resets both, so the next page starts a fresh list.
 */
package com.jalrebex.uptaketoolkit.models.datasources

import com.jalrebex.uptaketoolkit.models.api.API
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse
import com.jalrebex.uptaketoolkit.models.pagination.PaginationState
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class APIDataSource<T>(var call: Call<T>) : DataSource<T>() {
    open var paginationState: PaginationState? = null
    private var listValue: MutableList<Any> = mutableListOf()

    override fun reload() {
        // we can cancel the old call
        if (call.isExecuted) {
            // we cancel this call
            call.cancel()

            // we clone
            // (if we reuse call when call.isExecuted == true this code breaks)
            call = call.clone()
        }

        performCall()
    }

    private fun performCall() {
        val source: DataSource<T> = this
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // A non-successful response reports its code and message as an error and leaves
                // value unchanged.
                if (!response.isSuccessful) {
                    delegate?.onError(Exception("HTTP ${response.code()} ${response.message()}"), source)
                    return
                }
                val data = response.body()
                try {
                    // Paginated bodies are merged into the accumulated list, while any other body
                    // replaces value as it is. onRawResponse runs only after that update succeeds.
                    value = if (data is PaginatedResponse<*>) {
                        handleNewPage(data)
                    } else {
                        data
                    }

                    delegate?.onDataChanged(value, source)
                    delegate?.onRawResponse(response)
                } catch (e: Exception) {
                    delegate?.onError(e, source)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // do nothing if cancelled because there can be multiple requests but only the latest one will not be cancelled
                if (call.isCanceled) { return }
                delegate?.onError(t, source)
            }
        })
    }


    /**
     * Cancels the current call before swapping it out; nothing is enqueued until reload runs.
     */
    fun replaceWith(newCall: Call<T>) {
        call.cancel()
        call = newCall
    }

    fun handleNewPage(page: T): T {
        check(page is PaginatedResponse<*>)
        // A null state marks the first page, so the state is seeded and items left from earlier
        // loads are dropped.
        if (paginationState == null) {
            paginationState = PaginationState(
                currentPage=API.adapter.startingPaginationPage,
                nextPage=null,
                pageSize=null,
                totalCount=null
            )
            listValue.clear()
        }

        updatePaginationState(page.pagination)

        val paginatedPage = page as? PaginatedResponse<List<Any>>
            ?: throw TypeCastException("Paginated Response is not a list")

        val newValue = updateValue(paginatedPage)

        return newValue as? T ?: throw TypeCastException(
            "Paginated Response cannot be cast to T")
    }

    private fun <K> updateValue(response: PaginatedResponse<List<K>>): PaginatedResponse<List<K>> {
        // listValue persists across pages, so each response appends to it; pages of 20 and 20
        // items give a 40-item data list.
        var value = listValue as? MutableList<K>
        return if (value == null) {
            throw TypeCastException("Incompatible format in Paginated Data Source")
        } else {
            value.addAll(response.data)

            PaginatedResponse<List<K>>(value, response.pagination)
        }
    }

    open fun updatePaginationState(newState: PaginationState) {
        // Missing fields fall back to the stored state: with stored current 0 and next 1, a
        // response carrying no page numbers yields current 1, then next 2.
        val currentPage = newState.currentPage ?: paginationState?.nextPage
        if (currentPage != null) paginationState?.currentPage = currentPage

        val nextPage = newState.nextPage ?: (paginationState?.currentPage?.plus(1))
        if (nextPage != null) paginationState?.nextPage = nextPage

        newState.totalCount?.let {paginationState?.totalCount = it }
        newState.pageSize?.let {paginationState?.pageSize = it }
    }

    /**
     * Returns false unless totalCount is known and value holds a paginated list; totalCount 45
     * with 40 items loaded gives true.
     */
    open fun hasMoreData(): Boolean {
        val totalCount = paginationState?.let {
            it.totalCount
        } ?: return false

        val paginatedValue = (value as? PaginatedResponse<*>) ?: return false

        val length = (paginatedValue.data as List<*>?)?.let {
            it.size
        } ?: return false

        return totalCount > length
    }

    open fun clearPaginationState() {
        paginationState = null
        listValue.clear()
    }
}
