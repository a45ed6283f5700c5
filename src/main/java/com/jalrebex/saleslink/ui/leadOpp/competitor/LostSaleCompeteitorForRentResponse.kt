/*
 * Groups the option lists for a lost-sale competitor record into one value: manufacturers, rental
 * companies, product families, currencies, industry, machine and floor codes, branches and lost
 * reasons, plus a single reason item.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor

import com.jalrebex.saleslink.data.api.model.DurationType
import com.jalrebex.saleslink.data.api.model.TrxManufacturer
import com.jalrebex.saleslink.data.api.model.issue.BranchItem
import com.jalrebex.saleslink.data.api.response.FlrCompatCode
import com.jalrebex.saleslink.data.api.response.LeadOppForEditResponse
import com.jalrebex.saleslink.data.api.response.TrxCurrency
import com.jalrebex.saleslink.data.api.response.TrxFPC
import com.jalrebex.saleslink.data.api.response.TrxIndustryCode
import com.jalrebex.saleslink.data.api.response.TrxIndustryGroup
import com.jalrebex.saleslink.data.api.response.TrxLostReason
import com.jalrebex.saleslink.data.api.response.TrxMachineType
import com.jalrebex.saleslink.data.api.response.TrxMrkSegment
import com.jalrebex.saleslink.data.api.response.TrxOwnerClass

/**
 * Only trxManufacturer and competitorFPC must be passed. Every other property defaults to null, so
 * readers must treat a missing list as absent, not empty. oppReasonItem holds one item, while
 * oppReason holds a list of the same type. trxLostReason is the only var, so it can be replaced
 * after construction without copy(). It is still a data class property, so changing it changes
 * equals and hashCode.
 */
data class LostSaleCompeteitorForRentResponse(
    val trxManufacturer: List<TrxManufacturer>,
    val competitiveRentalStore: List<RentalCompany>? = null,
    val competitorFPC: List<ProductFamilyForRent>,
    val durationType: List<DurationType>? = null,
    val financialDetail: List<FinancialDetail>? = null,
    val configurationData: List<ConfigurationData>? = null,
    val oppReasonItem: LeadOppForEditResponse.OppReasonItem? = null,
    val smaCountry: List<SmaCountry>? = null,
    val waCurrency: List<WaCurrency>? = null,
    val warrType: List<WarrType>? = null,
    val oppReason: List<LeadOppForEditResponse.OppReasonItem>? = null,
    val branch: List<BranchItem>? = null,
    val saleType: List<SaleType>? = null,
    val dealStatus: List<DealStatus>? = null,
    val trxCurrency: List<TrxCurrency>? = null,
    val trxIndustryCode: List<TrxIndustryCode>? = null,
    val trxIndustryGroup: List<TrxIndustryGroup>? = null,
    val flrCompatCode: List<FlrCompatCode>? = null,
    val trxFPC: List<TrxFPC>? = null,
    val trxOwnerClass: List<TrxOwnerClass>? = null,
    val trxMachineType: List<TrxMachineType>? = null,
    val trxMrkSegment: List<TrxMrkSegment>? = null,
    val trxFlrType: List<TrxFlrType>? = null,
    val transactionHeaderConfig: List<TransactionHeaderConfig>? = null,
    val trxModel: List<TrxModel>? = null,
    var trxLostReason: List<TrxLostReason>? = null

)
