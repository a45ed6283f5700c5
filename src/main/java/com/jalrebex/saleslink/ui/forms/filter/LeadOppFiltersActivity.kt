/*
 * Filter screen for leads and opportunities, built from the filter_leadopp form, which asks the
 * service for the lead/opp configuration on creation and renders.
 */
package com.jalrebex.saleslink.ui.forms.filter

import android.os.Bundle
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse

class LeadOppFiltersActivity: FilterActivity<LeadOppForEditResponse>(R.raw.filter_leadopp) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getConfiguration(service.getLeadOppConfiguration(null))
        render()
    }

    /**
     * Each stage item becomes an option of the "stage" field, pairing its stageName with its
     * stageId as text.
     */
    override fun fillOptions(config: LeadOppForEditResponse) {
        registerOptions(config.stageItems, "stage") {
            it.stageName to it.stageId.toString() }
    }

    override fun clearForm() {
        super.defaultClearForm()
    }

    override fun onSuccess() {
        TODO("Not yet implemented")
    }
}
