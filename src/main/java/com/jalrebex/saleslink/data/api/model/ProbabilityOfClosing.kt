/*
 * Pairs a numeric closing-probability level with a localized label and builds the fixed list of
 * choices from string resources.
 */
package com.jalrebex.saleslink.data.api.model

import android.content.res.Resources
import com.jalrebex.saleslink.R

class ProbabilityOfClosing(val value: Int, val desc: String) {
    companion object {
        /**
         * Builds a new mutable list on each call, ordered low, medium, high, so callers can change
         * it without affecting one another.
         */
        fun getProbabilityItems(resources: Resources): MutableList<ProbabilityOfClosing> {
            val probabilityOfClosingList = mutableListOf<ProbabilityOfClosing>()
            val resourceLow =
                resources.getString(R.string.low)
            probabilityOfClosingList.add(ProbabilityOfClosing(1, resourceLow))

            val resourceMedium = resources.getString(R.string.medium)
            probabilityOfClosingList.add(ProbabilityOfClosing(2, resourceMedium))

            val resourceHigh = resources.getString(R.string.high)
            // High is stored as 4, not 3, so the values are 1, 2 and 4.
            probabilityOfClosingList.add(ProbabilityOfClosing(4, resourceHigh))
            return probabilityOfClosingList
        }
    }
}
