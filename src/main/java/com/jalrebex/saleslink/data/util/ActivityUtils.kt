package com.jalrebex.saleslink.data.util

import androidx.annotation.ColorRes
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Activity
import java.util.Locale

object ActivityUtils {

    /**
     * The dealer-configured activity types folded into a few kinds.
     */
    enum class ConsolidatedActivityType {
        CALL,
        EMAIL,
        VISIT,
        OTHER
    }

    /**
     * Returns a colour resource id, not a colour, so callers pass it to ContextCompat.getColor.
     * Uses the same colours as the issue status ids 1, 2 and 4: outstanding, completed and
     * cancelled. Any other id gets orange.
     */
    @ColorRes
    fun getStatusColor(statusId: Int): Int {
        // Status ids match the issue status ids 1, 2 and 4; any other id falls through to orange.
        return when (statusId) {
            Activity.ACTIVITY_STATUS_OUTSTANDING -> R.color.seafoamGreen
            Activity.ACTIVITY_STATUS_COMPLETED -> R.color.atomicGreen
            Activity.ACTIVITY_STATUS_CANCELLED -> R.color.frostyRed
            else -> R.color.clementineOrange
        }
    }

    /**
     * Matches words in the type description, then in the type code, case-insensitively:
     * "call" or "phone" is CALL, "mail" is EMAIL, "visit" or "meet" is VISIT. The checks run in
     * that order and the first match wins; anything else, null included, is OTHER.
     */
    fun getConsolidatedActivityType(activity: Activity): ConsolidatedActivityType {
        // The description is checked before the code, and Locale.US keeps lowercasing independent
        // of the device locale.
        val texts = listOfNotNull(activity.activityTypeDesc, activity.activityType)
            .map { it.lowercase(Locale.US) }
        return when {
            // The order matters: "call" is tested before "mail", so a type "email call" is CALL.
            texts.any { it.contains("call") || it.contains("phone") } -> ConsolidatedActivityType.CALL
            // "mail" also matches "email" and "voicemail".
            texts.any { it.contains("mail") } -> ConsolidatedActivityType.EMAIL
            texts.any { it.contains("visit") || it.contains("meet") } -> ConsolidatedActivityType.VISIT
            else -> ConsolidatedActivityType.OTHER
        }
    }
}
