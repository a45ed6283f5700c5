/*
 * Returns a new Pair holding the same first and second values as its input.
 */
package com.jalrebex.saleslink.ui.forms

object AddLeadOppFormActivitySelectOption : (Pair<String,Any?>) -> Pair<String,Any?>
{
    override fun invoke(it: Pair<String, Any?>): Pair<String, Any?>  = Pair(it.first, it.second)
}
