/*
 * Holds the full detail of one activity, including its customer, contact, division, follow-up and
 * parent-activity data, as a Java-serializable data class whose body properties are read-only to
 * callers.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable
import java.util.Date

/**
 * Only these four constructor values take part in the generated equals, hashCode, toString and
 * copy. Two details with the same status, system, division and activity id compare equal even if
 * their notes or dates differ.
 */
data class ActivityDetail(val statusId: Int, val systemId: Int, val division: String,
                          val activityId: Int) : Serializable {
    /**
     * Strips trailing whitespace only, so "C100   " becomes "C100" while leading spaces stay; a
     * null customerNo gives null.
     */
    val customerNoString: String?
        get() = customerNo?.trimEnd()

    var activityStatusDescription: String? = null
        private set
    var activityTypeDesc: String? = null
        private set
    var callEndDateTime: Date? = null
        private set
    var callStartDateTime: Date? = null
        private set
    var contactId: Int? = null
        private set
    var contactName: String? = null
        private set
    var contactType: String? = null
        private set
    var customerAssignedToMeInd: Int? = null
        private set
    var customerName: String? = null
        private set
    var customerNo: String? = null
        private set
    var divisionId: Int? = null
        private set
    var divisionName: String? = null
        private set
    var enterDate: Date? = null
        private set
    var followUpActivityId: Int? = null
        private set
    var followUpStatusId: Int? = null
        private set
    var followupCallDate: Date? = null
        private set
    var followupSubject: String? = null
        private set
    var followupType: String? = null
        private set
    var followupTypeDesc: String? = null
        private set
    var followupNotes: String? = null
        private set
    var notes: String? = null
        private set
    var mainPurposeId: Int? = null
        private set
    var mainPurpose: String? = null
        private set
    var subject: String? = null
        private set
    var isAllDayEventInd: Int? = null
        private set
    var type: String? = null
        private set

    var owner: String? = null
        private set
    var parentActivityId: Int? = null
        private set
    var parentActivityDate: Date? = null
        private set
    var xuid: Int? = null
        private set
    var oppNo: Int? = null
        private set
}
