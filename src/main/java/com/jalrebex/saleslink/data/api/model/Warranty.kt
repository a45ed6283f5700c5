/*
 * Warranty record with a type code, description, claim class group, start and expiry dates, usage
 * limits and an hour/mile indicator; all setters are private.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable
import java.util.Date

class Warranty : Serializable {

    var warrantyTypeCode: String? = null
        private set

    var description: String? = null
        private set

    var claimClassGroup: String? = null
        private set

    var warrantyStartDate: Date? = null
        private set

    var warrantyExpireDate: Date? = null
        private set

    /**
     * serviceMeterLimit and monthlyLimit are Float and expirationSmu is an Int, all defaulting to
     * 0, so a zero limit reads the same as an unset one.
     */
    var serviceMeterLimit: Float = 0.toFloat()
        private set

    var monthlyLimit: Float = 0.toFloat()
        private set

    var expirationSmu: Int = 0
        private set

    var hourMileIndicator: String? = null
        private set

    var rs_Type: String? = null
        private set

}
