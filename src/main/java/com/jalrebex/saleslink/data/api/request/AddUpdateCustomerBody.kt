/*
 * Holds customer address and contact fields for a request and implements Serializable for use with
 * Java serialization. customerNo and systemId start null and prospect starts false, so callers set
 * them after construction.
 */
package com.jalrebex.saleslink.data.api.request

import java.io.Serializable

class AddUpdateCustomerBody(
    val customerName: String,
    val division: String,
    val address1: String,
    val address2: String,
    val address3: String,
    val city: String,
    val countryCode: String,
    val countyCode: String,
    val provinceState: String,
    val postalCode: String,
    val branchNo: String,
    val email: String,
    val phone: String,
    val faxNo: String,
    val taxNumber: String,
    val isPhysicalSameToBilling: String,
    var physicalAddress: Map<String, String?>?
) : Serializable {
    var customerNo: String? = null
    var systemId: String? = null
    var prospect = false
}
