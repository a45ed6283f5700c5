package com.jalrebex.saleslink.ui.forms.filter

import android.os.Bundle
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse

class LeadOppFiltersActivity: FilterActivity<LeadOppForEditResponse>(R.raw.filter_leadopp) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stage options come from the lead/opp configuration, requested with a null argument.
        getConfiguration(getService().getLeadOppConfiguration(null))
        render()
    }

    override fun fillOptions(config: LeadOppForEditResponse) {
        registerOptions(config.getStageItems(), "stage") {
            // Each stage becomes a name-to-id pair, with the id turned into a string.
            it.getStageName() to it.getStageId().toString() }
    }

    override fun clearForm() {
        super.defaultClearForm()
    }

    override fun onSuccess() {
        TODO("Not yet implemented")
    }
}
