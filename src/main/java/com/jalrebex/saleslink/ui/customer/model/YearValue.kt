/*
 * Serializable revenue for one year; revenue defaults to zero, not null.
 */
package com.jalrebex.saleslink.ui.customer.model

import java.io.Serializable

data class YearValue(var year: String? = null,
                     var revenue: Float? = 0.0f) : Serializable
