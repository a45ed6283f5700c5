package com.jalrebex.saleslink.data.api.model

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.DisplayMetrics
import java.io.Serializable
import java.util.Date

/**
 * One photo of an equipment unit. The list response carries the thumbnail as Base64 text, which
 * is decoded on every call to getFileImageThumbnail.
 */
class EquipmentPhoto : Serializable {

    /**
     * Reads 0 when the payload omits it.
     */
    var photoId: Int = 0
        private set

    /**
     * Null when the photo has no change date; such photos sort last in the newest-first list.
     */
    var changeDate: Date? = null
        private set

    private var fileImageThumbnail: String? = null

    /**
     * Decodes the thumbnail, scaled from the default density to the screen density of resources.
     * Returns null when there is no thumbnail or its text is not a decodable image.
     */
    fun getFileImageThumbnail(resources: Resources): Bitmap? {
        val encoded = fileImageThumbnail ?: return null
        return try {
            val bytes = Base64.decode(encoded, Base64.DEFAULT)
            val options = BitmapFactory.Options().apply {
                // DENSITY_DEFAULT is 160, so a 100 px thumbnail decodes to 300 px on a 480 dpi
                // screen.
                inDensity = DisplayMetrics.DENSITY_DEFAULT
                inTargetDensity = resources.displayMetrics.densityDpi
            }
            // decodeByteArray returns null for bytes that are not an image.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        } catch (e: IllegalArgumentException) {
            // Base64.decode throws on text that is not valid Base64.
            null
        }
    }
}
