/*
 * Turns an activity purpose into an option pair, with the description as label and the id as
 * value.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.ActivityConfiguration

internal object ActivityPurposeOption : (ActivityConfiguration.ActivityPurpose) -> Pair<String?, Any?> {
    override fun invoke(it: ActivityConfiguration.ActivityPurpose) = it.activityPurposeDesc to it.activityPurposeId
}
