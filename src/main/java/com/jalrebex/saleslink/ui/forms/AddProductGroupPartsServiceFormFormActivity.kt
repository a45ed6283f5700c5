/*
 * Configures the parts-and-service variant of the add-product-group form, loaded from the
 * add_product_parts_service resource. setupConfigKeys ties the category and description fields to
 * the stored configuration's required flags. fillOptions fills the commodity category and
 * manufacturer lists itself and does not call the base fillOptions.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.ProductGroupConfiguration
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.data.util.SalesLinkUtilMethods.ConfigKeyOptional1Mandatory2Key

class AddProductGroupPartsServiceFormFormActivity : AddProductGroupFormActivity(R.raw.add_product_parts_service) {

    override fun setupConfigKeys() {
        val configData = SalesLinkPreferenceManager.instance?.configData
        matchKeys(ConfigKeyOptional1Mandatory2Key.valueOf(configData?.opportunities?.forms?.compose?.product?.category?.required), "commodityCategoryId")
        // The description rule applies only while its section is visible; otherwise validation is
        // switched off so a hidden field is not checked.
        if (form?.sectionForId("descriptionSection")?.visible == true) {
            matchKeys(ConfigKeyOptional1Mandatory2Key.valueOf(configData?.opportunities?.forms?.compose?.product?.description?.required), "description")
        } else {
            setValidation("description", false)
        }
        form?.fieldForId("description")?.let { formFragment?.form?.valueDidChange(it) }

    }

    override fun fillOptions(config: ProductGroupConfiguration) {
        registerOptions(config.commodityCategory, "commodityCategoryId") {
            Pair(it.commodityCategoryName, it.commodityCategoryId)
        }
        registerOptions(config.trxManufacturer, manufacturerFormElementIdentifier) {
            val name = it.equipManufDesc?.replace("\\s+".toRegex(), " ")
            val code = it.makeCode?.replace("\\s+".toRegex(), " ")
            Pair(name, code)
        }
    }
}
