/*
 * Has no members and serves only as the config type that CustomerFiltersActivity is parameterized
 * with.
 */
package com.jalrebex.saleslink.ui.customer

class CustomerFilters {

}
