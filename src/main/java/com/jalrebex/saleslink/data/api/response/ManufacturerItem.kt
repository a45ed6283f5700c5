/*
 * Pairs a manufacturer code with a manufacturer name; either may be null.
 */
package com.jalrebex.saleslink.data.api.response

class ManufacturerItem(
        val manufacturerCode: String?,
        val manufacturerName: String?
)
