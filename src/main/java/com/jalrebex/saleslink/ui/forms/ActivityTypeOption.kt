/*
 * Turns an activity type into an option pair, with the description as label and the type as value.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.ActivityConfiguration

internal object ActivityTypeOption : (ActivityConfiguration.ActivityType) -> Pair<String?, Any?> {
    override fun invoke(it: ActivityConfiguration.ActivityType) = it.activityTypeDesc to it.activityType
}
