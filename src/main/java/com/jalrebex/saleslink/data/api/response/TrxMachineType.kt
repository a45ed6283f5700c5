/*
 * Mutable row mapping a numeric machine type, default zero, to its description.
 */
package com.jalrebex.saleslink.data.api.response

class TrxMachineType {
    var rs_Type: String? = null
    var trxMachineType: Int = 0
    var trxMachineTypeDesc: String? = null
}
