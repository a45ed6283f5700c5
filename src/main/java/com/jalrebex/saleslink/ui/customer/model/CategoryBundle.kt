/*
 * Immutable amount and percent for one category code and description; as a data class it compares
 * by value.
 */
package com.jalrebex.saleslink.ui.customer.model

data class CategoryBundle(
    val categoryCode: Float? = null,
    val categoryDescription: String? = null,
    val categoryAmount: Float? = null,
    val categoryPercent: Float? = null
)
