/*
 * Pairs header and column labels and a category total with the category bundles under them.
 */
package com.jalrebex.saleslink.ui.customer.model

class AgePeriodBundle {
    var headerLabel: String? = null
    var columnLabel: String? = null
    var categoryTotal: Float? = null
    var categories: List<CategoryBundle>? = null
}
