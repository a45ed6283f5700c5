package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.login.SalesRepData

/**
 * Ignores the item passed in and always returns the rep given at construction. A null rep yields
 * "null" for both label and value.
 */
class AddLeadOppFormActivityFoundSalesRepOption(private val find: SalesRepData?) : (SalesRepData) -> Pair<String, Any?>
{
    // Always maps to the captured rep, whatever item is passed in
    override fun invoke(items: SalesRepData): Pair<String, Any?>  = Pair(find?.name.toString(), find?.userID.toString())
}
