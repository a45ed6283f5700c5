/*
 * Rent variant of the add-product-group form: keeps the base options and adds a duration type
 * list, labelled by description and valued by type code.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.ProductGroupConfiguration

class AddProductGroupRentFormActivity : AddProductGroupFormActivity(R.raw.add_product_rent) {

    override fun fillOptions(config: ProductGroupConfiguration) {
        super.fillOptions(config)
        registerOptions(config.durationType, "durationType") {
            Pair(it.durationTypeDesc, it.durationType)
        }
    }
}
