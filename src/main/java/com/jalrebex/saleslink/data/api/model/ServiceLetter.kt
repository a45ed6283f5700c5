/*
 * Service letter record with description, outstanding flag, hours, pip and work order numbers,
 * segment and division; every public property can only be read from outside the class.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

class ServiceLetter : Serializable {

    var description: String? = null
        private set

    var isOutstanding: Boolean = false
        private set

    /**
     * isExpired is private and has no getter, so no code outside the class can read it, though as
     * a non-transient field it is still written by Java serialization.
     */
    private var isExpired: Boolean = false

    var ppHours: Float = 0.toFloat()
        private set

    var pipType: String? = null
        private set

    var pipNo: String? = null
        private set

    var woNo: String? = null
        private set

    var pipTypeDesc: String? = null
        private set

    var segmentNo: String? = null
        private set

    var division: String? = null
        private set

}
