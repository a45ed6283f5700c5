/*
 * Serializable activity indicator code with its description and default marker, all nullable.
 */
package com.jalrebex.saleslink.data.api.response

import java.io.Serializable

class ActivityIndicator(
    val defaultInd: Int?,
    val activityIndicator: Int?,
    val activityIndicatorDescription: String?
): Serializable
