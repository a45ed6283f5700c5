/*
 * Turns an activity status into an option pair, with the description as label and the id as value.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.ActivityConfiguration

internal object ActivityStatusOption : (ActivityConfiguration.ActivityStatus) -> Pair<String?, Any?> {
    override fun invoke(it: ActivityConfiguration.ActivityStatus) = it.activityStatusDesc to it.activityStatusId
}
