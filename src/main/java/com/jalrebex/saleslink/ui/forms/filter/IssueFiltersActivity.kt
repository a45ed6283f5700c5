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

    // When one date is filled the other is marked valid; when it is empty the other is marked invalid
    override fun onValueChanged(field: Field<*>) {
        // Any date change re-checks both fromDate and toDate, whichever field changed.
        when (field) {
            is DateField -> {
                val fromDate = form?.get("fromDate") as? DateField
                // A non-empty fromDate makes toDate valid; only an empty, non-null fromDate makes
                // it invalid, and a null value leaves toDate as it was.
                if (fromDate != null && fromDate.getDateValue() != null && fromDate.getDateValue()!!.isNotEmpty()) {
                    form?.get("toDate")?.validation = Validation(valid = true)
                    render()
                }
                else {
                    val fdate = form?.get("fromDate") as? DateField
                    if (fdate != null) {
                        if (fdate.getDateValue() != null && fdate.getDateValue()!!.isEmpty()) {
                            form?.get("toDate")?.validation = Validation(valid = false)
                            render()
                        }

                    }
                }

                // Same rule mirrored: toDate decides the validity of fromDate.
                val toDate = form?.get("toDate") as? DateField
                if (toDate != null && toDate.getDateValue() != null && toDate.getDateValue()!!.isNotEmpty()) {
                    form?.get("fromDate")?.validation = Validation(valid = true)
                    render()
                } else {
                    val tdate = form?.get("toDate") as? DateField
                    if (tdate != null) {
                        if (tdate.getDateValue() != null && tdate.getDateValue()!!.isEmpty()) {
                            form?.get("fromDate")?.validation = Validation(valid = false)
                            render()
                        }
                    }
                }
            }
        }



    }

    override fun clearForm() {
        // Both dates start invalid after clearing, matching their empty state.
        form?.get("toDate")?.validation = Validation(valid = false)
        form?.get("fromDate")?.validation = Validation(valid = false)
        super.defaultClearForm()
    }
}
