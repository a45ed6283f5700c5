/*
 * Returns an identifier that stays stable for the lifetime of the given preferences, generating a
 * random UUID and storing it on the first call.
 */
package com.jalrebex.saleslink.data.util

import android.content.SharedPreferences
import java.util.UUID

class SharedPreferenceHelper(private val prefs: SharedPreferences) {

    fun getUUID(): String? {
        val uuid: String?

        if (prefs.contains(PREF_UUID)) {
            uuid = prefs.getString(PREF_UUID, null)
        } else {
            uuid = UUID.randomUUID().toString()

            // `apply` writes asynchronously, but the new value is returned at once and later calls
            // find the key in memory.
            prefs.edit().putString(PREF_UUID, uuid).apply()
        }

        return uuid
    }

    companion object {

        private const val PREF_UUID = "SHARED_PREFS_UUID"
    }

}
