package com.jalrebex.saleslink.ui.forms.filter

import android.view.MenuItem
import com.jalrebex.dynamicforms.model.Validation
import com.jalrebex.dynamicforms.model.field.DateField
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.saleslink.R

class IssueFiltersActivity : FilterActivity<IssueFilters>(R.raw.filter_issues) {

    /**
     * Clear falls to the base handler first, then clearForm runs again.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_clear) {
            super.onOptionsItemSelected(item)
            clearForm()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun fillOptions(config: IssueFilters) {
    }

    override fun onSuccess() {
        TODO("Not yet implemented")
    }

    // When one date is filled the other becomes required; when it is empty the other becomes optional
    override fun onValueChanged(field: Field) {
        // Any date change re-checks both fromDate and toDate, whichever field changed.
        when (field) {
            is DateField -> {
                val fromDate = form?.get("fromDate") as? DateField
                // A non-empty fromDate makes toDate required; only an empty, non-null fromDate makes
                // it optional, and a null value leaves toDate as it was.
                if (fromDate != null && fromDate.dateValue != null && fromDate.dateValue!!.isNotEmpty()) {
                    form?.get("toDate")?.validation = Validation(true, null, null, null, null)
                    render()
                }
                else {
                    val fdate = form?.get("fromDate") as? DateField
                    if (fdate != null) {
                        if (fdate.dateValue != null && fdate.dateValue!!.isEmpty()) {
                            form?.get("toDate")?.validation = Validation(false, null, null, null, null)
                            render()
                        }

                    }
                }

                // Same rule mirrored: toDate decides whether fromDate is required.
                val toDate = form?.get("toDate") as? DateField
                if (toDate != null && toDate.dateValue != null && toDate.dateValue!!.isNotEmpty()) {
                    form?.get("fromDate")?.validation = Validation(true, null, null, null, null)
                    render()
                } else {
                    val tdate = form?.get("toDate") as? DateField
                    if (tdate != null) {
                        if (tdate.dateValue != null && tdate.dateValue!!.isEmpty()) {
                            form?.get("fromDate")?.validation = Validation(false, null, null, null, null)
                            render()
                        }
                    }
                }
            }
        }



    }

    override fun clearForm() {
        // Both dates are optional again after clearing, matching their empty state.
        form?.get("toDate")?.validation = Validation(false, null, null, null, null)
        form?.get("fromDate")?.validation = Validation(false, null, null, null, null)
        super.defaultClearForm()
    }
}
