/*
 * Holds a nullable division code with a public setter and reports whether that code marks the
 * industrial division.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

open class divisionType : Serializable {

    var divisionType: Int? = null

    /**
     * Returns true only when divisionType is exactly 2; null or any other value gives false.
     */
    fun isIndustrialDivision(): Boolean {
        return divisionType != null && divisionType == 2
    }
}
