/*
 * Builds the activity filter screen from a raw form definition and decides which parts of it show.
 * onCreate reads the launching intent: with the status flag set, only the activity status section
 * and field show, while type, sort order and date range hide. The customer field shows unless its
 * own flag is false. It then asks the service for the filter configuration, whose type filters
 * become options, and once the form loads, earlier chosen values from the intent are put back and
 * the form's rules rerun.
 */
package com.jalrebex.saleslink.ui.forms.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalrebex.dynamicforms.Extensions.evaluateRules
import com.jalrebex.dynamicforms.model.Section
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.ActivityFilters
import com.jalrebex.saleslink.data.api.model.Customer

/**
 * The filters for filter activities
 */

class ActivityFiltersActivity : FilterActivity<ActivityFilters>(R.raw.filter_activities) {

    /**
     * Looked up once in onCreate; each stays null if the form lacks that id or the field is not a
     * select field, and later uses skip it.
     */
    private var typeSection: Section? = null
    private var sortOrderSection: Section? = null
    private var dateRangeSection: Section? = null
    private var activityStatusSection: Section? = null
    private var activityStatusField: SelectField? = null
    private var customerField: SelectField? = null
    companion object {
        private val TAG = this::class.java.simpleName

        val SHOW_STATUS_FILTER = TAG+".EXTRA_FILTER_VALUES"
        val SHOW_CUSTOMER_FILTER = TAG+".SHOW_CUSTOMER_FILTER"
        const val TYPE_SECTION = "typeSection"
        const val SORT_ORDER_SECTION = "sortOrderSection"
        const val DATE_RANGE_SECTION = "dateRangeSection"
        const val ACTIVITY_STATUS_SECTION = "activityStatusSection"
        const val ACTIVITY_STATUS = "bmActivityStatusId"
        const val CUSTOMER_NO = "customerNo"
        /**
         * Sets only the status flag, so the customer field keeps its default of visible.
         */
        fun newIntent(context: Context, showStatusFilter:Boolean): Intent {
            val newIntent = android.content.Intent(context, ActivityFiltersActivity::class.java)
            newIntent.putExtra(SHOW_STATUS_FILTER, showStatusFilter)
            return newIntent
        }
    }

    override fun fillOptions(config: ActivityFilters) {
        // Each option shows the type's description and stores its type code under the "type"
        // field.
        registerOptions(config.typeFilters, "type", { Pair(it.activityTypeDesc, it.activityType) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        typeSection = getForm()?.sectionForId(TYPE_SECTION)
        sortOrderSection = getForm()?.sectionForId(SORT_ORDER_SECTION)
        dateRangeSection = getForm()?.sectionForId(DATE_RANGE_SECTION)
        activityStatusSection = getForm()?.sectionForId(ACTIVITY_STATUS_SECTION)
        activityStatusField = getForm()?.get(ACTIVITY_STATUS) as? SelectField
        customerField = getForm()?.get(CUSTOMER_NO) as? SelectField
        // A missing intent hides this section, the same as when the status flag is true.
        typeSection?.visible = intent != null && !intent.getBooleanExtra(SHOW_STATUS_FILTER, false)
        sortOrderSection?.visible = intent != null && !intent.getBooleanExtra(SHOW_STATUS_FILTER, false)
        dateRangeSection?.visible = intent != null && !intent.getBooleanExtra(SHOW_STATUS_FILTER, false)
        activityStatusSection?.visible = intent?.getBooleanExtra(SHOW_STATUS_FILTER, false)
        activityStatusField?.visible = intent?.getBooleanExtra(SHOW_STATUS_FILTER, false)
        customerField?.visible = intent?.getBooleanExtra(SHOW_CUSTOMER_FILTER, true)
        getConfiguration(service.getActivityFilters())
        render()
    }

    override fun onFormLoaded() {
        populateExistingValues()
    }

    private fun populateExistingValues() {
        // Anything other than a serializable map here gives null, so nothing is populated, though
        // rules are still evaluated and the form rendered.
        val map = getIntent().getSerializableExtra(EXTRA_FILTER_VALUES) as? HashMap<String, Any>
        map?.let {
            getForm()?.populate(it)
            // A Customer is shown by its name while the object itself is kept as the stored value,
            // so later reads get the whole customer.
            if ((it.containsKey(CUSTOMER_NO) &&  it[CUSTOMER_NO] is Customer)) {
                customerField?.selection = listOf(Pair((it[CUSTOMER_NO] as Customer).customerName.toString(), it[CUSTOMER_NO] as Customer))    
            }
        }
        getForm()?.evaluateRules()
        render()
    }

    override fun onSuccess() {
        TODO("Not yet implemented")
    }

    /**
     * Reset fields values
     */
    override fun clearForm() {
        super.defaultClearForm()
    }
}
