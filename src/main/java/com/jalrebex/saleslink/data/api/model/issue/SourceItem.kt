/*
 * Serializable source record with an Int code and a nullable description, both read-only outside
 * the class.
 */
package com.jalrebex.saleslink.data.api.model.issue

import java.io.Serializable

class SourceItem : Serializable {
    var source: Int = 0
        private set

    var sourceDesc: String? = null
        private set
}
