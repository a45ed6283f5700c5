/*
 * Customer lost-sales filter screen that builds on the lost-sales filter activity with date range
 * and reporting year selects. onCreate looks up three select fields by key, then passes the
 * customer lost-sales filter request, with no parameters, to getConfiguration. fillOptions adds
 * date range and reporting year options on top of the base options and preselects the third date
 * range. Clearing resets the form and then reports the date range type field as changed.
 */
package com.jalrebex.saleslink.ui.forms.filter

import android.os.Bundle
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.LostSale

class CustomerLostSalesFilter: LostSalesFiltersActivity(R.raw.filter_lost_sale_items_form_cust) {
    private var dateRangeId: SelectField? = null
    private var reportYearType: SelectField? = null
    private var dateRangeTypeId: SelectField? = null

    companion object {
        private const val DATE_RANGE_ID: String = "dateRangeId"
        private const val REPORT_YEAR_TYPE: String = "reportYearType"
        private const val DATE_RANGE_TYPE_ID: String = "dateRangeTypeId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Safe casts leave a field null when its key is missing or is not a SelectField, and later
        // code reaches these fields only through let.
        dateRangeId = form?.get(DATE_RANGE_ID) as? SelectField
        reportYearType = form?.get(REPORT_YEAR_TYPE) as? SelectField
        dateRangeTypeId = form?.get(DATE_RANGE_TYPE_ID) as? SelectField
        getConfiguration(service.getCustomerLostSalesFilter(emptyMap()))
    }

    override fun fillOptions(config: LostSale) {
        super.fillOptions(config)

        registerOptions(config.dateRange, DATE_RANGE_ID)
        {
            Pair(it.dateRangeDisplayName.toString(), it.dateRangeId.toString())
        }

        registerOptions(config.reportingYearType, REPORT_YEAR_TYPE)
        {
            Pair(it.reportingYearTypeDisplayName.toString(), it.reportingYearTypeId.toString())
        }

        // Index 2 selects the third date range; with fewer than three ranges, or none, the
        // selection becomes null.
        dateRangeId?.let { setOptionField(config, 2, it) }
    }

    override fun onSuccess() {
        TODO("Not yet implemented")
    }

    override fun clearForm() {
        defaultClearForm()
        // After the default reset, the date range type field is passed to valueDidChange on the
        // fragment's form.
        form?.get(DATE_RANGE_TYPE_ID)?.let { formFragment?.form?.valueDidChange(it) }
    }

    /**
     * Replaces the field's selection with a single (name, id) pair for the date range at the given
     * index, or with null when there is none, then notifies the form.
     */
    private fun setOptionField(config: LostSale, option: Int, optionsField: SelectField) {
        val range = config.dateRange?.getOrNull(option)
        val list = range?.let { listOf(Pair(it.dateRangeDisplayName ?: "", it.dateRangeId ?: "")) }
        optionsField.selection = list
        form?.valueDidChange(optionsField)
    }

}
