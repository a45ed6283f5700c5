/*
 * Turns the server's list of global configuration key/value pairs into a typed mobile config
 * object. getFinalConfig looks up each item's key in conversionMap and rewrites the dotted target
 * path so that each segment is a Kotlin property name, using propertyName. It then writes the
 * value into a nested map at that path with setValueForKeyPath. The strings "true" and "false"
 * become Booleans on the way in, and every other value stays a string. Moshi then reads the
 * finished map as if it were parsed JSON, so the converted path segments must match the model's
 * property names for a value to land.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.globalConfigMapping

import com.squareup.moshi.Moshi
import com.jalrebex.dynamicforms.Extensions.setValueForKeyPath
import com.jalrebex.saleslink.data.api.MobileConfigKeyFromGlobalConfig
import com.jalrebex.saleslink.data.api.mobileKeyConfig.model.GlobalConfigurationResponseModel

/**
 * conversionMap alone decides which global keys reach the mobile config, and a key missing from it
 * is dropped without notice. Lookups are exact and case-sensitive, so the "ckSlCommon" and
 * "ckSLCommon" prefixes are different keys and must match the server's spelling. Targets are
 * written in PascalCase and converted segment by segment at lookup time, so a new entry should
 * follow the casing of its neighbours.
 */
object ConfigKeyMapping {
    // Maps global configuration keys to key paths in the mobile config
    val conversionMap: Map<String, String> = mapOf(
        "ckGlobal.InfluencerPAR" to "influencerPAR",
        "ckSlCommon.Opportunity.NewCustomer.Contact.Phone.Mandatory" to "Opportunities.Forms.Compose.Phone.required",
        "ckCommon.Opportunity.Branch.Mandatory" to "Opportunities.Forms.Compose.Branch.required",
        "ckCommon.LeadOpportunity.Campaign.Mandatory" to "Opportunities.Forms.Compose.Campaign.required",
        "ckCommon.Opportunity.Comment.ShowType" to "Opportunities.Forms.Compose.Comment.options",
        "ckCommon.Opportunity.ProbabilityOfClosing.ShowType" to "Opportunities.Forms.Compose.ProbabilityOfClosing.options",
        "ckCommon.OpportunityNLead.OppType.Rent.Classification.ShowType" to "Opportunities.Forms.Compose.Classification.options",
        "CompatibilityCodeDependency" to "CompatibilityCodeDependency",
        "ckSlCommon.Opportunity.Customer.Contact.Mandatory" to "Opportunities.Forms.Compose.Contact.required",
        "ckSlCommon.Opportunity.NewCustomer.Contact.City.Mandatory" to "Opportunities.Forms.Compose.City.required",
        "ckSlCommon.Opportunity.NewCustomer.Contact.PostalCode.Mandatory" to "Opportunities.Forms.Compose.PostalCode.required",
        "ckCommon.Opportunity.EstOrderDate.ShowType" to "Opportunities.Forms.Compose.EstimatedOrderDate",
        "ckCommon.Opportunity.Won.Reason.ShowType" to "Opportunities.Forms.Compose.Reason",
        "ckCommon.Opportunity.Product.Category.Mandatory" to "Opportunities.Forms.Compose.Product.Category.required",
        "ckCommon.Opportunity.Product.Description.Mandatory" to "Opportunities.Forms.Compose.Product.Description.required",
        "ProductAreaRequired" to "Opportunities.Forms.Compose.Product.Area.required",
        "ProductBaseModelRequired" to "Opportunities.Forms.Compose.Product.BaseModel.required",
        "ProductFamilyRequired" to "Opportunities.Forms.Compose.Product.Family.required",
        "DefaultCurrencySign" to "Opportunities.Forms.Compose.Product.DefaultCurrencySign",
        "ckGlobal.NonERPCustomerNo.Label" to "Opportunities.Forms.Compose.Product.tempCustomerNumberLabel",
        "ckCommon.Opportunity.Model.Show" to "Opportunities.Forms.Compose.Product.Model",
        "ckCommon.Opportunity.CATType.Show" to "Opportunities.Forms.Compose.CATType",

        "ShowIssueModule" to "Issues.enabled",
        "DisableNewIssue" to "Issues.AddIssues.disabled",

        "ckCommon.EquipmentAddEdit.FPC.Mandatory" to "EquipmentAddEdit.FPC",
        "ckCommon.EquipmentAddEdit.CompatCode.Mandatory" to "EquipmentAddEdit.CompatCode",
        "ckCommon.EquipmentAddEdit.EquipNum.Mandatory" to "EquipmentAddEdit.EquipNum",
        "ckCommon.EquipmentAddEdit.ServiceMeter.Mandatory" to "EquipmentAddEdit.ServiceMeter",
        "ckCommon.EquipmentAddEdit.IndustryCode.Mandatory" to "EquipmentAddEdit.IndustryCode",
        "ckCommon.EquipmentAddEdit.ApplicationCode.Mandatory" to "EquipmentAddEdit.ApplicationCode",
        "ckCommon.EquipmentAddEdit.PrincipleWorkCode.Mandatory" to "EquipmentAddEdit.PrincipleWorkCode",
        "ckCommon.EquipmentAddEdit.AnnualUseHours.Mandatory" to "EquipmentAddEdit.AnnualUseHours",
        "ckCommon.EquipmentAddEdit.Location.Mandatory" to "EquipmentAddEdit.Location",
        "ckCommon.Customer.EquipmentAddEdit.Notes.Show" to "EquipmentAddEdit.Notes",
        "ckCommon.EquipmentAddEdit.YearOfManuf.Mandatory" to "EquipmentAddEdit.YearOfManuf",
        "ckCommon.EquipmentAddEdit.PurchaseDate.Mandatory" to "EquipmentAddEdit.PurchaseDate",
        "ckCommon.EquipmentAddEdit.Territory.Mandatory" to "EquipmentAddEdit.Territory",
        "ckCommon.Customer.EquipmentAddEdit.ActivityIndicator.Show" to "EquipmentAddEdit.ActivityIndicator",
        "ckCommon.Customer.EquipmentList.ActivityIndicator.Show" to "EquipmentAddEdit.ShowActivityIndicatorDetail",
        "ckCommon.EquipmentAddEdit.Territory.Default" to "EquipmentAddEdit.DefaultTerritory",
        "ckCommon.Customer.EquipmentAddEdit.VerifiedDate.Show" to "EquipmentAddEdit.VerifiedDate",

        "HideInventory" to "Inventory.EquipmentAttachmentLists.disabled",
        "Inventory.Hierarchy.Company.Filter.Show" to "Inventory.ShowCompanyFilter",

        "ckSalesLink.Search.TradingName.LegalName" to "Customers.Forms.Compose.TradingName.required",
        "ckSLCommon.CustomerProspect.Mandatory.Address1" to "Customers.Forms.Compose.Address1.required",
        "ckSLCommon.CustomerProspect.Mandatory.Address2" to "Customers.Forms.Compose.Address2.required",
        "ckSLCommon.CustomerProspect.Mandatory.Address3" to "Customers.Forms.Compose.Address3.required",
        "ckSLCommon.CustomerProspect.Mandatory.PhysicalAddress1" to "Customers.Forms.Compose.PhysicalAddress1.required",
        "ckSLCommon.CustomerProspect.Mandatory.Phone" to "Customers.Forms.Compose.Phone.required",
        "ckSLCommon.CustomerProspect.Mandatory.Fax" to "Customers.Forms.Compose.Fax.required",
        "DivisionRequired" to "Customers.Forms.Compose.Division.required",
        "ckSLCommon.CustomerProspect.Mandatory.City" to "Customers.Forms.Compose.City.required",
        "ckSLCommon.CustomerProspect.Mandatory.County" to "Customers.Forms.Compose.County.required",
        "ckSlCommon.Customer.County.Show" to "Customers.Forms.Compose.ShowCounty",
        "ckSLCommon.CustomerProspect.Mandatory.Country" to "Customers.Forms.Compose.Country.required",
        "ckSLCommon.CustomerProspect.Mandatory.PostalCode" to "Customers.Forms.Compose.PostalCode.required",
        "ckSLCommon.CustomerProspect.Mandatory.ProvState" to "Customers.Forms.Compose.ProvState.required",
        "ckSLCommon.CustomerProspect.Mandatory.PhysicalCity" to "Customers.Forms.Compose.PhysicalCity.required",
        "ckSLCommon.CustomerProspect.Mandatory.PhysicalPostalCode" to "Customers.Forms.Compose.PhysicalPostalCode.required",
        "ckSLCommon.CustomerProspect.Mandatory.PhysicalProvState" to "Customers.Forms.Compose.PhysicalProvState.required",
        "ckSLCommon.CustomerProspect.Edit.Mandatory.Email" to "Customers.Forms.Compose.ShowEmail",
        "AddressRequired" to "Customers.Forms.Compose.Address.required",
        "ckSLCommon.CustomerProspect.Mandatory.StoreNo" to "Customers.Forms.Compose.Branch.required",
        "ckSLCommon.CustomerProspect.Mandatory.StoreNo" to "Customers.Forms.Compose.BranchNumber.required",

        "ckSLCommon.CustomerProspect.Influencer.Address1.Mandatory" to "Contacts.Forms.Compose.Address.required",
        "ckSLCommon.CustomerProspect.Influencer.Address2.Mandatory" to "Contacts.Forms.Compose.Address2.required",
        "ckSLCommon.CustomerProspect.Influencer.Address3.Mandatory" to "Contacts.Forms.Compose.Address3.required",
        "CountryRequired" to "Contacts.Forms.Compose.Country.required",
        "ckSLCommon.CustomerProspect.Influencer.City.Mandatory" to "Contacts.Forms.Compose.City.required",
        "ckSLCommon.CustomerProspect.Influencer.State.Mandatory" to "Contacts.Forms.Compose.State.required",
        "ckSLCommon.CustomerProspect.Mandatory.Influencer.PostalCode" to "Contacts.Forms.Compose.PostalCode.required",
        "ContactPhoneRequired" to "Contacts.Forms.Compose.Phone.required",
        "ckSLCommon.CustomerProspect.Mandatory.InfluencerTitle" to "Contacts.Forms.Compose.Title.required",
        "ckSLCommon.CustomerProspect.Mandatory.InfluencerType" to "Contacts.Forms.Compose.Type.required",
        "ckGlobal.DealerCountry" to "Contacts.Forms.Compose.DefaultCountry",
        "ckSalesLink.Influencer.MiddleName.Show" to "Contacts.Forms.Compose.MiddleName.options",
        "ckSalesLink.Influencer.ShowInfluecerTitle" to "Contacts.Forms.Compose.ShowTitle",
        "ckSLCommon.CustomerProspect.Mandatory.Email" to "Contacts.Forms.Compose.Email.required",
        "ckSLCommon.CustomerProspect.Influencer.InternationalDialCode" to "Contacts.Forms.Compose.InternationalDialCode.required",
        "ckSalesLink.Influencer.Phone.Numerical" to "Contacts.Forms.Compose.NumericalPhone",

        "FollowupActivityDefaultValue" to "FollowupActivityDefaultValue",
        "ActivitySubject" to "Activities.Forms.Compose.Subject.source",
        "ActivityTypeRequired" to "Activities.Forms.Compose.Type.required",
        "ckSLCommon.Activity.ImportantNotesOrInformation.Mandatory" to "Activities.Forms.Compose.Notes.options",
        "ckSlCommon.Activity.PurposeMandatory" to "Activities.Forms.Compose.PurposeMandatory",
        "ckSlCommon.AddActivitiy.PAR0.Value" to "PAR0",
        "ckSlCommon.Activity.ContactMandatory" to "Activities.Forms.Compose.Contact.required",
        "ckSlCommon.CatCss.CompetitorModel.AddDirectly.Show" to "ShowDealerModel",
    )

