/*
 * Customer equipment filter screen over the filter_inventory_customer form: receiving a
 * configuration only renders the form, and clearing uses the default reset.
 */
package com.jalrebex.saleslink.ui.forms.filter

import com.jalrebex.saleslink.R

class CustomerEquipmentFiltersActivity: FilterActivity<CustomerInventoryFilters>(R.raw.filter_inventory_customer) {
    override fun fillOptions(config: CustomerInventoryFilters) {
        render()

    }

    override fun onSuccess() {
        TODO("Not yet implemented")
    }

    override fun clearForm() {
        defaultClearForm()
    }

}
