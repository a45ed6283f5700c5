/*
 * Photo helpers that share no state: one reads a file's EXIF orientation as a rotation angle, one
 * builds a timestamp name, one resolves a content Uri to a display name or file path, and one
 * compresses a Bitmap to JPEG and Base64-encodes it.
 */
package com.jalrebex.saleslink.data.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PhotoUtils {

    data class Base64Photo(val data:String, val size:Int)

    /**
     * Converts the EXIF orientation tag to clockwise degrees. For example, ORIENTATION_ROTATE_90
     * gives 90f. A missing tag, a flip value or an IOException while reading the file all give 0f.
     */
    fun getImageOrientation(imagePath: String): Float {
        var rotate = 0.0f
        try {
            val exif = ExifInterface(imagePath)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270.0f
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180.0f
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90.0f
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return rotate
    }

    fun getDefaultName() :String{
        // The result is a 15-character name in the device locale: eight date digits, an
        // underscore, then six time digits.
        val formatter = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        return formatter.format(Date())
    }

    /**
     * First tries DISPLAY_NAME from the first row of a query over all columns, and ignores any
     * exception from that query. If no name is found, it reads the DATA column instead. If that
     * also yields nothing, the result is the literal string "null", because toString is called on
     * a null String?.
     */
    fun getPath(context: Context, uri: Uri): String {
        var displayName:String?=null
        try {
            val cursor = context.contentResolver.query(
                uri,
                null, null, null, null
            )
            cursor?.let {
                if (it.moveToFirst()) {
                    displayName = it.getString(it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
                }
                it.close()
            }

        } catch (e: Exception) {
        }
        displayName?.let {
            return it
        }

        // Fall back to the file path column when no display name is available
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(uri, projection, null, null, null)
        var imagePath: String? = null
        cursor?.let {
            if (it.moveToFirst()) {
                // This second query is not wrapped in try, so a provider without the DATA column
                // makes getColumnIndexOrThrow throw to the caller.
                val columnIndex = it.getColumnIndexOrThrow(projection[0])
                imagePath = it.getString(columnIndex)
            }
            it.close()
        }
        return imagePath.toString()
    }


    fun getPhotoData(image:Bitmap): Base64Photo {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality 50 trades detail for size.
        image.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)

        val byteArray = byteArrayOutputStream.toByteArray()
        // size is the compressed byte count, not the length of the Base64 text. Base64.DEFAULT
        // output is about a third longer and includes line breaks.
        return Base64Photo(Base64.encodeToString(byteArray, Base64.DEFAULT),byteArray.size)
    }
}
