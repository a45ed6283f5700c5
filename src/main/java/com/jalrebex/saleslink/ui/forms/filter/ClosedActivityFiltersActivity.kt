/*
 * Reuses the activity filter form for closed activities, showing only the activity status section
 * and status field while hiding type, sort order and date range. fillOptions registers nothing, so
 * no type options are filled from any configuration.
 */
package com.jalrebex.saleslink.ui.forms.filter

import android.os.Bundle
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.ActivityFilters

/**
 * The filters for closed activities
 */

class ClosedActivityFiltersActivity : FilterActivity<ActivityFilters>(R.raw.filter_activities) {

    companion object {
        private val TAG = this::class.java.simpleName

        /**
         * The ids match those in ActivityFiltersActivity because both load the same raw form.
         */
        const val TYPE_SECTION = "typeSection"
        const val SORT_ORDER_SECTION = "sortOrderSection"
        const val DATE_RANGE_SECTION = "dateRangeSection"
        const val ACTIVITY_STATUS_SECTION = "activityStatusSection"
        const val ACTIVITY_STATUS = "bmActivityStatusId"
    }

    override fun fillOptions(config: ActivityFilters) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getForm()?.sectionForId(TYPE_SECTION)?.visible = false
        getForm()?.sectionForId(SORT_ORDER_SECTION)?.visible = false
        getForm()?.sectionForId(DATE_RANGE_SECTION)?.visible = false
        getForm()?.sectionForId(ACTIVITY_STATUS_SECTION)?.visible = true
        getForm()?.get(ACTIVITY_STATUS)?.visible = true
    }

    override fun onSuccess() {
        TODO("Not yet implemented")
    }

    /**
     * To reset field values
     */
    override fun clearForm() {
        // Uses the shared default reset; unlike other filters, no default selection is restored
        // afterwards.
        super.defaultClearForm()
    }
}
