/*
 * Declares the Retrofit contract for the backend HTTP requests. Each method maps one relative path
 * and HTTP verb to a typed result. Retrofit builds an implementation that returns an unsent Call,
 * so nothing goes over the network until a caller runs execute or enqueue. Reads use GET with
 * either named @Query arguments or a caller-built @QueryMap. Writes use POST with either a typed
 * request body or a flat string map serialized by the configured converter. Several methods share
 * one path and differ only in their @Wrapped key path and declared result type. The interface
 * holds no state and requires no call order.
 */
package com.jalrebex.saleslink.data.api

import com.jalrebex.saleslink.data.api.mobileKeyConfig.model.GlobalConfigurationResponseModel
import com.jalrebex.saleslink.data.api.model.Activity
import com.jalrebex.saleslink.data.api.model.ActivityConfiguration
import com.jalrebex.saleslink.data.api.model.ActivityDetail
import com.jalrebex.saleslink.data.api.model.ActivityFilters
import com.jalrebex.saleslink.data.api.model.ActivityReport
import com.jalrebex.saleslink.data.api.model.AlternateProduct
import com.jalrebex.saleslink.data.api.model.AttachedFile
import com.jalrebex.saleslink.data.api.model.Competitor
import com.jalrebex.saleslink.data.api.model.CompetitorDetail
import com.jalrebex.saleslink.data.api.model.Configuration
import com.jalrebex.saleslink.data.api.model.Contact
import com.jalrebex.saleslink.data.api.model.ContactConfiguration
import com.jalrebex.saleslink.data.api.model.ContactDetail
import com.jalrebex.saleslink.data.api.model.Customer
import com.jalrebex.saleslink.data.api.model.CustomerConfiguration
import com.jalrebex.saleslink.data.api.model.CustomerDetail
import com.jalrebex.saleslink.data.api.model.Equipment
import com.jalrebex.saleslink.data.api.model.EquipmentAsset
import com.jalrebex.saleslink.data.api.model.EquipmentFamily
import com.jalrebex.saleslink.data.api.model.EquipmentModel
import com.jalrebex.saleslink.data.api.model.EquipmentPhoto
import com.jalrebex.saleslink.data.api.model.InventoryFilters
import com.jalrebex.saleslink.data.api.model.Issue
import com.jalrebex.saleslink.data.api.model.IssueDetailPackage
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.data.api.model.LeadOpportunityDetail
import com.jalrebex.saleslink.data.api.model.LostSale
import com.jalrebex.saleslink.data.api.model.LostSaleModel
import com.jalrebex.saleslink.data.api.model.Note
import com.jalrebex.saleslink.data.api.model.ProductGroup
import com.jalrebex.saleslink.data.api.model.ProductGroupConfiguration
import com.jalrebex.saleslink.data.api.model.ProductGroupDetail
import com.jalrebex.saleslink.data.api.model.ProductGroupFilterStatus
import com.jalrebex.saleslink.data.api.model.ProductHeader
import com.jalrebex.saleslink.data.api.model.ServiceLetter
import com.jalrebex.saleslink.data.api.model.Warranty
import com.jalrebex.saleslink.data.api.model.customer.EquipmentRental
import com.jalrebex.saleslink.data.api.model.divisionType
import com.jalrebex.saleslink.data.api.model.suggestions.Suggestion
import com.jalrebex.saleslink.data.api.model.suggestions.SuggestionDetail
import com.jalrebex.saleslink.data.api.model.suggestions.SuggestionViewed
import com.jalrebex.saleslink.data.api.request.AddUpdateActivityBody
import com.jalrebex.saleslink.data.api.request.AddUpdateCustomerBody
import com.jalrebex.saleslink.data.api.request.AddUpdateIssueBody
import com.jalrebex.saleslink.data.api.response.ActivityListResponse
import com.jalrebex.saleslink.data.api.response.AddUpdateContactResponse
import com.jalrebex.saleslink.data.api.response.AroundMeResponse
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.api.response.CountryName
import com.jalrebex.saleslink.data.api.response.CustomerGateKeeperResponse
import com.jalrebex.saleslink.data.api.response.DeliveryStateResponse
import com.jalrebex.saleslink.data.api.response.EquipmentForEdit
import com.jalrebex.saleslink.data.api.response.GateKeeperResponse
import com.jalrebex.saleslink.data.api.response.IssueForEditResponse
import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse
import com.jalrebex.saleslink.data.api.response.LocationsResponse
import com.jalrebex.saleslink.data.api.response.LostSaleDetail
import com.jalrebex.saleslink.data.api.response.LostSaleValuesResponse
import com.jalrebex.saleslink.data.api.response.ProspectGateKeeperResponse
import com.jalrebex.saleslink.data.login.SalesRepData
import com.jalrebex.saleslink.data.login.SalesRepResponse
import com.jalrebex.saleslink.ui.customer.model.ARSummary
import com.jalrebex.saleslink.ui.customer.model.Expenditure
import com.jalrebex.saleslink.ui.customer.model.SalesTeam
import com.jalrebex.saleslink.ui.forms.AddCustomerAttachmentRequest
import com.jalrebex.saleslink.ui.forms.TradeInForEditAddResponse
import com.jalrebex.saleslink.ui.leadOpp.competitor.LostSaleCompeteitorForRentResponse
import com.jalrebex.saleslink.ui.productgroup.children.TradeIn
import com.jalrebex.saleslink.ui.productgroup.children.TradeInDetail
import com.jalrebex.saleslink.ui.sales.LostSales
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse
import com.jalrebex.uptaketoolkit.moshi.Wrapped

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * TooManyFunctions is a static-analysis rule id; suppressing it lets every request stay on this
 * single interface.
 */
