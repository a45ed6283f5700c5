/*
 * Models one suggestion alert for a customer and maps its integer alert code to display data. The
 * code is turned into a SuggestionType by its position in the enum. The label, colour and icon
 * getters each branch on that type, so all of them depend on the code being in range. Every
 * derived value is recomputed on each access, and top is the only state kept outside the
 * constructor.
 */
package com.jalrebex.saleslink.data.api.model.suggestions

import com.jalrebex.saleslink.R

import java.io.Serializable
import java.util.Date

data class Suggestion(
    var suggestionAlertText: String,
    var customerName: String?, //customer name associated with suggestion - can be null
    var alertTypeCode: Int,
    var rank: Int,
    var customerNo: String,
    var division: String,
    var alertId: Int,
    var suggestionId: Int,
    var suggestionCreateDate: Date,
    var viewed: Int) : Serializable {
    /**
     * Not a constructor parameter, so it is left out of equals, hashCode, copy and toString.
     */
    var top = false

    /**
     * The code is 1-based: 1 gives CUSTOMER_ISSUE and 9 gives UNREVIEWED_UCC. Because values() is
     * indexed directly, 0 or anything above 9 throws ArrayIndexOutOfBoundsException.
     */
    val alertType: SuggestionType
        get() = SuggestionType.values()[alertTypeCode - 1]

    /**
     * Declaration order is the mapping for alertTypeCode, so reordering or inserting constants
     * changes which type every stored code means.
     */
    enum class SuggestionType {
        CUSTOMER_ISSUE, SERVICE_LETTER, OVERDUE_OPPORTUNITY, OVERDUE_LEAD, OPPORTUNITY_PAST_DELIVERY, OVERDUE_PAR, EXPIRING_WARRANTY, EXPIRING_CSA, UNREVIEWED_UCC
    }

    /**
     * This when is exhaustive over the enum, so adding a constant fails to compile until a label
     * is added here.
     */
    val typeName: String
        get() = when (alertType) {
            Suggestion.SuggestionType.SERVICE_LETTER -> "SERVICE LETTER"
            Suggestion.SuggestionType.CUSTOMER_ISSUE -> "CUSTOMER ISSUE"
            Suggestion.SuggestionType.OVERDUE_OPPORTUNITY -> "OVERDUE OPPORTUNITY"
            Suggestion.SuggestionType.OVERDUE_LEAD -> "OVERDUE LEAD"
            Suggestion.SuggestionType.OPPORTUNITY_PAST_DELIVERY -> "OPPORTUNITY PAST DELIVERY"
            Suggestion.SuggestionType.OVERDUE_PAR -> "OVERDUE PAR"
            Suggestion.SuggestionType.EXPIRING_WARRANTY -> "EXPIRING WARRANTY"
            Suggestion.SuggestionType.EXPIRING_CSA -> "EXPIRING CSA"
            Suggestion.SuggestionType.UNREVIEWED_UCC -> "UNREVIEWED UCC"
        }

    /**
     * Returns a colour resource id, not a resolved colour, and several types share black.
     */
    val associatedColor: Int
        get() {
            return when (alertType) {
                Suggestion.SuggestionType.SERVICE_LETTER -> R.color.black
                Suggestion.SuggestionType.CUSTOMER_ISSUE -> R.color.suggestion_blue
                Suggestion.SuggestionType.OVERDUE_OPPORTUNITY -> R.color.suggestion_green
                Suggestion.SuggestionType.OVERDUE_LEAD -> R.color.suggestion_yellow
                Suggestion.SuggestionType.OPPORTUNITY_PAST_DELIVERY -> R.color.suggestion_orange
                Suggestion.SuggestionType.OVERDUE_PAR -> R.color.suggestion_red
                Suggestion.SuggestionType.EXPIRING_WARRANTY -> R.color.black
                Suggestion.SuggestionType.EXPIRING_CSA -> R.color.black
                Suggestion.SuggestionType.UNREVIEWED_UCC -> R.color.black
            }
        }

    /**
     * Returns a drawable resource id, and types without a dedicated icon share ic_list.
     */
    val associatedIcon: Int
        get() {
            return when (alertType) {
                Suggestion.SuggestionType.SERVICE_LETTER -> R.drawable.ic_list
                Suggestion.SuggestionType.CUSTOMER_ISSUE -> R.drawable.ic_customer_issue
                Suggestion.SuggestionType.OVERDUE_OPPORTUNITY -> R.drawable.ic_overdue_opportunity
                Suggestion.SuggestionType.OVERDUE_LEAD -> R.drawable.ic_overdue_lead
                Suggestion.SuggestionType.OPPORTUNITY_PAST_DELIVERY -> R.drawable.ic_opportunity_past_delivery
                Suggestion.SuggestionType.OVERDUE_PAR -> R.drawable.ic_overdue_par
                Suggestion.SuggestionType.EXPIRING_WARRANTY -> R.drawable.ic_list
                Suggestion.SuggestionType.EXPIRING_CSA -> R.drawable.ic_list
                Suggestion.SuggestionType.UNREVIEWED_UCC -> R.drawable.ic_list
            }
        }
}
