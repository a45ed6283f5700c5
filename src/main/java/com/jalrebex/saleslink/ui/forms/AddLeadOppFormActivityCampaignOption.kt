/*
 * Singleton function that turns a campaign item into a Pair of campaignName and campaignId, in
 * that order.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse

object AddLeadOppFormActivityCampaignOption : (LeadOppForEditResponse.CampaignItem) -> Pair<String, Any?>
{
    override fun invoke(it: LeadOppForEditResponse.CampaignItem): Pair<String, Any?> = Pair(it.campaignName,  it.campaignId)
}
