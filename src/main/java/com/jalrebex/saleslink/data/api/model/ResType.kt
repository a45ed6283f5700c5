/*
 * Resource type with a numeric id defaulting to 0, a display name and a code, all readable but not
 * settable from outside.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

class ResType : Serializable {

    var resTypeId: Int = 0
        private set

    var resTypeDisplayName: String? = null
        private set

    var resTypeCode: String? = null
        private set

}
