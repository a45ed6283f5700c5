/*
 * Pairs a decoded response body with the pagination state that came with it.
 */
package com.jalrebex.uptaketoolkit.models.api

import com.jalrebex.uptaketoolkit.models.pagination.PaginationState

data class PaginatedResponse<E>(val data: E, val pagination: PaginationState)
