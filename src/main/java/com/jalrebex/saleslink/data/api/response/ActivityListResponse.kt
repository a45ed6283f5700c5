/*
 * Base response plus an activity list that stays null until set and that outside code can only
 * read.
 */
package com.jalrebex.saleslink.data.api.response

import com.jalrebex.saleslink.data.api.model.Activity
import com.jalrebex.saleslink.data.api.model.ListData

class ActivityListResponse : BaseResponse() {
    var activityList: ListData<Activity>? = null
        private set
}