@Suppress("TooManyFunctions")
interface SalesLinkService {
    @Wrapped("activityList", "data")
    @GET("salesRep/activity/list?")
    fun getActivityList(@QueryMap options: Map<String, String>): Call<PaginatedResponse<List<Activity>>>

    /**
     * Sends exactly the request of the map-based getActivityList; only the declared result type
     * differs.
     */
    @Wrapped("activityList", "data")
    @GET("salesRep/activity/list?")
    fun getScheduleList(@QueryMap options: Map<String, String>): Call<List<Activity>>

    /**
     * Unlike getStateValues, which has no wrapper, this country lookup declares a paged result
     * under countryList and data.
     */
    @Wrapped("countryList", "data")
    @GET("Transaction/css/DeliveryLocationCountry/get")
    fun getPaginatedCountry(@QueryMap options: Map<String, String>): Call<PaginatedResponse<List<CountryName>>>

    /**
     * All filters come from queryMap; an empty map sends the request with no query parameters at
     * all.
     */
    @Wrapped("activityReportList", "data")
    @GET("salesrep/ActivityReport/List?")
    fun getActivityReportList(
        @QueryMap queryMap: Map<String, String>
    ): Call<PaginatedResponse<List<ActivityReport>>>

    /**
     * The identifying keys come entirely from the caller's map, and nothing here checks which keys
     * are present.
     */
    @Wrapped("activity")
    @GET("activity/Get")
    fun getActivity(@QueryMap parameters: Map<String, String>): Call<ActivityDetail>

    @GET("salesRep/activity/list?")
    fun getActivityList(@Query("bmActivityStatusId") activityStatusId: Int): Call<ActivityListResponse>

    /**
     * Annotation order does not matter to Retrofit. This customer-scoped list declares the same
     * paged Activity shape as the rep-level list.
     */
    @GET("customer/Activity/List")
    @Wrapped("activityList", "data")
    fun getCustomerActivityList(@QueryMap queryMap: Map<String, String>): Call<PaginatedResponse<List<Activity>>>

    /**
     * Overload for when only a customer number is at hand. A null customerNo leaves the parameter
     * out of the URL instead of sending an empty value.
     */
    @Wrapped("activityConfiguration")
    @GET("Activity/Get/ForEdit")
    fun getActivityConfiguration(@Query("customerNo") customerNo: String?): Call<ActivityConfiguration>

    /**
     * Map overload of the same request. It declares MutableMap, so a caller holding a read-only
     * Map must copy it before calling.
     */
    @Wrapped("activityConfiguration")
    @GET("Activity/Get/ForEdit")
    fun getActivityConfiguration(
        @QueryMap queryMap: MutableMap<String, String>
    ): Call<ActivityConfiguration>

    /**
     * Shares Activity/AddUpdate with updateActivity. This method sends a typed body the converter
     * serializes, while updateActivity sends a flat string map.
     */
    @POST("Activity/AddUpdate")
    fun addActivity(@Body addUpdateActivityBody: AddUpdateActivityBody): Call<BaseResponse>

    /**
     * Despite the parameter name, the map is serialized as the request body, not as URL
     * parameters.
     */
    @POST("Activity/AddUpdate")
    fun updateActivity(@Body queryMap: Map<String, String>): Call<BaseResponse>

