/*
 * Mutable holder pairing a product type with nullable part and equipment maps.
 */
package com.jalrebex.saleslink.data.api.request

data class Parts(
    var parts: Map<String,String?>? = null,
    var equipment: MutableMap<String,String>? = null,
    var productTypeId: String? = "",
    var productTypeDesc: String? = ""
)
