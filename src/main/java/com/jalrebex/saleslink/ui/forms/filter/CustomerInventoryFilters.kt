/*
 * Empty Serializable type that serves as the configuration type of the customer equipment filter
 * screen.
 */
package com.jalrebex.saleslink.ui.forms.filter

import java.io.Serializable

class CustomerInventoryFilters: Serializable {
}
