/*
 * A serializable spending record for one category, with per-year values and chart points, all
 * optional and mutable.
 */
package com.jalrebex.saleslink.ui.customer.model

import java.io.Serializable

data class Expenditure(var categoryDesc : String? = null,
                       var categoryCode : String? = null,
                       var yearValues: List<YearValue>? = null,
                       var chartValues: List<ChartValue>? = null) : Serializable
