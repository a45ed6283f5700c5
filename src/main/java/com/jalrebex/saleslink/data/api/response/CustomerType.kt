/*
 * Holds a nullable integer that marks whether a customer is a prospect.
 */
package com.jalrebex.saleslink.data.api.response

class CustomerType(
    val isProspectCustomer: Int?
)
