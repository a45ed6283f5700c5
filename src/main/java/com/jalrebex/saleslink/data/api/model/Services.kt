/*
 * Service entry naming its service type and functional area by string id and description, plus a
 * location and a serviceDate that stays null until set; all setters are private.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable
import java.util.Date

class Services : Serializable {

    var serviceTypeId: String? = null
        private set

    var serviceTypeDesc: String? = null
        private set

    var functionalAreaId: String? = null
        private set

    var functionalAreaDesc: String? = null
        private set

    var location: String? = null
        private set

    var serviceDate: Date? = null
        private set
}
