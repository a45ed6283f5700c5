/*
 * Holds one competitor's full offer details, adding comments, financing, extended coverage,
 * product support and other value-added option prices to the fields Competitor also carries; only
 * oppTypeId can be reassigned.
 */
package com.jalrebex.saleslink.data.api.model

/**
 * Most fields are nullable, but makeDescription, makeIdentifier, productSupport, extendedCoverage,
 * financing and rentalRate must be supplied.
 */
class CompetitorDetail(
        val makeDescription: String, val makeIdentifier: String,
        val model: String?, val comments: String?,
        val isValueAddedOptions: Int?, val extendedCoveragePrice: Double?,
        val financingPrice: Double?, val financingDescription: String?,
        val extendedCoverageDescription: String?,
        val overallowance: Int?, val quantity: Int?,
        val unitPrice: Double?, var oppTypeId: Int?,
        val productFamily: String?, val productSupport: String,
        val extendedCoverage: String, val financing: String,
        val otherVao: Int?, val makeTransactionType: String?,
        val rentalRate: Double, val rentalCompany: String?,
        val duration: Int?, val durationDescription: String?,
        val productsupportPrice: Int?, val productsupportDescription: String?,
        val otherVaoPrice: Double?, val otherVaoDescription: String?)
