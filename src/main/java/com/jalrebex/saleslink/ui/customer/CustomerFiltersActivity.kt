/*
 * Customer filter screen built through FilterActivity from the filter_customers form resource. On
 * creation it shows or hides the my/all customer selector according to an intent extra. While the
 * user edits, it hides the date field whenever never-contacted is checked.
 */
package com.jalrebex.saleslink.ui.customer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalrebex.dynamicforms.model.field.BoolField
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.ui.forms.filter.FilterActivity

class CustomerFiltersActivity : FilterActivity<CustomerFilters>(R.raw.filter_customers) {

    private var myAllCustomerFormField: SelectField? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The field id is the same string as AllCustomersListFragment.ALL_CUSTOMER_IND. If the
        // form has no such select field, nothing is changed.
        myAllCustomerFormField = form?.get(CUSTOMER_INDICATOR) as? SelectField
        myAllCustomerFormField?.let { field ->
            field.visible = intent?.getBooleanExtra(SHOW_MY_ALL_CUSTOMER, true)
        }
    }

    override fun fillOptions(config: CustomerFilters) {

    }

    override fun onSuccess() {
        TODO("Not yet implemented")
    }

    override fun onValueChanged(field: Field) {
        if (field.id == AllCustomersListFragment.FILTER_NEVER_CONTACTED && field is BoolField) {
            form?.get("date")?.let {
                // render() applies the visibility change. All other fields get the base handling.
                it.visible = field.boolValue.not()
            }
            render()
        } else {
            super.onValueChanged(field)
        }
    }

    override fun clearForm() {
        defaultClearForm()
    }

    companion object {
        private val TAG = this::class.java.simpleName
        val SHOW_MY_ALL_CUSTOMER = "$TAG.SHOW_MY_ALL_CUSTOMER"
        const val CUSTOMER_INDICATOR = "allCustomerInd"

        fun newIntent(context: Context, showMyAllCustomerFilter: Boolean): Intent {
            val intent = Intent(context, CustomerFiltersActivity::class.java)
            intent.putExtra(SHOW_MY_ALL_CUSTOMER, showMyAllCustomerFilter)
            return intent
        }
    }

}
