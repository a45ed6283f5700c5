package com.jalrebex.saleslink.data.util

import com.jalrebex.saleslink.data.api.AuthInterceptor
import java.math.BigDecimal
import java.util.Date

object ApiUtils {

    /**
     * Parameters every request body carries. AuthInterceptor merges them into each JSON body and
     * some screens add them to their own maps. Holds the acting user's id under "userId": the
     * signed-in user, or the chosen sales rep after impersonation, since saveUserIdName replaces
     * it. Empty when there is no sign-in data or the id is empty.
     */
    fun getCommonParams(): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        // A missing preference manager or sign-in gives no userId entry.
        val userId = SalesLinkPreferenceManager.getInstance()?.getUserSignInData()?.userId
        if (!userId.isNullOrEmpty()) {
            params[AuthInterceptor.PARAM_USERID] = userId
        }
        return params
    }

    /**
     * Builds the string map sent as an add/update request body. Null values are left out, dates
     * use the API date format, whole numbers lose their ".0" (a select id read back as 2.0 is sent
     * as "2"), lists are joined with commas ("1,3") and anything else is sent as its text. The
     * device's id from SharedPreferenceHelper goes in as "uuid", then the common parameters are
     * added last, so they replace same-named values.
     */
    fun createAddUpdateBody(
        values: Map<String, Any?>,
        sharedPreferenceHelper: SharedPreferenceHelper?
    ): MutableMap<String, String> {
        val body = LinkedHashMap<String, String>()
        values.forEach { (key, value) ->
            if (value != null) {
                body[key] = toParameterValue(value)
            }
        }
        // The uuid entry is skipped when there is no helper or no stored id.
        sharedPreferenceHelper?.getUUID()?.let {
            body[AuthInterceptor.PARAM_UUID] = it
        }
        // The common parameters go in last, so a "userId" in values is replaced by the acting
        // user's id.
        body.putAll(getCommonParams())
        return body
    }

    private fun toParameterValue(value: Any): String {
        // Floats go through their text, so 12.3f stays 12.3. Null list items are dropped, so [1,
        // null, 3] gives "1,3".
        return when (value) {
            is String -> value
            is Date -> DateUtils.getApiDateParameterFormat(value)
            is Double -> plainNumber(value)
            // Through its text, so 12.3f stays 12.3 instead of 12.300000190734863.
            is Float -> plainNumber(value.toString().toDouble())
            is List<*> -> value.filterNotNull().joinToString(",") { toParameterValue(it) }
            else -> value.toString()
        }
    }

    /**
     * 2.0 gives "2", 1234.5 gives "1234.5" and 1.0E7 gives "10000000", never exponent notation.
     */
    private fun plainNumber(value: Double): String {
        // NaN and infinities are sent as their text, "NaN" or "Infinity".
        if (value.isNaN() || value.isInfinite()) {
            return value.toString()
        }
        // Beyond the Long range toLong would clamp, so such values go through BigDecimal instead.
        if (value == Math.rint(value) && Math.abs(value) < Long.MAX_VALUE.toDouble()) {
            return value.toLong().toString()
        }
        // valueOf goes through the Double's text, so 0.1 stays "0.1", and toPlainString never uses
        // an exponent.
        return BigDecimal.valueOf(value).toPlainString()
    }
}