    /**
     * Like every other delete in this interface, this is a POST that carries its keys in the body,
     * so the identifiers never appear in the URL.
     */
    @POST("activity/Delete")
    fun deleteActivity(@Body queryMap: Map<String, String>): Call<BaseResponse>

    /**
     * Customer detail read whose keys all come from the caller's map.
     */
    @Wrapped("customer")
    @GET("customer/get?")
    fun getCustomerDetail(@QueryMap parameters: Map<String, String>): Call<CustomerDetail>

    @GET("customer/ar/summary/get")
    fun getCustomerARSummary(@QueryMap queryMap: MutableMap<String, String>): Call<ARSummary>

    /**
     * Declares its list under expenditures then expenditure, not the list-key-then-data pattern
     * most paged lists here use.
     */
    @Wrapped("expenditures", "expenditure")
    @GET("customer/expenditure/get")
    fun getRevenueList(
        @QueryMap options: Map<String, String>
    ): Call<PaginatedResponse<List<Expenditure>>>

    @GET("customer/issue/list?")
    @Wrapped("issueList", "data")
    fun getCustomerIssueList(@QueryMap parameters: Map<String, String>): Call<PaginatedResponse<List<Issue>>>

    @Wrapped("leadOppList", "data")
    @GET("Customer/LeadOpportunity/List")
    fun getCustomerLeadOppList(
        @QueryMap options: Map<String, String>
    ): Call<PaginatedResponse<List<LeadOpportunity>>>

    /**
     * Three methods call customer/contact/get. This one and getContactDetailWithActivities declare
     * a ContactDetail result. getContactDetailRelatedActivities declares a paged Activity list
     * under recentActivities.
     */
    @Wrapped("Contact")
    @GET("customer/contact/get?")
    fun getContactDetail(@QueryMap parameters: Map<String, String>): Call<ContactDetail>

    @Wrapped("contact")
    @GET("customer/contact/get?")
    fun getContactDetailWithActivities(
        @QueryMap queryMap: Map<String, String>
    ): Call<ContactDetail>

    /**
     * Sends the same request as the contact detail calls but declares the recentActivities wrapper
     * and a paged Activity result.
     */
    @Wrapped("recentActivities")
    @GET("customer/contact/get?")
    fun getContactDetailRelatedActivities(
        @QueryMap queryMap: Map<String, String>
    ): Call<PaginatedResponse<List<Activity>>>

    @Wrapped("customerList", "data")
    @GET("salesRep/customer/list?")
    fun getCustomerList(@QueryMap options: Map<String, String>): Call<PaginatedResponse<List<Customer>>>

    @GET("SalesRep/Customer/AroundMe/List")
    fun getAroundMe(@QueryMap options: Map<String, String>): Call<AroundMeResponse>

    @Wrapped("contactList", "data")
    @GET("SalesRep/Contact/List")
    fun getContactList(@QueryMap options: Map<String, String>): Call<PaginatedResponse<List<Contact>>>

    @Wrapped("leadOppList", "data")
    @GET("SalesRep/LeadOpportunity/List")
    fun getLeadOpportunityList(@QueryMap options: Map<String, String>): Call<PaginatedResponse<List<LeadOpportunity>>>

    @Wrapped("lostSaleList", "data")
    @GET("salesRep/LostSales/List")
    fun getLostSales(@QueryMap options: Map<String, String>): Call<PaginatedResponse<List<LostSales>>>

    @Wrapped("issueList", "data")
    @GET("salesRep/issue/list?")
    fun getIssueList(@QueryMap options: Map<String, String>): Call<PaginatedResponse<List<Issue>>>

    /**
     * Although named page, this map carries every query parameter for the county list, not only a
     * page number. Results are CountyItem entries, a type nested in CustomerConfiguration.
     */
    @Wrapped("countyList", "data")
    @GET("salesrep/county/list")
    fun getCountyList(@QueryMap page: Map<String, String>): Call<PaginatedResponse<List<CustomerConfiguration.CountyItem>>>

    /**
     * Declares an unwrapped SalesRepResponse, whereas getUsers declares paged SalesRepData under
     * globalUserList.
     */
    @GET("SalesRep/List")
    fun getSalesRep(@QueryMap options: Map<String, String>): Call<SalesRepResponse>

    /**
     * Takes no parameters, so every call sends an identical request.
     */
    @Wrapped("customerConfiguration")
    @GET("Customer/Get/ForEdit")
    fun getCustomerConfiguration(): Call<CustomerConfiguration>

