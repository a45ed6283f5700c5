/*
 * Holds a company's name, number and code; all three are nullable and read-only to callers.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

class Company : Serializable {
    var companyName: String? = null
        private set
    var companyNo: Int? = null
        private set
    var companyCode: String? = null
        private set
}
