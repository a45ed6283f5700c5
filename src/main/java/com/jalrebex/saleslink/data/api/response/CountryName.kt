/*
 * Serializable country entry whose string form is just the country name.
 */
package com.jalrebex.saleslink.data.api.response

import java.io.Serializable

data class CountryName(
    val country :String,
    val rowNumber:String
):Serializable {
    override fun toString(): String {
        return country
    }
}
