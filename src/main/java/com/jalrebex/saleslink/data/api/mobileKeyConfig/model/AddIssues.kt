/*
 * Serializable holder of one nullable disabled flag that outside code can read but not assign.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

class AddIssues : Serializable {
    var disabled: Boolean? = null
        private set
}
