/*
 * Read-only pair of an application code and its description, both nullable.
 */
package com.jalrebex.saleslink.data.api.response

class ApplicationCode(
    val applicationCode: String?,
    val applicationCodeDesc: String?
)
