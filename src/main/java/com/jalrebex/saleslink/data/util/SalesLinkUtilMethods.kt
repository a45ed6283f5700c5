/*
 * Opens web links in a Chrome Custom Tab tinted to the current theme, and defines enums that turn
 * integer configuration codes into named options. Each integer-backed enum builds a
 * code-to-constant map in its companion once. Its `valueOf(Int?)` reads from that map, so a null
 * or unknown code gives null instead of throwing.
 */
package com.jalrebex.saleslink.data.util

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.jalrebex.saleslink.R

object SalesLinkUtilMethods {

    fun openURLinCustomChromeTab(url: String, context: Context) {
        // The toolbar colour comes from the theme attribute `titleBarBackground` resolved against
        // this context, so different themes give different tab colours.
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(
            ColorUtils.getAttributeColor(
                R.attr.titleBarBackground,
                context
            )
        )
        builder.setShowTitle(true)
        val customTabsIntent = builder.build()
        // `Uri.parse` does not validate, so a malformed string still reaches the launch call
        // rather than failing here.
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }

    enum class ConfigKeyTypeCustomerProspect(private val value: Int) {
        NONE(0),
        CUSTOMER(1),
        PROSPECT(2),
        ALL(3),
        HIDE(4);

        companion object {
            /**
             * Example: `valueOf(2)` returns PROSPECT, while `valueOf(5)` and `valueOf(null)`
             * return null; the built-in `valueOf(String)` of the enum still exists beside this Int
             * overload.
             */
            private val map = ConfigKeyTypeCustomerProspect.values().associateBy(ConfigKeyTypeCustomerProspect::value)

            fun valueOf(value: Int?): ConfigKeyTypeCustomerProspect? = map[value]
        }
    }

    /**
     * Codes 1 to 3 match ConfigKeyTypeCustomerProspect, but 0 means HIDE here and NONE there, so a
     * raw code must be decoded with the enum meant for its key.
     */
    enum class ConfigKeyTypeCustomerEquipment(private val value: Int) {
        HIDE(0),
        CUSTOMER(1),
        PROSPECT(2),
        ALL(3);

        companion object {
            private val map = ConfigKeyTypeCustomerEquipment.values().associateBy(ConfigKeyTypeCustomerEquipment::value)

            fun valueOf(value: Int?): ConfigKeyTypeCustomerEquipment? = map[value]
        }
    }

    /**
     * Codes start at 1, so a 0 from configuration decodes to null rather than to any constant.
     */
    enum class ConfigKeyTypeOpportunity(private val value: Int) {
        HIDDEN(1),
        OPTIONAL(2),
        MANDATORY(3),
        READONLY(4);

        companion object {
            private val map = ConfigKeyTypeOpportunity.values().associateBy(ConfigKeyTypeOpportunity::value)

            fun valueOf(value: Int?): ConfigKeyTypeOpportunity? = map[value]
        }
    }

    /**
     * Holds a string rather than an integer code, so there is no lookup map and callers read
     * `type` directly.
     */
    enum class ConfigKeyTypeActivityKey(val type: String) {
        CUSTOMER("customer")
    }

    enum class ConfigKeyOptional1Mandatory2Key(private val value: Int) {
        OPTIONAL(1),
        MANDATORY(2);

        companion object {
            private val map =
                ConfigKeyOptional1Mandatory2Key.values().associateBy(ConfigKeyOptional1Mandatory2Key::value)

            fun valueOf(value: Int?): ConfigKeyOptional1Mandatory2Key? = map[value]
        }
    }
}
