/*
 * Extends the alternate-product form built from the sales raw resource with a manufacturer option
 * list stored under manufacturerCode. The base options register first through super.fillOptions.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.ProductGroupConfiguration

class AddAlternateProductSalesFormActivity : AddAlternateProductFormActivity(R.raw.add_alt_product_sales) {
    override fun fillOptions(config: ProductGroupConfiguration) {
        super.fillOptions(config)
        // Each run of whitespace in both label and value becomes one space, so "AB   CD" becomes
        // "AB CD". A null description or make code stays null.
        registerOptions(config.trxManufacturer, "manufacturerCode") { m ->
            m.equipManufDesc?.replace("""\s+""".toRegex(), " ") to m.makeCode?.replace("""\s+""".toRegex(), " ")
        }
    }
}
