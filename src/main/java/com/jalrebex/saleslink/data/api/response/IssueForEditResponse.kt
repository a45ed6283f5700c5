/*
 * Gathers the option lists used when editing an issue: contacts, countries and states, sales reps,
 * branches, and product, status and classification codes. Each list is nullable, starts as null
 * and has a private setter, so other classes can read it but not assign it. Callers must therefore
 * null-check every list before use. Common response fields come from BaseResponse.
 */
package com.jalrebex.saleslink.data.api.response

import com.jalrebex.saleslink.data.api.model.BaseModelItem
import com.jalrebex.saleslink.data.api.model.BrandItem
import com.jalrebex.saleslink.data.api.model.CommodityItems
import com.jalrebex.saleslink.data.api.model.CustomerConfiguration
import com.jalrebex.saleslink.data.api.model.Division
import com.jalrebex.saleslink.data.api.model.FamilyItem
import com.jalrebex.saleslink.data.api.model.FunctionalAreaItem
import com.jalrebex.saleslink.data.api.model.ServiceTypeItem
import com.jalrebex.saleslink.data.api.model.TypeCodeItem
import com.jalrebex.saleslink.data.api.model.issue.BranchItem
import com.jalrebex.saleslink.data.api.model.issue.IssueTypeItem
import com.jalrebex.saleslink.data.api.model.issue.PriorityItem
import com.jalrebex.saleslink.data.api.model.issue.ReasonItem
import com.jalrebex.saleslink.data.api.model.issue.SourceItem
import com.jalrebex.saleslink.data.api.model.issue.StatusItem
import com.jalrebex.saleslink.data.login.SalesRepData

class IssueForEditResponse : BaseResponse() {
    /**
     * Contacts reuse the ContactItem type nested in LeadOppForEditResponse, so any change to that
     * type also changes this list.
     */
    var contactItems: List<LeadOppForEditResponse.ContactItem>? = null
        private set

    /**
     * Country and state-province entries use types nested in CustomerConfiguration.
     */
    var countryItems: List<CustomerConfiguration.CountryItem>? = null
        private set

    var stateProvinceItems: List<CustomerConfiguration.StateProvinceItem>? = null
        private set

    /**
     * Reps use SalesRepData from the login package.
     */
    var repItems: List<SalesRepData>? = null
        private set

    var branchItems: List<BranchItem>? = null
        private set

    var baseModelItems: List<BaseModelItem>? = null
        private set

    var divisionItems: List<Division>? = null
        private set

    /**
     * Status, source, priority, reason and issue-type entries use the issue-specific model types.
     */
    var statusItems: List<StatusItem>? = null
        private set

    var sourceItems: List<SourceItem>? = null
        private set

    var priorityItems: List<PriorityItem>? = null
        private set

    var reasonItems: List<ReasonItem>? = null
        private set

    var familyItems: List<FamilyItem>? = null
        private set

    var brandItems: List<BrandItem>? = null
        private set

    var typeCodeItems: List<TypeCodeItem>? = null
        private set

    var commodityItems: List<CommodityItems>? = null
        private set

    var issueTypeItems: List<IssueTypeItem>? = null
        private set

    var functionalAreaItems: List<FunctionalAreaItem>? = null
        private set

    var serviceTypeItems: List<ServiceTypeItem>? = null
        private set
}
