/*
 * Holds the date and type filter lists offered for activities; either list stays null until
 * filled.
 */
package com.jalrebex.saleslink.data.api.model

class ActivityFilters {
    var dateFilters: List<DateFilter>? = null
        private set
    var typeFilters: List<TypeFilter>? = null
        private set
}
