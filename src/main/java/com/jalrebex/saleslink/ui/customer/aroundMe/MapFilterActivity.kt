/*
 * Screen that filters the map, built on FilterActivity with the filter_map form; it fills no
 * options, does nothing on success, and uses the default clear.
 */
package com.jalrebex.saleslink.ui.customer.aroundMe

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.ui.forms.filter.FilterActivity

class MapFilterActivity : FilterActivity<MapFilters>(R.raw.filter_map) {
    override fun fillOptions(config: MapFilters) {
    }

    override fun onSuccess() {
    }

    override fun clearForm() {
        return super.defaultClearForm()
    }
}
