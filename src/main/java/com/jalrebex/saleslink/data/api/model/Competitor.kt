/*
 * Maps a competitor's transaction type code to a localized status label and a display color.
 * getColorCode compares its input with the same string resources that getStatus returns, so a
 * label from getStatus picks its color.
 */
package com.jalrebex.saleslink.data.api.model

import android.view.View
import androidx.core.content.ContextCompat
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.ColorUtils

class Competitor(
        val makeIdentifier: String, val opportunityNumber: String,
        val productGroupIdentifier: String, val transactionIdentifier: String,
        val productFamily: String, val rentalRate: Double,
        val duration: Int?, val durationDescription: String?,
        val makeDescription: String, val model: String,
        val unitPrice: Double?, val quantity: Int,
        var oppTypeId: Int?, val makeTransactionType: String?)
{
    companion object {
        /**
         * A null type is treated as an empty code, so it falls into the in-progress branch, as
         * does any code other than C, L, W, Z or D.
         */
        fun getStatus(makeTransactionType: String?, view: View): CharSequence = when (makeTransactionType ?: "") {
            "C", "L" -> view.context.getString(R.string.lost)
            "W", "Z" -> view.context.getString(R.string.won)
            "D" -> view.context.getString(R.string.no_deal)
            else -> view.context.getString(R.string.in_progress)
        }

        /**
         * Won, no-deal and lost labels get a color that ColorUtils computes from the label text
         * itself; any other label, including null, gets clementine orange.
         */
        fun getColorCode(status: CharSequence?, view: View): Int {
            var value: Int
            if (status == view.context.getString(R.string.won) || status == view.context.getString(R.string.no_deal)) {
                value = ColorUtils.colorFrom(status as String)
            } else if (status == view.context.getString(R.string.lost)) {
                value = ColorUtils.colorFrom(status as String)
            } else {
                value = ContextCompat.getColor(view.context, R.color.clementineOrange)
            }
            return value
        }
    }
}
