/*
 * Pairs a principal work code with its description; both may be null.
 */
package com.jalrebex.saleslink.data.api.response

class PrincipalWorkCode(
        val principalWorkCode: String?,
        val principalWorkCodeDesc: String?
)
