/*
 * Mutable holder of compatibility-code fields, all nullable and null until assigned after
 * construction.
 */
package com.jalrebex.saleslink.data.api.response

class FlrCompatCode {
    var division: String? = null
    var familyProductCode: String? = null
    var compatibilityCode: String? = null
    var compatibilityCodeDesc: String? = null
    var compatibilityCodeDescShow: String? = null
    var rs_Type: String? = null
}
