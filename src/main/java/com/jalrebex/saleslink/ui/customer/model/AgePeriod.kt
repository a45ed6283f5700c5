/*
 * Describes one age period: its identifiers, column header label, display order, day bounds and
 * display colors, with a separate color for minus balances. Every field is nullable and null until
 * set.
 */
package com.jalrebex.saleslink.ui.customer.model

class AgePeriod {
    /**
     * Identifiers here are nullable Float rather than integer types.
     */
    var agePeriodId: Float? = null
    var columnHeaderLabel: String? = null
    var displayOrder: Float? = null
    var dataFieldName: String? = null
    var rmsPointer: String? = null
    var fromDay: Float? = null
    var toDay: Float? = null
    var totalInd: Float? = null
    var languageId: Float? = null
    var businessEntityId: Float? = null
    var systemId: Float? = null
    var agePeriodGroupId: Float? = null
    var displayColor: String? = null
    var displayColorMinus // display color for values with minus balance.
            : String? = null
}
