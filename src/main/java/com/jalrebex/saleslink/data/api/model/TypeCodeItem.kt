/*
 * Numeric type code and its description; the code defaults to 0, and neither value can be set from
 * outside.
 */
package com.jalrebex.saleslink.data.api.model

class TypeCodeItem {

    var typeCode: Int = 0
        private set

    var typeCodeDesc: String? = null
        private set
}