    /**
     * Both arguments are non-null and always sent. An empty string still puts the key in the URL
     * with an empty value.
     */
    @GET("location/get")
    fun getLocationValues(
        @Query("country") country: String,
        @Query("state") state: String
    ): Call<LocationsResponse>

    /**
     * State list for one country, under the same delivery-location path prefix as
     * getPaginatedCountry.
     */
    @GET("Transaction/css/DeliveryLocationStateProv/get")
    fun getStateValues(@Query("country") country: String): Call<DeliveryStateResponse>

    /**
     * Customer and prospect saves share AddUpdateCustomerBody but post to different paths and
     * declare different gatekeeper response types.
     */
    @POST("Customer/AddUpdate")
    fun addUpdateCustomer(@Body addUpdateCustomerBody: AddUpdateCustomerBody): Call<CustomerGateKeeperResponse>

    @POST("Prospect/AddUpdate")
    fun addUpdateProspect(@Body body: AddUpdateCustomerBody): Call<ProspectGateKeeperResponse>

    /**
     * Both arguments are non-null, so customerNo and systemId are always in the URL; systemId is
     * an Int converted to text.
     */
    @Wrapped("contactConfiguration")
    @GET("Customer/Contact/Get/ForEdit")
    fun getContactConfiguration(
        @Query("customerNo") customerNo: String,
        @Query("systemId") systemId: Int
    ): Call<ContactConfiguration>

    /**
     * The contact's fields travel as string values in the body map. The declared response is
     * AddUpdateContactResponse, not the BaseResponse most writes here use.
     */
    @POST("Customer/Contact/AddUpdate")
    fun addUpdateContact(@Body queryMap: Map<String, String>): Call<AddUpdateContactResponse>

    @POST("customer/Contact/Photo/Add")
    fun addContactPhoto(@Body params: Map<String, String>): Call<BaseResponse>

    @HTTP(method = "POST", path = "customer/Contact/Photo/Delete", hasBody = true)
    fun deleteContactPhoto(@Body queryMap: Map<String, String>): Call<BaseResponse>

    /**
     * Declares GateKeeperResponse rather than BaseResponse, as deleteMachine also does.
     */
    @HTTP(method = "POST", path = "Customer/Contact/Delete", hasBody = true)
    fun deleteContact(@Body queryMap: Map<String, String>): Call<GateKeeperResponse>

    /**
     * All three arguments are nullable, and each null one is left out of the URL. For example, a
     * call with only customerNo sends just customerNo.
     */
    @Wrapped("photoList", "data")
    @GET("Equipment/Photo/List")
    fun getEquipmentPhotoList(
        @Query("equipmentId") equipmentId: Int?,
        @Query("customerNo") customerNo: String?,
        @Query("equipmentTypeId") equipmentTypeId: Int?
    ): Call<List<EquipmentPhoto>>

    /**
     * addIssue and updateIssue send the same path with the same body type, so any
     * add-versus-update difference lies in the body's contents.
     */
    @POST("issue/AddUpdate")
    fun addIssue(@Body addUpdateIssueBody: AddUpdateIssueBody): Call<BaseResponse>

    @POST("issue/AddUpdate")
    fun updateIssue(@Body addUpdateIssueBody: AddUpdateIssueBody): Call<BaseResponse>

    @POST("Equipment/Photo/Add")
    fun addEquipmentPhoto(@Body params: Map<String, String>): Call<BaseResponse>

    @HTTP(method = "POST", path = "Equipment/Photo/Delete", hasBody = true)
    fun deleteEquipmentPhoto(@Body params: Map<String, String>): Call<BaseResponse>

    @Wrapped("contactList", "data")
    @GET("customer/contact/list")
    fun getCustomerContactList(
        @QueryMap options: Map<String, String>
    ): Call<PaginatedResponse<List<Contact>>>

    /**
     * Declares SalesTeam rows under salesRepList and data for a customer's team.
     */
    @Wrapped("salesRepList", "data")
    @GET("customer/salesRep/list")
    fun getTeamList(
        @QueryMap options: Map<String, String>
    ): Call<PaginatedResponse<List<SalesTeam>>>

    /**
     * Declares paged SalesRepData, the same element type as getLeadOppSalesRepList.
     */
    @Wrapped("globalUserList", "data")
    @GET("saleslink/global/user/search")
    fun getUsers(
        @QueryMap options: Map<String, String>
    ): Call<PaginatedResponse<List<SalesRepData>>>

    @Wrapped("leadConfiguration", "repItems")
    @GET("LeadOpportunity/Get/ForEdit?isLead=true")
    fun getLeadOppSalesRepList(
        @QueryMap parameters: Map<String, String>
    ): Call<PaginatedResponse<List<SalesRepData>>>

