/*
 * Carries what an edit screen for a lead or opportunity needs: customer divisions, contact types
 * and addresses sit at the top level, while the pick lists sit in a private nested configuration
 * block. Each public list getter reads through that block and gives null when the block is
 * missing. The nested item classes describe one row of each list. loginRep reduces the block's rep
 * list to a single rep.
 */
package com.jalrebex.saleslink.data.api.response

import com.jalrebex.saleslink.data.api.model.ContactType
import com.jalrebex.saleslink.data.api.model.CustomerAddress
import com.jalrebex.saleslink.data.api.model.CustomerConfiguration
import com.jalrebex.saleslink.data.api.model.Division
import com.jalrebex.saleslink.data.api.model.issue.BranchItem
import com.jalrebex.saleslink.data.login.SalesRepData
import java.io.Serializable

class LeadOppForEditResponse : BaseResponse() {

    val customerDivision: List<Division>? = null

    val contactType: List<ContactType>? = null

    val customerAddress: List<CustomerAddress>? = null

    /**
     * Private, so callers reach it only through the getters below; if it is null, every delegating
     * getter and loginRep give null.
     */
    private val leadConfiguration: LeadConfiguration? = null

    val repItems: List<SalesRepData>?
        get() = leadConfiguration?.repItems

    val sourceItems: List<OppSourceItem>?
        get() = leadConfiguration?.sourceItems

    val campaignItems: List<CampaignItem>?
        get() = leadConfiguration?.campaignItems

    val oppTypeItems: List<OppTypeItem>?
        get() = leadConfiguration?.oppTypeItems

    val classificationItems: List<ClassificationItems>?
        get() = leadConfiguration?.classificationItems

    val stageItems: List<StageItem>?
        get() = leadConfiguration?.stageItems

    /**
     * The public name differs from the block's field, which is named oppReason.
     */
    val oppReasonItems: List<OppReasonItem>?
        get() = leadConfiguration?.oppReason

    val divisionItems: List<Division>?
        get() = leadConfiguration?.divisionItems

    val branchItems: List<BranchItem>?
        get() = leadConfiguration?.branchItems

    val contactItems: List<ContactItem>?
        get() = leadConfiguration?.contactItems

    val pseTypeItems: List<PseTypeItems>?
        get() = leadConfiguration?.pseTypeItems

    val countryItems: List<CustomerConfiguration.CountryItem>?
        get() = leadConfiguration?.countryItems

    val stateProvinceItems: List<CustomerConfiguration.StateProvinceItem>?
        get() = leadConfiguration?.stateProvinceItems

    // First entry of the configured login reps, if any
    val loginRep: SalesRepData?
        get() {
            val loginRep = leadConfiguration?.loginRep
            // The isNotEmpty check stops get(0) from throwing on an empty list. A missing list and
            // an empty list both give null; with reps [a, b] only a is returned.
            return if (loginRep != null && loginRep.isNotEmpty()) loginRep.get(0) else null
        }

    /**
     * Mirrors the nested configuration block field for field; loginRep is kept as a list here even
     * though only its first entry is exposed.
     */
    private class LeadConfiguration {
        val repItems: List<SalesRepData>? = null

        val sourceItems: List<OppSourceItem>? = null

        val campaignItems: List<CampaignItem>? = null

        val oppTypeItems: List<OppTypeItem>? = null

        val classificationItems: List<ClassificationItems>? = null

        val stageItems: List<StageItem>? = null

        val oppReason: List<OppReasonItem>? = null

        val divisionItems: List<Division>? = null

        val branchItems: List<BranchItem>? = null

        val contactItems: List<ContactItem>? = null

        val pseTypeItems: List<PseTypeItems>? = null

        val countryItems: List<CustomerConfiguration.CountryItem>? = null

        val stateProvinceItems: List<CustomerConfiguration.StateProvinceItem>? = null

        val loginRep: List<SalesRepData>? = null
    }

    /**
     * Links a source to its group; the group description may be null, while the source description
     * defaults to an empty string.
     */
    class OppSourceItem {
        val oppSourceGroupId: Int = 0
        val oppSourceId: Int = 0
        val oppSourceGroupDesc: String? = null
        val oppSourceDesc: String=""
    }

    /**
     * oppTypeId is a nullable String here but an Int in OppTypeItem, so matching a campaign to an
     * opportunity type needs a conversion.
     */
    class CampaignItem {
        var division: String? = null
        var campaignId: Int = 0
        var campaignName: String = ""
        var rs_Type: String? = null
        var oppTypeId: String? = null
    }

    class OppTypeItem {
        val oppTypeId: Int = 0
        val oppTypeDesc: String = ""
        val allPrimaryProductItemInd: Int = 0
        val multiProductItemInd: Int = 0
        val stageChangeInd: Int = 0
        val quoteSystemId: Int = 0
        val division: String? = null
        val divisionName: String? = null
    }

    class ClassificationItems {
        val classificationId: Int = 0
        val classificationDesc: String? = null
    }

    class StageItem {
        val stageId: Int = 0
        val stageName: String = ""
    }

    class OppReasonItem {
        /**
         * Opportunity reason name
         */
        val reasonName: String = ""

        /**
         * Stage identifier associated with the opportunity
         */
        val stageId: Int = 0

        /**
         * Opportunity reason identifier
         */
        val reasonId: Int = 0

        /**
         * Held as an Int rather than a Boolean; this class gives no meaning to its values.
         */
        val commentRequired: Int = 0
    }

    /**
     * Serializable, and every field is a String or an Int, so instances can go through Java
     * serialization. phone and email are val, so Kotlin code outside this class cannot change
     * them.
     */
    class ContactItem : Serializable {
        var division: String? = null

        var contactId: Int = 0
        var contactName: String = ""
        var contactType: String? = null
        val phone: String? = null
        val email: String? = null
    }

    /**
     * Serializable like ContactItem; both fields are mutable.
     */
    class PseTypeItems : Serializable {
        var pseTypeId: Int = 0
        var pseTypeDesc: String? = null
    }
}
