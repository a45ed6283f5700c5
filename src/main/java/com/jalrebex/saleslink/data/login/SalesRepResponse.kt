/*
 * Serializable response holding the sales rep list, the current division and rep type, and lookup
 * lists of rep types and divisions; every field is nullable.
 */
package com.jalrebex.saleslink.data.login

import com.jalrebex.saleslink.data.api.model.ListData
import com.jalrebex.saleslink.viewmodel.DivisionInfoData
import java.io.Serializable

class SalesRepResponse : Serializable {

    var salesRepList: ListData<SalesRepData>? = null
    var currentDivision: String? = null
    var currentSalesRepType: String? = null
    var currentSalesRepTypeDesc: String? = null
    var salesRepTypeInfo: List<SalesRepTypeInfoData>? = null
    var divisionInfo: List<DivisionInfoData>? = null

}
