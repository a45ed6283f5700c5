/*
 * Serializable holder of a required setting kept as a nullable, publicly settable String.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

class WinningSection : Serializable {
    var required: String? = null
}