    /**
     * Same ForEdit request with only division and no wrapper, so the full LeadOppForEditResponse
     * is declared. A null division is omitted.
     */
    @GET("LeadOpportunity/Get/ForEdit?isLead=true")
    fun getLeadOppConfiguration(@Query("division") division: String?): Call<LeadOppForEditResponse>

    /**
     * Adds customerNo to the same request; either argument may be null and is then left out of the
     * URL.
     */
    @GET("LeadOpportunity/Get/ForEdit?isLead=true")
    fun getLeadOppConfigurationItems(
        @Query("division") division: String?,
        @Query("customerNo") customerNo: String?
    ): Call<LeadOppForEditResponse>

    /**
     * Five methods call lostSale/Get/ForEdit. This one and getManufacturerItems declare the same
     * wrapper and result type, so they differ only in the parameters the caller puts in the map.
     */
    @Wrapped("lostSale")
    @GET("lostSale/Get/ForEdit")
    fun getOppWonEdit(@QueryMap parameters: Map<String, String>): Call<LostSaleCompeteitorForRentResponse>

    /**
     * Same lostSale wrapper, declared as the trade-in edit form instead.
     */
    @Wrapped("lostSale")
    @GET("lostSale/Get/ForEdit")
    fun getTradeInEdit(@QueryMap parameters: Map<String, String>): Call<TradeInForEditAddResponse>

    @Wrapped("lostSale")
    @GET("lostSale/Get/ForEdit")
    fun getManufacturerItems(@QueryMap parameters: Map<String, String>): Call<LostSaleCompeteitorForRentResponse>

    @Wrapped("lostSaleModelList", "data")
    @GET("lostSale/ModelList/get")
    fun getModelList(@QueryMap parameters: Map<String, String>): Call<PaginatedResponse<List<LostSaleModel>>>

    /**
     * Attachment data is sent as string values in the body map.
     */
    @POST("LeadOpportunity/Attachment/AddUpdate")
    fun addLeadOppAttachment(
        @Body queryMap: Map<String, String>
    ): Call<BaseResponse>

    /**
     * Four methods call LeadOpportunity/Get with a caller map. This one declares the whole leadopp
     * object. The next three declare two-level paths under leadopp that end in activityList,
     * attachmentList and noteList.
     */
    @Wrapped("leadopp")
    @GET("LeadOpportunity/Get")
    fun getLeadOpportunity(
        @QueryMap queryParameters: Map<String, String>
    ): Call<LeadOpportunityDetail>

    @Wrapped("leadopp", "activityList")
    @GET("LeadOpportunity/Get")
    fun getLeadOpportunityActivities(
        @QueryMap queryParameters: Map<String, String>
    ): Call<List<Activity>>

    @Wrapped("leadopp", "attachmentList")
    @GET("LeadOpportunity/Get?")
    fun getLeadOpportunityFiles(
        @QueryMap queryParameters: Map<String, String>
    ): Call<List<AttachedFile>>

    @Wrapped("leadopp", "noteList")
    @GET("LeadOpportunity/Get")
    fun getLeadOpportunityNotes(
        @QueryMap queryParameters: Map<String, String>
    ): Call<List<Note>>

    /**
     * Lookup by one required transactionIdentifier.
     */
    @Wrapped("lostSale")
    @GET("LostSale/get")
    fun getLostSaleDetail(@Query("transactionIdentifier") transactionIdentifier: String): Call<LostSaleDetail>

    /**
     * Unwrapped variant that declares the full LostSaleValuesResponse. division is non-null and
     * always sent, while a null customerNo is dropped. The Boolean is sent as true or false under
     * the key showManufacturerList.
     */
    @GET("lostSale/Get/ForEdit")
    fun getLostSaleValues(
        @Query("customerNo") customerNo: String?,
        @Query("showManufacturerList") showManufacturer: Boolean,
        @Query("division") division: String
    ): Call<LostSaleValuesResponse>

    /**
     * Takes the same three parameters as getLostSaleValues but declares the lostSale wrapper and
     * the competitor response type.
     */
    @Wrapped("lostSale")
    @GET("lostSale/Get/ForEdit")
    fun getItemsForLostSales(
        @Query("customerNo") customerNo: String?,
        @Query("showManufacturerList") showManufacturer: Boolean,
        @Query("division") division: String
    ): Call<LostSaleCompeteitorForRentResponse>