    /**
     * The model's property for a key path segment, named as Kotlin names a Java getter's property:
     * "Opportunities" is read as "opportunities", "CATType" as "catType", "FPC" as "fpc".
     */
    private fun propertyName(segment: String): String {
        // Takes the run of leading capitals and branches on its shape. When the run reaches the
        // end of the segment, or stops at a character that isn't lowercase, the whole run is
        // lowered and the rest is kept, so "PAR0" becomes "par0".
        val capitals = segment.takeWhile { it.isUpperCase() }
        return when {
            // With zero or one leading capital only the first character is lowered: "required" is
            // unchanged, "InfluencerPAR" becomes "influencerPAR", and an empty segment stays
            // empty.
            capitals.length <= 1 -> segment.replaceFirstChar { it.lowercaseChar() }
            // When a lowercase letter follows the run, the run's last capital starts the next word
            // and keeps its case: in "CATType" the run is "CATT", "CAT" is lowered and "Type" is
            // kept.
            capitals.length < segment.length && segment[capitals.length].isLowerCase() ->
                capitals.dropLast(1).lowercase() + segment.substring(capitals.length - 1)
            else -> capitals.lowercase() + segment.substring(capitals.length)
        }
    }

    /**
     * A null response or a null list still gives an empty map, and that map is passed to Moshi
     * instead of returning null early. Items whose key isn't in conversionMap, or whose value is
     * null, are skipped, so the result holds only values the server sent for mapped keys.
     */
    fun getFinalConfig(globalConfigurationResponse: GlobalConfigurationResponseModel?): MobileConfigKeyFromGlobalConfig? {
        val dictionaryResponse = mutableMapOf<String, Any>()
        globalConfigurationResponse?.appConfigList?.onEach { responseItem ->
            val keys = conversionMap[responseItem.key]?.split(".")?.joinToString(".") { propertyName(it) }
            keys?.let { k ->
                responseItem.value?.let { value ->
                    // "true"/"false" are stored as booleans, anything else as the raw string
                    if (value == "true") {
                        // The converted path is passed, so the nested map's keys are the
                        // camel-case property names and not the PascalCase targets written in
                        // conversionMap.
                        dictionaryResponse.setValueForKeyPath(true, k)
                    } else if (value == "false") {
                        dictionaryResponse.setValueForKeyPath(false, k)
                    } else {
                        // Only the exact lowercase strings become Booleans. "True", "1" or "yes"
                        // are stored as strings, and so are numbers and option lists.
                        dictionaryResponse.setValueForKeyPath(value, k)
                    }
                }
            }
        }
        // fromJsonValue reads the nested maps as decoded JSON objects, using a fresh Moshi with no
        // custom adapters on every call. If a stored value's type doesn't fit the property at its
        // path, Moshi throws instead of skipping that value.
        return Moshi.Builder().build().adapter(MobileConfigKeyFromGlobalConfig::class.java).fromJsonValue(dictionaryResponse)
    }
}
