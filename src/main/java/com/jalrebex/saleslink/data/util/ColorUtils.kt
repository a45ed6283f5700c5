package com.jalrebex.saleslink.data.util

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import java.util.Locale

object ColorUtils {

    /**
     * Used for a null or blank name.
     */
    private const val DEFAULT_COLOR = 0xFF9E9E9E.toInt()

    /**
     * Mid-tone colours that keep white badge text readable.
     */
    private val PALETTE = intArrayOf(
        0xFF1E88E5.toInt(),
        0xFF43A047.toInt(),
        0xFFFB8C00.toInt(),
        0xFF8E24AA.toInt(),
        0xFFE53935.toInt(),
        0xFF00ACC1.toInt(),
        0xFF3949AB.toInt(),
        0xFF7CB342.toInt(),
        0xFFD81B60.toInt(),
        0xFF00897B.toInt(),
        0xFF6D4C41.toInt(),
        0xFFF4511E.toInt()
    )

    /**
     * Picks a palette colour from the text's hash, so the same name always gets the same colour.
     * Case and surrounding spaces are ignored, so "Won" and " WON" match. Null or blank gives grey.
     */
    @ColorInt
    fun colorFrom(name: String?): Int {
        // Locale.US keeps lowercasing the same on every device; under a Turkish locale "WIN" would
        // lowercase to a dotless i and hash differently.
        val key = name?.trim()?.lowercase(Locale.US)
        if (key.isNullOrEmpty()) {
            return DEFAULT_COLOR
        }
        // mod, unlike %, never gives a negative index for a negative hash, e.g. -5 mod 12 is 7.
        return PALETTE[key.hashCode().mod(PALETTE.size)]
    }

    /**
     * Resolves a theme attribute to a colour, so the result follows the current app theme. An
     * attribute pointing at a colour resource (or colour state list, whose default colour is used)
     * is read through ContextCompat; a literal colour value is returned as is. An attribute the
     * theme does not define gives black.
     */
    @ColorInt
    fun getAttributeColor(@AttrRes attribute: Int, context: Context): Int {
        val typedValue = TypedValue()
        if (!context.theme.resolveAttribute(attribute, typedValue, true)) {
            return Color.BLACK
        }
        // A non-zero resourceId means the attribute named a colour resource or state list, whose
        // colour ContextCompat looks up.
        return if (typedValue.resourceId != 0) {
            ContextCompat.getColor(context, typedValue.resourceId)
        } else {
            typedValue.data
        }
    }
}
