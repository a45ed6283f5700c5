/*
 * Stores a postal address with up to three street lines, city, province or state, postal code, and
 * country as both code and name.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

class PhysicalAddress : Serializable {
    val address1: String? = null
    val address2: String? = null
    val address3: String? = null
    val city: String? = null
    val countryCode: String? = null
    val countryName: String? = null
    /**
     * Latitude and longitude are strings, so callers must parse them before doing any numeric
     * work.
     */
    val latitude: String? = null
    val longitude: String? = null
    val postalCode: String? = null
    val provinceState: String? = null
    val provinceStateName: String? = null
}
