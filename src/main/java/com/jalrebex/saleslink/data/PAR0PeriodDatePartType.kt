/*
 * Maps single-letter PAR0 period codes to date parts, matching case-insensitively and throwing
 * when none matches.
 */
package com.jalrebex.saleslink.data

enum class PAR0PeriodDatePartType(val type: String) {
    MONTH("m"),
    YEAR("y"),
    DAY("d"),
    WEEK("w");

   companion object {
       fun fromString(value:String) = values().first {
           it.type.equals(value, true)
       }

   }
}
