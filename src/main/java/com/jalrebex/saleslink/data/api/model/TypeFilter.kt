/*
 * Activity type filter with a code, a description and a default activity type id that starts at 0.
 */
package com.jalrebex.saleslink.data.api.model

class TypeFilter {

    var activityType: String? = null
        private set

    var activityTypeDesc: String? = null
        private set

    var defaultActivityTypeId: Int = 0
        private set
}
