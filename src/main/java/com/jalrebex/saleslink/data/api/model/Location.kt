/*
 * Pairs a location code with its description; only Gson fills them, since both setters are
 * private.
 */
package com.jalrebex.saleslink.data.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Location : Serializable {

    @SerializedName("Location")
    @get:JvmName("getLocation")
    var location: String? = null
        private set

    @SerializedName("LocationDesc")
    @get:JvmName("getLocationDesc")
    var locationDesc: String? = null
        private set

    /**
     * Builds the description followed by the code in parentheses, such as Main Yard (A1). A null
     * field prints as the text null.
     */
    fun getLocationDescText(): String {

        return "$locationDesc ($location)"
    }
}
