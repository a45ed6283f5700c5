/*
 * Holds one product group line of an opportunity as a record: quantities, identifiers, pricing,
 * equipment identity, rental terms and value-added option prices with their descriptions. Every
 * property is fixed at construction except oppType, which is a var and can be reassigned later.
 * Serializable lets an instance go through Java serialization whole.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

/**
 * Non-null parameters must be supplied: quantity, originalQuantity, the competitor, trade-in and
 * alternate counts, opportunityNumber, the product group and opp product identifiers,
 * familyDescription, productSupport, extendedCoverage and financing. Every other parameter accepts
 * null. Main prices (totalPrice, unitPrice, rentalRate, originalUnitPrice) are Double, while the
 * option prices are Float.
 */
class ProductGroupDetail(
        val quantity: Int,
        val originalQuantity: Int,
        val productGroupStatusDescription: String?,
        val competitorCount: Int,
        val trxIdentifier: Int?,
        val opportunityNumber: Int,
        val productGroupIdentifier: Int,
        val oppProductIdentifier: Int,
        val tradeInCount: Int,
        val alternateCount: Int,
        val typeCodedescription: String?,
        val typecode: String?,
        val areaDescription: String?,
        val areaIdentifier: Int?,
        val model: String?,
        val totalPrice: Double?,
        val unitPrice: Double?,
        val overallowance: Int?,
        val isValueAddedOptions: Int?,
        val baseModel: String?,
        val equipmentstatusDescription: String?,
        val equipmentStatus: String?,
        val familyDescription: String,
        val familyIdentifier: Int?,
        val productItemDescription: String?,
        val makeDescription: String?,
        val makeCode: String?,
        val commodityCategoryDescription: String?,
        val commodityCategoryIdentifier: Int?,
        var oppType: Int?,
        val productSupport: String,
        val extendedCoverage: String,
        val financing: String,
        val otherVao: Int?,
        val serialNumber: String?,
        val durationValue: Int?,
        val durationType: Int?,
        val durationDescription: String?,
        val rentalRate: Double?,
        val rentalCompany: String?,
        val originalUnitPrice: Double?,
        val productsupportPrice: Float?,
        val productsupportDescription: String?,
        val extendedCoveragePrice: Float?,
        val extendedCoverageDescription: String?,
        val otherVaoPrice: Float?,
        val otherVaoDescription: String?,
        val financingPrice: Float?,
        val financingDescription: String?,
        val quoteNo: String?
)
    : Serializable
