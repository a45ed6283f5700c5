/*
 * Holds a PAR value with its description, its period and an influencer, and maps integer codes to
 * the PARType enum.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

data class PARObject(
    val par: Int?,
    val parDesc: String?,
    val parPeriodDatePart: String?,
    val parPeriodValue: Int?,
    val influencerID: Int?,
    val influencerType: String?
) : Serializable {

    enum class PARType(val type: Int) {
        DIVISION(1),
        Influencer(2);

        companion object {
            /**
             * first throws NoSuchElementException when no constant has the given type, so
             * fromInt(3) fails.
             */
            fun fromInt(value: Int) = PARType.values().first { it.type == value }
        }
    }

}
