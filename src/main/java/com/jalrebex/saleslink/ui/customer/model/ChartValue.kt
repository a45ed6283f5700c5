/*
 * One revenue figure for a year and quarter, with revenue defaulting to 0f; it is Serializable.
 */
package com.jalrebex.saleslink.ui.customer.model

import java.io.Serializable

data class ChartValue(
    var year: String? = null,
    var quarter: String? = null,
    var quarterDesc: String? = null,
    var revenue: Float = 0f
) : Serializable
