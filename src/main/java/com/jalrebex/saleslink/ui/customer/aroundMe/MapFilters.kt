/*
 * Has no members; it only serves as the type argument of MapFilterActivity.
 */
package com.jalrebex.saleslink.ui.customer.aroundMe

class MapFilters {
}
