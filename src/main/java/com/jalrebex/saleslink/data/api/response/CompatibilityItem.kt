/*
 * Compatibility code with its description; the family product code and division may be null.
 */
package com.jalrebex.saleslink.data.api.response

class CompatibilityItem(
        val compatibilityCode: String,
        val compatibilityCodeDesc: String,
        val familyProductCode: String?,
        val division: String?
)
