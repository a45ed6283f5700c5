/*
 * Numeric service type with its description, read-only from outside.
 */
package com.jalrebex.saleslink.data.api.model

class ServiceTypeItem {

    var serviceType: Int = 0
        private set

    var serviceTypeDesc: String? = null
        private set
}