    /**
     * Four methods call LeadOpportunity/ProductGroups/Get with the same kind of map. Each declares
     * a different list under leadOpp: divisionType, productGroup, productGroupFilterStatus and
     * productHeader.
     */
    @Wrapped("leadOpp", "divisionType")
    @GET("LeadOpportunity/ProductGroups/Get")
    fun getLeadOpportunityProductDivisionType(
        @QueryMap queryParameters: Map<String, String>
    ): Call<List<divisionType>>

    @Wrapped("leadOpp", "productGroup")
    @GET("LeadOpportunity/ProductGroups/Get")
    fun getLeadOpportunityProductGroups(
        @QueryMap queryParameters: Map<String, String>
    ): Call<List<ProductGroup>>

    @Wrapped("leadOpp", "productGroupFilterStatus")
    @GET("LeadOpportunity/ProductGroups/Get")
    fun getLeadOpportunityProductGroupsFilters(
        @QueryMap queryParameters: Map<String, String>
    ): Call<List<ProductGroupFilterStatus>>

    @Wrapped("leadOpp", "productHeader")
    @GET("LeadOpportunity/ProductGroups/Get")
    fun getLeadOpportunityProductHeaders(
        @QueryMap queryParameters: Map<String, String>
    ): Call<List<ProductHeader>>

    /**
     * The lead or opportunity save sends every field as a string in the body map.
     */
    @POST("LeadOpportunity/AddUpdate")
    fun addUpdateLeadOpportunity(@Body queryMap: Map<String, String>): Call<BaseResponse>

    /**
     * Both identifiers are required and sent as query parameters.
     */
    @Wrapped("competitor")
    @GET("LeadOpportunity/ProductGroup/Competitor/Get")
    fun getLeadOpportunityProductCompetitorDetail(
        @Query("transactionIdentifier") transactionIdentifier: String,
        @Query("makeIdentifier") makeIdentifier: String
    ): Call<CompetitorDetail>

    @Wrapped("competitorList")
    @GET("LeadOpportunity/ProductGroup/Competitor/List")
    fun getLeadOpportunityProductCompetitors(@Query("transactionIdentifier") transactionIdentifier: String): Call<List<Competitor>>

    /**
     * A null alertId sends the request with no alertId parameter.
     */
    @Wrapped("alertRelatedInformation")
    @GET("DS/CS/Get/Alert/Detail")
    fun getSuggestionDetail(@Query("alertId") alertId: Int?): Call<SuggestionDetail>

    /**
     * All four arguments are non-null and always sent. The Int systemId becomes text in the URL
     * alongside the three string identifiers.
     */
    @Wrapped("productGroup")
    @GET("LeadOpportunity/ProductGroup/Get")
    fun getLeadOpportunityProductDetail(
        @Query("opportunityNumber") oppNumber: String,
        @Query("productGroupId") productGroupId: String,
        @Query("oppProductIdentifier") oppProductIdentifier: String,
        @Query("systemId") systemId: Int
    ): Call<ProductGroupDetail>

    @Wrapped("alternatesList")
    @GET("LeadOpportunity/ProductGroup/Alternates/List")
    fun getAlternateProductList(
        @Query("opportunityNumber") opportunityNumber: String,
        @Query("productGroupIdentifier") productGroupIdentifier: String
    ): Call<List<AlternateProduct>>

    /**
     * Takes the opportunity number as an Int under the key oppNo. Other product calls pass it as a
     * String named opportunityNumber.
     */
    @Wrapped("leadopp")
    @GET("LeadOpportunity/Product/Get/ForEdit")
    fun getProductGroupConfiguration(@Query("oppNo") oppNo: Int): Call<ProductGroupConfiguration>

    @Wrapped("tradeIn", "data")
    @GET("TradeIn/List")
    fun getLeadOpportunityProductTradeIn(@Query("transactionIdentifier") transactionIdentifier: String): Call<List<TradeIn>>

    @Wrapped("tradeIn")
    @GET("TradeIn/Get")
    fun getLeadOpportunityProductTradeInDetail(
        @Query("transactionIdentifier") transactionIdentifier: String,
        @Query("tradeInIdentifier") tradeInIdentifier: String
    ): Call<TradeInDetail>

    /**
     * Combines a URL query parameter, systemId, with a body map. addUpdateSales posts to the same
     * path without systemId.
     */
    @POST("LeadOpportunity/productItem/addUpdate")
    fun addProductItem(
        @Query("systemId") systemId: Int,
        @Body params: Map<String, String>
    ): Call<BaseResponse>

