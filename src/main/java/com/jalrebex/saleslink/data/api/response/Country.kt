/*
 * Country name with its row number, both held as non-null strings.
 */
package com.jalrebex.saleslink.data.api.response

data class Country(
    val country :String,
    val rowNumber:String
)
