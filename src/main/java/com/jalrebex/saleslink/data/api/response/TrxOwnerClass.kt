/*
 * Mutable row mapping a numeric owner class to a description within a division id.
 */
package com.jalrebex.saleslink.data.api.response

class TrxOwnerClass {
    var bDivisionId: Int = 0
    var rs_Type: String? = null
    var trxOwnerClass: Int = 0
    var trxOwnerClassDesc: String? = null
}
