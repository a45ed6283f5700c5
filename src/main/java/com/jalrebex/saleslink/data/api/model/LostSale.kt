/*
 * Holds a lost-sale record as nullable read-only properties, including lists of date ranges and
 * reporting-year types; every property starts as null.
 */
package com.jalrebex.saleslink.data.api.model

import java.util.Date

class LostSale {
    val customerName: String? = null
    val customerNo: String? = null
    val dateRange: List<DateRange>? = null
    val enterDate: Date? = null
    val reportingYearType: List<ReportingYearType>? = null
    val trxId: String? = null
    val trxMachineTypeDesc: String? = null
    val trxStatus: String? = null

}
