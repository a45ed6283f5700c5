/*
 * Sales variant of the add-product-group form: keeps the base options and adds a manufacturer list
 * whose names and make codes have each whitespace run collapsed to one space, so "Big   Co"
 * becomes "Big Co".
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.ProductGroupConfiguration

class AddProductGroupSalesFormActivity : AddProductGroupFormActivity(R.raw.add_product_sales) {

    override fun fillOptions(config: ProductGroupConfiguration) {
        super.fillOptions(config)
        registerOptions(config.trxManufacturer, manufacturerFormElementIdentifier) {
            val name = it.equipManufDesc?.replace("\\s+".toRegex(), " ")
            val code = it.makeCode?.replace("\\s+".toRegex(), " ")
            Pair(name, code)
        }
    }
}