    @POST("LeadOpportunity/ProductItem/Delete")
    fun deleteProduct(@Body queryMap: Map<String, String>): Call<BaseResponse>

    @POST("LeadOpportunity/Note/AddUpdate")
    fun addNote(@Body queryMap: Map<String, String>): Call<BaseResponse>

    @POST("LeadOpportunity/TradeInItem/addupdate")
    fun addTradeIn(@Body queryMap: Map<String, String>): Call<BaseResponse>

    /**
     * updateLeadOpportunityStage and updateLeadOpportunityProductStage send identical requests, so
     * only the body map decides what is updated.
     */
    @POST("LeadOpportunity/ExtraFields/Update")
    fun updateLeadOpportunityStage(@Body queryMap: Map<String, String>): Call<BaseResponse>

    @POST("LeadOpportunity/productItem/addUpdate")
    fun addUpdateSales(@Body queryMap: Map<String, String>): Call<BaseResponse>

    /**
     * Posts to the product item extra-info path, not the ExtraFields path used by the two stage
     * updates.
     */
    @POST("LeadOpportunity/productItem/extrainfo/addupdate")
    fun updateSalesRentOppStage(@Body queryMap: Map<String, String>): Call<BaseResponse>

    @POST("LeadOpportunity/ExtraFields/Update")
    fun updateLeadOpportunityProductStage(@Body queryMap: Map<String, String>): Call<BaseResponse>

    /**
     * Parameterless request for inventory filter options, declared under the filters wrapper.
     */
    @GET("Inv/Filters/Get")
    @Wrapped("filters")
    fun getInventoryFilters(): Call<InventoryFilters>

    /**
     * Six inventory list methods follow one pattern: a machine or attachment path, grouped as a
     * flat list, by family or by model. Each declares a paged result under its own list key
     * followed by data.
     */
    @Wrapped("machineList", "data")
    @GET("Inv/Machine/List")
    fun getEquipmentAssetList(@QueryMap parameters: Map<String, String>): Call<PaginatedResponse<List<EquipmentAsset>>>

    @Wrapped("attachmentList", "data")
    @GET("Inv/Attachment/List")
    fun getAttachmentAssetList(@QueryMap parameters: Map<String, String>): Call<PaginatedResponse<List<EquipmentAsset>>>

    @Wrapped("machineByFamilyList", "data")
    @GET("Inv/Machine/ByFamily/List")
    fun getEquipmentFamilyList(@QueryMap parameters: Map<String, String>): Call<PaginatedResponse<List<EquipmentFamily>>>

    @Wrapped("attachmentByFamilyList", "data")
    @GET("Inv/Attachment/ByFamily/List")
    fun getAttachmentFamilyList(@QueryMap parameters: Map<String, String>): Call<PaginatedResponse<List<EquipmentFamily>>>

    @Wrapped("machineByModelList", "data")
    @GET("Inv/Machine/ByModel/List")
    fun getEquipmentModelList(@QueryMap parameters: Map<String, String>): Call<PaginatedResponse<List<EquipmentModel>>>

    @Wrapped("attachmentByModelList", "data")
    @GET("Inv/Attachment/ByModel/List")
    fun getAttachmentModelList(@QueryMap parameters: Map<String, String>): Call<PaginatedResponse<List<EquipmentModel>>>

    @Wrapped("machineList", "data")
    @GET("Customer/Equipment/List")
    fun getCustomerEquipmentList(@QueryMap queryMap: Map<String, String>): Call<List<EquipmentAsset>>

    @Wrapped("attachmentList", "data")
    @GET("Customer/Attachment/List")
    fun getCustomerAttachmentList(@QueryMap queryMap: Map<String, String>): Call<List<EquipmentAsset>>

    /**
     * The rental list is declared under customer and data rather than under a list-specific key.
     */
    @Wrapped("customer", "data")
    @GET("Customer/EquipmentRent/List")
    fun getCustomerRentalList(@QueryMap queryMap: Map<String, String>): Call<List<EquipmentRental>>

    @POST("Customer/Equipment/Delete")
    fun deleteMachine(@Body queryMap: Map<String, String>): Call<GateKeeperResponse>

    /**
     * Saves equipment with the AddCustomerAttachmentRequest body type and declares
     * GateKeeperResponse.
     */
    @POST("Customer/Equipment/AddUpdate")
    fun addUpdateEquipment(@Body request: AddCustomerAttachmentRequest): Call<GateKeeperResponse>

