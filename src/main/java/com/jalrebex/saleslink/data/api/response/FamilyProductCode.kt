/*
 * Pairs a family product code with its description; both are non-null Strings.
 */
package com.jalrebex.saleslink.data.api.response

class FamilyProductCode(
    val familyProductCode: String,
    val familyProductDesc: String
)
