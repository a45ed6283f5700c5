/*
 * Extends the alternate-product form built from the rent raw resource with a duration type option
 * list. The base options register first through super.fillOptions, and then durationType is added
 * with its description as label.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.ProductGroupConfiguration

class AddAlternateProductRentFormActivity : AddAlternateProductFormActivity(R.raw.add_alt_product_rent) {
    override fun fillOptions(config: ProductGroupConfiguration) {
        super.fillOptions(config)
        registerOptions(config.durationType, "durationType") {
            it.durationTypeDesc to it.durationType
        }
    }
}
