/*
 * Holds one issue record as Gson reads it from JSON. Each @SerializedName ties a server key to a
 * property. The implicit no-argument constructor lets Gson run the initializers first, so a
 * missing key keeps the default shown, while an explicit JSON null overwrites it. Most setters are
 * internal, so outside this module most fields are read-only. The @get:JvmName annotations fix the
 * getter names Java callers see. IssueDetailPackage nests this record as its header.
 * getStatusStringId is the only logic: it turns the status id into a string resource.
 */
package com.jalrebex.saleslink.data.api.model

import com.google.gson.annotations.SerializedName
import com.jalrebex.saleslink.R

import java.io.Serializable
import java.util.Date

class IssueDetail : Serializable {

    /**
     * Both constants equal the Kotlin property names of the two Date fields, enterDate and
     * dateOpened, not their JSON keys EnterDate and DateOpened. Code that looks a field up by
     * these strings uses the property spelling, so renaming either property means updating its
     * constant.
     */
    companion object {
        const val KEYPATH_ENTER_DATE = "enterDate"
        const val KEYPATH_DATE_OPENED = "dateOpened"
    }

    /**
     * This is a primitive Int defaulting to 0, so a missing IssueNo key yields 0 rather than null,
     * unlike the nullable String id fields below.
     */
    @SerializedName("IssueNo")
    @get:JvmName("getIssueNo")
    var issueNo: Int = 0
        internal set

    @SerializedName("Subject")
    @get:JvmName("getSubject")
    var subject: String? = null
        internal set

    @SerializedName("TypeID")
    @get:JvmName("getTypeId")
    var typeId: String? = null
        internal set

    @SerializedName("TypeDesc")
    @get:JvmName("getTypeDesc")
    var typeDesc: String? = null
        internal set

    @SerializedName("ReasonID")
    @get:JvmName("getReasonId")
    var reasonId: String? = null
        internal set

    @SerializedName("ReasonDesc")
    @get:JvmName("getReasonDesc")
    var reasonDesc: String? = null
        internal set

    @SerializedName("PriorityID")
    @get:JvmName("getPriorityId")
    var priorityId: String? = null
        internal set

    @SerializedName("PriorityDesc")
    @get:JvmName("getPriorityDesc")
    var priorityDesc: String? = null
        internal set

    @SerializedName("PriorityLevelA")
    @get:JvmName("getPriorityLevelA")
    var priorityLevelA: String? = null
        internal set

    @SerializedName("StatusID")
    @get:JvmName("getStatusId")
    var statusId: String? = null
        internal set

    @SerializedName("StatusDesc")
    @get:JvmName("getStatusDesc")
    var statusDesc: String? = null
        internal set

    @SerializedName("SourceID")
    @get:JvmName("getSourceId")
    var sourceId: String? = null
        internal set

    @SerializedName("SourceDesc")
    @get:JvmName("getSourceDesc")
    var sourceDesc: String? = null
        internal set

    @SerializedName("OriginatorXUID")
    @get:JvmName("getOriginatorXUId")
    var originatorXUId: String? = null
        internal set

    @SerializedName("OriginatorFirstName")
    @get:JvmName("getOriginatorFirstName")
    var originatorFirstName: String? = null
        internal set

    @SerializedName("OriginatorLastName")
    @get:JvmName("getOriginatorLastName")
    var originatorLastName: String? = null
        internal set

    @SerializedName("OriginatorEmail")
    @get:JvmName("getOriginatorEmail")
    var originatorEmail: String? = null
        internal set

    @SerializedName("OwnerXUID")
    @get:JvmName("getOwnerXUId")
    var ownerXUId: String? = null
        internal set

    @SerializedName("OwnerFirstName")
    @get:JvmName("getOwnerFirstName")
    var ownerFirstName: String? = null
        internal set

    @SerializedName("OwnerLastName")
    @get:JvmName("getOwnerLastName")
    var ownerLastName: String? = null
        internal set

    @SerializedName("OwnerEmail")
    @get:JvmName("getOwnerEmail")
    var ownerEmail: String? = null
        internal set

    /**
     * The JSON key is DaysOpen, while the property and its Java getter say daysOpened. The count
     * arrives as a String, so callers parse it before doing any arithmetic.
     */
    @SerializedName("DaysOpen")
    @get:JvmName("getDaysOpened")
    var daysOpened: String? = null
        internal set

    /**
     * Gson builds this Date from the DateOpened key. KEYPATH_DATE_OPENED names this property, and
     * it stays null when the key is absent.
     */
    @SerializedName("DateOpened")
    @get:JvmName("getDateOpened")
    var dateOpened: Date? = null
        internal set

    @SerializedName("Description")
    @get:JvmName("getDescription")
    var description: String? = null
        internal set

    /**
     * Unlike its neighbours, this key begins with a lowercase n. Gson matches keys exactly, so the
     * spelling must stay as written.
     */
    @SerializedName("nOpenedStatus")
    @get:JvmName("getOpenedStatus")
    var openedStatus: String? = null
        internal set

