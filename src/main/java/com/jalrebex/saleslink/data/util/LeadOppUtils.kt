/*
 * Maps opportunity stage codes to display strings and back, and maps opportunity type codes to
 * color resources. Stage and type codes are distinct powers of two, but every lookup here compares
 * exact values.
 */
package com.jalrebex.saleslink.data.util

import android.content.res.Resources

import com.jalrebex.saleslink.R

object LeadOppUtils {
    const val DEVELOPMENT = 4
    const val LEAD = 1
    const val LOST = 32
    const val NO_DEAL = 64
    const val NO_LEAD = 128
    const val OUTSTANDING = 2
    const val PROPOSAL = 8
    const val TYPE_PARTS = 4
    const val TYPE_RENT = 2
    const val TYPE_SALES = 1
    const val TYPE_SERVICE = 8
    const val WON = 16

    /**
     * Because the match is exact, a combined value such as 3 (LEAD plus OUTSTANDING) gets the
     * error string, and so does 0.
     */
    fun getStringForStage(stageId: Int, resources: Resources): String {

        return if (stageId == LEAD) {
            resources.getString(R.string.lead)
        } else if (stageId == OUTSTANDING) {
            resources.getString(R.string.outstanding)
        } else if (stageId == DEVELOPMENT) {
            resources.getString(R.string.development)
        } else if (stageId == PROPOSAL) {
            resources.getString(R.string.proposal)
        } else if (stageId == WON) {
            resources.getString(R.string.won)
        } else if (stageId == LOST) {
            resources.getString(R.string.lost)
        } else if (stageId == NO_DEAL) {
            resources.getString(R.string.no_deal)
        } else if (stageId == NO_LEAD) {
            resources.getString(R.string.no_lead)
        } else {
            resources.getString(R.string.error)
        }
    }

    /**
     * Works the reverse of getStringForStage, keyed by string resource id rather than text. An
     * unknown id returns the R.string.error id itself.
     */
    fun getStageForString(resources: Int): Int {
        return when (resources) {
            R.string.lead -> LEAD
            R.string.outstanding -> OUTSTANDING
            R.string.development -> DEVELOPMENT
            R.string.proposal -> PROPOSAL
            R.string.won -> WON
            R.string.lost -> LOST
            R.string.no_deal -> NO_DEAL
            R.string.no_lead -> NO_LEAD
            else -> R.string.error
        }
    }

    /**
     * Only sales, rent and parts have their own colors; TYPE_SERVICE (8) and any unknown value
     * both get atomicGreen.
     */
    fun getTypeColor(type: Int): Int {
        return if (type == TYPE_SALES) {
            R.color.seafoamGreen
        } else if (type == TYPE_RENT) {
            R.color.lavenderPurple
        } else if (type == TYPE_PARTS) {
            R.color.frostyRed
        } else {
            R.color.atomicGreen
        }
    }
}
