/*
 * Parses the app info JSON and compares a version string against the version fixed inside this
 * code, with no state shared between the two calls.
 */
package com.jalrebex.saleslink.data.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class LoginUtils {

    companion object {
        /**
         * Expects a top-level object whose salesLinkFlex field holds the info, and returns only
         * that inner value.
         */
        fun getSaleslinkInfo(json: String): SaleslinkInfo {
            val moshi: Moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<AppInfoContainer> = moshi.adapter(AppInfoContainer::class.java)

            // fromJson yields null for a JSON null literal, so that case throws
            // IllegalStateException instead of returning null.
            val appInfo = jsonAdapter.fromJson(json) ?: throw java.lang.IllegalStateException()
            return appInfo.salesLinkFlex
        }

        /**
         * Returns true when the built-in 2.1.32 is at least the given version: 2.1.30 or 1.9.0
         * give true, 2.2.0 gives false.
         */
        fun checkVersion(version: String): Boolean {
            var ret = false
            val thisVersion: String = "2.1.32"
            try {
                // Trailing empty parts from a final dot are dropped, so 2.1.32. still yields three
                // parts.
                val otherVersionComponents = version.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
                val thisVersionComponents = thisVersion.split(".")
                // Fewer than three parts, as in 2.1, leaves ret false, and so does a non-numeric
                // part; parts past the third are ignored.
                if (otherVersionComponents.size >= 3 && thisVersionComponents.size >= 3) {
                    // upstream version major name must be equal or greater
                    val thisMajor = otherVersionComponents[0].toInt()
                    val otherMajor = thisVersionComponents[0].toInt()
                    ret = if (otherMajor == thisMajor) {
                        // if the major numbers are the same then check the minor names
                        // and so on...
                        val thisMinor = otherVersionComponents[1].toInt()
                        val other = thisVersionComponents[1].toInt()
                        if (other == thisMinor) {
                            thisVersionComponents[2].toInt() >= otherVersionComponents[2].toInt()
                        } else {
                            other > thisMinor
                        }
                    } else {
                        otherMajor > thisMajor
                    }
                }
            } catch (e: NumberFormatException) {
                // ret is already false...
            }
            return ret
        }
    }
}
