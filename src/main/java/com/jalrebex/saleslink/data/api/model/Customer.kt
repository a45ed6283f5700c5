/*
 * Holds one customer record as serializable plain data. Its getters turn missing text into empty
 * strings and strip leading and trailing whitespace and control characters. It also builds one
 * street address from up to three lines.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable
import java.util.Date

class Customer : Serializable {
    val customerNo: String? = null
    val systemId: String? = null
    val customerType = 0
    val address1: String? = null
    val address2: String? = null
    val address3: String? = null
    val customerAddress: String? = null
    val city: String? = null
    val provinceStateName: String? = null

    // Trimmed form of provinceStateName
    val provinceState: String
        get() = if (provinceStateName == null) "" else provinceStateName.trim({ it <= ' ' })
    val postalCode: String? = null
    val countryName: String? = null
    /**
     * Although typed nullable, this getter never returns null. A missing code reads as "" and any
     * characters at or below the space character are cut from both ends.
     */
    val countryCode: String? = null
        get() = if (field == null) "" else field.trim({ it <= ' ' })
    val latitude: String? = null
    val longitude: String? = null
    val lastContactedByMeDateTime: Date? = null
    val customerAssignedToMeInd = 0
    val customerAccessInd: Int = 0
    val branchNo: String? = null
    val phone: String? = null
    val email: String? = null
    val faxNo: String? = null
    val defaultDivision: String? = null
    val defaultDivisionId = 0
    val taxNumber: String? = null
    val customerName: String? = null
        get() = if (field == null) "" else field.trim({ it <= ' ' })
    private val countyCode: String? = null
    val division: String? = null
        get() = if (field == null) "" else field.trim({ it <= ' ' })

    /**
     * Skips null lines and joins the rest with one space, then trims the ends. For example, "12
     * Main", null and "Unit 4" give "12 Main Unit 4", and all null gives "".
     */
    val address: String
        get() = listOfNotNull(address1, address2, address3).joinToString(" ")
            .trim({ it <= ' ' })
}
