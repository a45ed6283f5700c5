/*
 * Serializable rep type code and description, both defaulting to empty strings rather than null.
 */
package com.jalrebex.saleslink.data.login

import java.io.Serializable

class SalesRepTypeInfoData : Serializable {
    var salesRepTypeDesc: String = ""
    var salesRepType:String = ""
    var rs_Type: String? = null
}
