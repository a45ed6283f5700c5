/*
 * Models one activity as a mutable, Java-serializable record and orders activities by call date,
 * so a sort puts earlier calls first and undated activities last. The companion object gathers
 * string constants named as key paths and query parameters, together with the integer status
 * codes.
 */
package com.jalrebex.saleslink.data.api.model

import android.util.Log
import java.io.Serializable
import java.util.Date

class Activity : Comparable<Any>, Serializable {
    var activityId: Int = 0
    var activityType: String? = null
    var activityTypeDesc: String? = null
    var callDate: Date? = null
    var callEndDate: String? = null
    var notes: String? = null
    var customerName: String? = null
    var division: String? = null
    var activityDescription: String? = null
    var customerNo: String? = null
    var contact: String? = null
    var activityAssignedToMeInd: Int = 0
    var customerAssignedToMeInd: Int = 0
    var customerDivisionAssignedToMeInd: Int = 0
    var enterBy: String? = null
    var enterDate: String? = null
    var activityStatusId: Int = 0
    var rowNumber: String? = null
    /**
     * The getter never returns less than 1: a stored 0 or -3 reads as 1, while 5 reads as 5; the
     * setter still stores the raw value.
     */
    var systemId: Int = 0
        get() = if (field <= 0) 1 else field
    var activityStatusDescription: String? = null
    var iconUrl: String? = null
    var campaignId: Int = 0

    /**
     * If this has no date and the other has one, the result is 1, so this sorts after it; the
     * reverse gives -1, and two undated activities give 0.
     */
    override fun compareTo(other: Any): Int {
        var result = 0
        // Activity does not override equals, so only the same instance skips the comparison.
        if (this != other) {
            try {
                val otherCallDate = (other as Activity).callDate
                if (callDate == null) {
                    result = if (otherCallDate != null) 1 else result
                } else {
                    result = if (otherCallDate == null) -1 else callDate!!.compareTo(otherCallDate)
                }
            } catch (e: ClassCastException) {
                // A non-Activity argument is logged and then treated as equal, returning 0 instead
                // of throwing.
                Log.e(e.javaClass.name, e.message ?: "Error")
            }
        }
        return result
    }

    companion object {
        const val KEYWORD = "keyword"
        const val KEYPATH_DATE = "callStartDateTime"
        const val KEYPATH_ENTER_DATE = "enterDate"
        const val KEYPATH_STATUS_ID = "statusId"
        const val ALL_CUSTOMER_IND = "allCustomerInd"
        const val QUERY_PARAMETER_STATUS = "bmActivityStatusId"
        const val QUERY_PARAMETER_STATUS_ACTIVITY = "activity_bmActivityStatusId"
        const val QUERY_PARAMETER_START_DATE = "startDate"
        const val QUERY_PARAMETER_END_DATE = "endDate"
        const val PAGESIZE = "pageSize"
        const val START_RECORD_ID = "startRecordId"
        const val ACTIVITY_STATUS_OUTSTANDING = 1
        const val ACTIVITY_STATUS_COMPLETED = 2
        const val ACTIVITY_STATUS_CANCELLED = 4
        /**
         * Equals the sum of the three status codes above, 1 + 2 + 4.
         */
        const val ACTIVITY_STATUS_ALL = 7
        const val NOT_CONTACTED_OLDER_THAN = "notContactedOlderThan"
        const val BM_CUSTOMER_TYPE_ID = "bmCustomerTypeId"
    }
}