    /**
     * Both arguments are nullable, and each null one is dropped from the URL.
     */
    @GET("Customer/Equipment/get/ForEdit")
    fun getEquipmentForEdit(
        @Query("customerNo") customerNo: String?,
        @Query("division") division: String?
    ): Call<EquipmentForEdit>

    /**
     * Each of the four nullable arguments is omitted when null. getEquipmentAssetConfigurations
     * below calls the same path.
     */
    @Wrapped("equipment")
    @GET("Equipment/Get?")
    fun getEquipmentAsset(
        @Query("equipmentId") equipmentId: Int?,
        @Query("equipmentTypeId") equipmentTypeId: Int?,
        @Query("customerNo") customerNo: String?,
        @Query("division") division: String?
    ): Call<Equipment>

    /**
     * Same Equipment/Get path as getEquipmentAsset, but it takes a caller map and declares only
     * the configuration list under equipment.
     */
    @GET("Equipment/Get?")
    @Wrapped("equipment", "configuration")
    fun getEquipmentAssetConfigurations(
        @QueryMap queryMap: Map<String, String>
    ): Call<List<Configuration>>

    @GET("Equipment/ServiceLetter/List")
    @Wrapped("serviceLetterList", "data")
    fun getEquipmentAssetServiceLetters(
        @QueryMap queryMap: Map<String, String>
    ): Call<List<ServiceLetter>>

    @GET("Equipment/WarrantyCoverage/List")
    @Wrapped("warrantyCoverageList", "data")
    fun getEquipmentAssetWarrantyCoverages(
        @QueryMap queryMap: Map<String, String>
    ): Call<List<Warranty>>

    /**
     * getCustomerLostSalesFilter and getCustomerLostSalesList call the same path. This one
     * declares a single LostSale under lostSaleList then lostSale; the other declares the paged
     * data list.
     */
    @GET("customer/lostsales/list?")
    @Wrapped("lostSaleList", "lostSale")
    fun getCustomerLostSalesFilter(
        @QueryMap queryMap: Map<String, String>
    ): Call<LostSale>

    @GET("customer/lostsales/list?")
    @Wrapped("lostSaleList", "data")
    fun getCustomerLostSalesList(
        @QueryMap options: Map<String, String>
    ): Call<PaginatedResponse<List<LostSales>>>

    /**
     * Takes no parameters, so every call sends the same request.
     */
    @GET("DS/CS/Get/Alerts?")
    @Wrapped("dailySuggestions", "data")
    fun getCustomerSuggestions(): Call<List<Suggestion>>

    /**
     * Logs a viewed suggestion through a typed body and declares the nested BaseResponse.ExecState
     * as its result.
     */
    @POST("DS/CS/UserBehaviourLog")
    fun markSuggestion(@Body values: SuggestionViewed): Call<BaseResponse.ExecState>

    @Wrapped("activityFilters")
    @GET("Activity/ListFilters")
    fun getActivityFilters(): Call<ActivityFilters>

    /**
     * Every option flag is fixed in the static query string, with showRep set to false and all
     * others true. Only customerNo and systemId vary from call to call.
     */
    @GET("Issue/get/forEdit?forEdit=true&" +
        "showBranch=true&" +
        "showIssueType=true&" +
        "showIssuePriority=true&" +
        "showIssueStatus=true&" +
        "showIssueSource=true&" +
        "showIssueReason=true&" +
        "showProductType=true&" +
        "showServiceType=true&" +
        "showFunctionalArea=true&" +
        "showRep=false&" +
        "ShowTypeCode=true&" +
        "ShowBrand=true&" +
        "ShowFamily=true&" +
        "ShowBaseModel=true&" +
        "ShowCommodity=true")
    /**
     * Both arguments are nullable and omitted when null. systemId is a String here, unlike the Int
     * systemId in getContactConfiguration and addProductItem.
     */
    fun getIssueConfiguration(
        @Query("customerNo") customerNo: String?,
        @Query("systemId") systemId: String?,
    ): Call<IssueForEditResponse>

    /**
     * Issue lookup by a required Int issue number, declared under the issue wrapper.
     */
    @Wrapped("issue")
    @GET("Issue/get?")
    fun getIssue(@Query("issueNo") issueNo: Int): Call<IssueDetailPackage>

    /**
     * Status changes go to the ExtraInfo path, not the issue/AddUpdate path used by addIssue and
     * updateIssue.
     */
    @POST("Issue/ExtraInfo/AddUpdate")
    fun updateIssueStatus(@Body queryMap: Map<String, String>): Call<BaseResponse>

    @GET("App/Configuration/Get")
    fun getConfiguration(): Call<GlobalConfigurationResponseModel>
}
