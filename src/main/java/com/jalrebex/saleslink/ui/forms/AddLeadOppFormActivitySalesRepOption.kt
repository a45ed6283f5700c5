/*
 * Maps a SalesRepData to a Pair of name and userID, each passed through toString(), so a null
 * becomes the text "null".
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.login.SalesRepData

object AddLeadOppFormActivitySalesRepOption : (SalesRepData) -> Pair<String, Any?>
{
    override fun invoke(it: SalesRepData): Pair<String, Any?>  = Pair(it.name.toString(), it.userID.toString())
}
