/*
 * Pairs a SalesRepData's name and userID, both turned into strings by toString before pairing.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.login.SalesRepData

object SalesRepOption : (SalesRepData) -> Pair<String, Any?> {
    override fun invoke(result: SalesRepData) = Pair(result.name.toString(), result.userID.toString())
}
