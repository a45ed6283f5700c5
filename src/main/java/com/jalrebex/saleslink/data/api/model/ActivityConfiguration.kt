/*
 * Groups the option lists for an activity: purposes, types, statuses, default statuses, divisions,
 * contacts and PAR details, with each option kind held in its own small class. Every property is a
 * val or has a private setter, so no outside code assigns them. A list that was never filled stays
 * null, and callers must handle that case as well as an empty list.
 */
package com.jalrebex.saleslink.data.api.model

import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse

class ActivityConfiguration {

    class ActivityPurpose {
        var activityPurposeId: Int = 0
            private set
        val activityPurposeDesc: String = ""
        var defaultPurposeInd: Int = 0
            private set
    }

    class ActivityType {
        val activityType: String = ""
        val activityTypeDesc: String = ""
        var defaultActivityTypeId: Int = 0
            private set
    }

    class ActivityStatus {
        var activityStatusId: Int = 0
            private set
        val activityStatusDesc: String = ""
    }

    class DefaultActivityStatus {
        var activityStatusId: Int = 0
            private set
    }

    var activityPurpose: List<ActivityPurpose>? = null
        private set
    var activityType: List<ActivityType>? = null
        private set
    var activityStatus: List<ActivityStatus>? = null
        private set
    var defaultActivityStatus: List<DefaultActivityStatus>? = null
        private set
    var divisionItems: List<Division>? = null
        private set
    var contact: List<LeadOppForEditResponse.ContactItem>? = null
        private set
    var parDetails: List<PARObject>? = null
        private set
}