    @SerializedName("CustomerNo")
    @get:JvmName("getCustomerNo")
    var customerNo: String? = null
        internal set

    /**
     * This is filled from the DivisionNo key, but both the property and its Java getter are named
     * division.
     */
    @SerializedName("DivisionNo")
    @get:JvmName("getDivision")
    var division: String? = null
        internal set

    @SerializedName("CustomerName")
    @get:JvmName("getCustomerName")
    var customerName: String? = null
        internal set

    /**
     * From here through postalCode the fields keep public setters and default getters. Any caller
     * can overwrite the address parts, unlike the internal-set fields around them.
     */
    @SerializedName("Address")
    var address: String? = null

    @SerializedName("City")
    var city: String? = null

    @SerializedName("CountryName")
    var countryName: String? = null

    @SerializedName("CountryCode")
    var countryCode: String? = null

    @SerializedName("ProvinceState")
    var provinceState: String? = null

    @SerializedName("ProvinceStateName")
    var provinceStateName: String? = null

    @SerializedName("PostalCode")
    var postalCode: String? = null

    @SerializedName("Phone")
    @get:JvmName("getPhone")
    var phone: String? = null
        internal set

    @SerializedName("Email")
    @get:JvmName("getEmail")
    var email: String? = null
        internal set

    @SerializedName("BranchNo")
    @get:JvmName("getBranchNo")
    var branchNo: String? = null
        internal set

    @SerializedName("BranchName")
    @get:JvmName("getBranchName")
    var branchName: String? = null
        internal set

    /**
     * Both indicator fields arrive as Strings here, whereas LeadOpportunity reads
     * CustomerAssignedToMeInd as an Int. Values from the two models need converting before they
     * can be compared.
     */
    @SerializedName("CustomerAssignedToMeInd")
    @get:JvmName("getCustomerAssignedToMeInd")
    var customerAssignedToMeInd: String? = null
        internal set

    @SerializedName("CustomerAccessInd")
    @get:JvmName("getCustomerAccessInd")
    var customerAccessInd: String? = null
        internal set

    @SerializedName("SystemID")
    @get:JvmName("getSystemId")
    var systemId: String? = null
        internal set

    @SerializedName("EnterDate")
    @get:JvmName("getEnterDate")
    var enterDate: Date? = null
        internal set

    @SerializedName("EnterXUID")
    @get:JvmName("getEnterXUId")
    var enterXUId: String? = null
        internal set

    @SerializedName("EnterFirstName")
    @get:JvmName("getEnterFirstName")
    var enterFirstName: String? = null
        internal set

    @SerializedName("EnterLastName")
    @get:JvmName("getEnterLastName")
    var enterLastName: String? = null
        internal set

    @SerializedName("EnterEmail")
    @get:JvmName("getEnterEmail")
    var enterEmail: String? = null
        internal set

    @SerializedName("EnterAppID")
    @get:JvmName("getEnterAppId")
    var enterAppId: String? = null
        internal set

    @SerializedName("EnterAppName")
    @get:JvmName("getEnterAppName")
    var enterAppName: String? = null
        internal set

    @SerializedName("ChangeDate")
    @get:JvmName("getChangeDate")
    var changeDate: Date? = null
        internal set

    @SerializedName("ChangeXUID")
    @get:JvmName("getChangeXUId")
    var changeXUId: String? = null
        internal set

    @SerializedName("ChangeFirstName")
    @get:JvmName("getChangeFirstName")
    var changeFirstName: String? = null
        internal set

    @SerializedName("ChangeLastName")
    @get:JvmName("getChangeLastName")
    var changeLastName: String? = null
        internal set

    @SerializedName("ChangeEmail")
    @get:JvmName("getChangeEmail")
    var changeEmail: String? = null
        internal set

    @SerializedName("ChangeAPPID")
    @get:JvmName("getChangeAppId")
    var changeAppId: String? = null
        internal set

    @SerializedName("ChangeAPPName")
    @get:JvmName("getChangeAppName")
    var changeAppName: String? = null
        internal set

    @SerializedName("DivisionName")
    @get:JvmName("getDivisionName")
    var divisionName: String? = null
        internal set

    /**
     * This is a nullable Int with a public setter and a default of 0. An absent ContactID leaves
     * 0, while an explicit JSON null stores null, so both values can occur.
     */
    @SerializedName("ContactID")
    var contactId: Int? = 0

    @SerializedName("CustomerContactName")
    @get:JvmName("getCustomerContactName")
    var customerContactName: String? = null
        internal set

    /**
     * Parses statusId to an Int and picks a string resource: 1 gives open, 2 resolved and 4
     * cancelled. A null id, or any other number such as 3, falls to unknown.
     */
    fun getStatusStringId(): Int {

        // toInt runs only when statusId is non-null. A non-numeric value, such as a blank string,
        // throws NumberFormatException before the when can reach the unknown branch.
        return when (statusId?.toInt()) {
            1 -> R.string.open
            2 -> R.string.resolved
            4 -> R.string.cancelled
            else -> R.string.unknown
        }
    }
}
