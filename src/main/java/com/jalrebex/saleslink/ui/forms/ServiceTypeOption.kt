/*
 * Pairs a ServiceTypeItem's serviceTypeDesc, or empty when null, with its serviceType converted to
 * a string by toString.
 */
package com.jalrebex.saleslink.ui.forms

import com.jalrebex.saleslink.data.api.model.ServiceTypeItem

object ServiceTypeOption : (ServiceTypeItem) -> Pair<String, Any?> {
    override fun invoke(result: ServiceTypeItem) = Pair(result.serviceTypeDesc ?: "", result.serviceType.toString())
}
