/*
 * Bundles every list that product-group configuration needs, from commodity categories and the
 * product hierarchy to durations and manufacturers; each list is nullable and starts as null.
 */
package com.jalrebex.saleslink.data.api.model

import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse
import com.jalrebex.saleslink.ui.leadOpp.competitor.ConfigurationData
import com.jalrebex.saleslink.ui.leadOpp.competitor.FinancialDetail
import java.io.Serializable

class ProductGroupConfiguration : Serializable {
    val commodityCategory: List<CommodityCategory>? = null
    val configurationData: List<ConfigurationData>? = null
    val dealerRentalStore: List<DealerRentalStore>? = null
    val divisionType: List<divisionType>? = null
    val durationType: List<DurationType>? = null
    val equipmentStatus: List<ProductEquipmentStatus>? = null
    val financialDetail: List<FinancialDetail>? = null
    /**
     * Opportunity reasons reuse the item type nested in LeadOppForEditResponse instead of a type
     * from this package.
     */
    val oppReasons: List<LeadOppForEditResponse.OppReasonItem>? = null
    val productArea: List<ProductArea>? = null
    /**
     * The hierarchy lists link by id: families carry an areaId that matches productArea, and base
     * models carry a familyId that matches productFml.
     */
    val productBMdl: List<ProductBaseModel>? = null
    val productFml: List<ProductFamily>? = null
    val productMdl: List<ProductModel>? = null
    val productType: List<ProductType>? = null
    val trxDuration: List<TrxDuration>? = null
    val trxManufacturer: List<TrxManufacturer>? = null
}
