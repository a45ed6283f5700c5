/*
 * Base for the lost-sales filter screens: newIntent picks the all-customers or the single-customer
 * subclass, and onCreate defaults the reportType selection when the caller passed no earlier
 * filter values. Clearing uses the shared default.
 */
package com.jalrebex.saleslink.ui.forms.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.RawRes
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.saleslink.data.api.model.LostSale

abstract class LostSalesFiltersActivity(@RawRes jsonResId: Int) : FilterActivity<LostSale>(jsonResId) {

    companion object {

        /**
         * A null or empty customerNo opens AllLostSalesFilter; any other value opens
         * CustomerLostSalesFilter, and the number itself is not put on the intent.
         */
        fun newIntent(context: Context, customerNo: String?): Intent {
            return if (customerNo.isNullOrEmpty()) {
                Intent(context, AllLostSalesFilter::class.java)
            } else {
                Intent(context, CustomerLostSalesFilter::class.java)
            }
        }

    }

    /**
     * Set only in onCreate after super.onCreate, so it stays null before that or when the form has
     * no reportType field.
     */
    var typeField: SelectField? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        typeField =  form?.get("reportType") as SelectField?

        // Default the report type when no filter values were passed in
        val intent = getIntent()
        // The default applies only when EXTRA_FILTER_VALUES is absent, leaving passed-in values to
        // decide the report type.
        if(intent != null) {
            if (!intent.hasExtra(EXTRA_FILTER_VALUES)) {
                typeField?.selection = listOf("12 Months Back" to "3") }
        }
    }


    override fun clearForm() {
        super.defaultClearForm()
    }

    override fun fillOptions(config: LostSale) {
    }
}
