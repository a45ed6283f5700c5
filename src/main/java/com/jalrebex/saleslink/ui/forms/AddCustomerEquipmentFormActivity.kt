/*
 * Fills the select fields of the add-equipment form from an EquipmentForEdit config, and updates
 * dependent fields when certain selections change. fillOptions keeps the config in this.config.
 * onValueChanged reads that stored config, so dependent updates start only after fillOptions has
 * run. The companion object holds the form field ids and builds the launch intents; the edit
 * intent also carries the Equipment to edit.
 */
package com.jalrebex.saleslink.ui.forms

import android.content.Context
import android.content.Intent

import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Equipment
import com.jalrebex.saleslink.data.api.response.EquipmentForEdit

import java.util.Calendar

class AddCustomerEquipmentFormActivity : AddCustomerAttachmentFormActivity(R.raw.add_customer_equipment) {
    override fun fillOptions(config: EquipmentForEdit) {
        // The parent fills its own options first; the config is then stored so later value
        // changes can read it back.
        super.fillOptions(config)
        this.config = config
        // year
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Years run from 1980 up to the current year, newest first, and each label equals its
        // value: if the current year is Y, the list is Y, Y-1, …, 1980.
        val yearOptions = (1980..currentYear).map { "$it" to "$it" }.reversed()
        (form?.get(FIELD_YEAR) as? SelectField)?.apply {
            items = yearOptions
        }

        // application codes
        registerOptions(config.getApplicationCodeItems(), FIELD_APPLICATION_CODE) { (it.applicationCodeDesc ?: "") to (it.applicationCode ?: "") }
        // principal codes
        registerOptions(config.getPrincipalWorkCodeItems(), FIELD_PRINCIPAL) { (it.principalWorkCodeDesc ?: "") to (it.principalWorkCode ?: "") }
        // engine codes
        registerOptions(config.getManufacturerItems(), FIELD_ENGINE) { (it.manufacturerName ?: "") to (it.manufacturerCode?.trim()?.toString() ?: "") }
        // category codes
        registerOptions(config.getIndustryItems().groupBy { it.industryGroupId }.values.map { it.first() }, FIELD_INDUSTRY_CODE_CATEGORY) {
            it.industryGroup to it.industryGroupId
        }
    }

    override fun onValueChanged(field: Field) {
        super.onValueChanged(field)
        // Until fillOptions has stored a config, changes go only to the parent handler.
        val config = this.config ?: return
        when (field.id) {
            "familyProductCode" -> setCompatibilityCodesBasedOnConfiguration(config, field.value.toString())
            // A category value that is not an Int is passed on as 0.
            FIELD_INDUSTRY_CODE_CATEGORY -> setIndustryCodesBasedOnConfiguration(config, field.value as? Int ?: 0)
        }
    }

    companion object {

        // ui controls

        const val FIELD_YEAR = "yearOfManuf"
        const val FIELD_APPLICATION_CODE = "applicationCode"
        const val FIELD_PRINCIPAL = "principalWorkCode"
        const val FIELD_ENGINE = "engine_make"
        const val FIELD_INDUSTRY_CODE_CATEGORY = "indCodeCategory"
        const val FIELD_INDUSTRY_CODE = "industryCode"

        const val FIELD_COMPATABILITY_CODE = "compatibilityCode"

        // intent extras
        private const val EXTRA_CUSTOMER_NO = "EXTRA_CUSTOMER_NO"
        private const val EXTRA_DIVISION = "EXTRA_DIVISION"
        private const val EXTRA_ASSET_DETAIL = "EXTRA_ASSET_DETAIL"

        fun newIntent(context: Context, customerNo: String, division: String): Intent {
            return Intent(context, AddCustomerEquipmentFormActivity::class.java).apply {
                putExtra(EXTRA_CUSTOMER_NO, customerNo)
                putExtra(EXTRA_DIVISION, division)
            }
        }

        /**
         * Same extras as newIntent, plus the Equipment under EXTRA_ASSET_DETAIL.
         */
        fun newIntentForEdit(context: Context, detail: Equipment, customerNo: String, division: String): Intent {
            return Intent(context, AddCustomerEquipmentFormActivity::class.java).apply {
                putExtra(EXTRA_CUSTOMER_NO, customerNo)
                putExtra(EXTRA_DIVISION, division)
                putExtra(EXTRA_ASSET_DETAIL, detail)
            }
        }
    }
}
