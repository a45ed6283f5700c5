package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

/**
 * An equipment family option for the issue form. family is non-null because it is used directly
 * as the option label; division lists the divisions the family belongs to.
 */
class FamilyItem : Serializable {
    var familyId: Int = 0
        private set
    var family: String = ""
        private set
    /**
     * The division text as received; it may be null.
     */
    var division: String? = null
        private set
}
