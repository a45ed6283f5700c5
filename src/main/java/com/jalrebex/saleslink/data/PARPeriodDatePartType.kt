/*
 * Maps PAR period codes to date parts; fromString needs an exact, case-sensitive match and throws
 * otherwise.
 */
package com.jalrebex.saleslink.data

enum class PARPeriodDatePartType(val type: String) {
    MONTH("m"),
    YEAR("yyyy"),
    DAY("d"),
    QUARTER("q"),
    WEEK("ww"),
    DEFAULT_PAR("s");

   companion object {
       fun fromString(value:String) = values().first {
           it.type == value
       }

   }
}
