/*
 * Rewrites each outgoing OkHttp request so it carries the signed-in user's auth headers, fixed
 * client headers and fixed query parameters. For JSON bodies, it also merges the common parameters
 * from ApiUtils into the body. After the call proceeds, the response status code is posted on the
 * default EventBus as a MessageEvent, so subscribers can react to it.
 */
package com.jalrebex.saleslink.data.api

import com.jalrebex.saleslink.data.util.ApiUtils
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import okio.Buffer

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class AuthInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        val urlBuilder = request.url.newBuilder()
        // Without sign-in data the request goes out with no Authorization, tenant or
        // impersonated-user headers, but still gets the fixed headers and parameters.
        val signInData = SalesLinkPreferenceManager.getInstance()?.getUserSignInData()
        if (signInData != null) {
            requestBuilder.addHeader(HEADER_AUTHORIZATION, "Bearer " + signInData.token)
            val dealerCode = signInData.tenantCode
            if (dealerCode != null) {
                requestBuilder.addHeader(HEADER_TENANT_CODE, dealerCode)
            }
            requestBuilder.addHeader(IMPERSONATED_USER_ID, signInData.userId)
        }

        // addHeader appends rather than replaces, so a header the caller already set is sent
        // twice.
        requestBuilder.addHeader("Content-Type", "application/json")
        requestBuilder.addHeader("Accept-Language", "en-us")
        requestBuilder.addHeader("x-disable-encoding", "true")
        requestBuilder.addHeader("x-platform", "Android")
        requestBuilder.addHeader("x-version", "2.1.32")

        // Add common query parameters
        urlBuilder.addQueryParameter(PARAM_LANGUAGE_ID, PARAM_LANGUAGE_ID_VALUE)
        // addQueryParameter also appends, so these keys repeat if the original URL already had
        // them.
        urlBuilder.addQueryParameter(PARAM_APP_ID, PARAM_APP_ID_VALUE)
        urlBuilder.addQueryParameter(PARAM_APP_TYPE_ID, PARAM_APP_TYPE_ID_VALUE)
        urlBuilder.addQueryParameter(PARAM_MODULE_ID, PARAM_MODULE_ID_VALUE)
        urlBuilder.addQueryParameter(PARAM_API_TYPE, PARAM_API_TYPE_VALUE)

        // A null result leaves the original body and method untouched.
        val body = injectJSONParams(request)
        body?.let {
            // The rewritten body is sent with the same method the original request used.
            requestBuilder.method(request.method, it)
        }
        requestBuilder.url(urlBuilder.build())
        val response = chain.proceed(requestBuilder.build())
        // Posted for every response that returns, success or not; an exception thrown by proceed
        // posts nothing.
        EventBus.getDefault().post(MessageEvent(response.code))
        return response
    }

    /**
     * Carries the HTTP status code of a completed response to EventBus subscribers.
     */
    class MessageEvent(var errorCode: Int)

    /**
     * Returns null for a missing body, a non-JSON content type or a body that does not parse as a
     * JSON object (a JSON array included). Otherwise it puts each ApiUtils common parameter into
     * the object, replacing any key with the same name, and rebuilds the body with the original
     * content type.
     */
    private fun injectJSONParams(request: Request?): RequestBody? {
        val requestBody = request?.body ?: return null
        val isJson = requestBody.contentType()
        val subtype = isJson?.subtype
        if (isJson == null || subtype == null || !subtype.contains("json")) {
            return null
        }
        var body = bodyToString(requestBody) ?: return null

        try {
            val json = JSONObject(body)
            val commonParams = ApiUtils.getCommonParams()

            commonParams.entries.map { json.put(it.key, it.value) }

            body = json.toString()

            return body.toRequestBody(requestBody.contentType())

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return null
    }


    /**
     * Writes the body into an in-memory buffer to read it back as UTF-8 text; an IOException
     * yields null.
     */
    private fun bodyToString(request: RequestBody): String? {
        return try {
            val buffer = Buffer()
            request.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        private const val HEADER_AUTHORIZATION = "Authorization"

        val PARAM_UUID = "uuid"
        val PARAM_USERID = "userId"
        val PARAM_SYSTEM_ID = "systemId"
        private const val HEADER_TENANT_CODE = "x-uptake-tenant"
        private const val IMPERSONATED_USER_ID = "impersonatedUserId"

        // API PROPERTIES
        val PARAM_LANGUAGE_ID = "__LanguageId"
        val PARAM_APP_ID = "__AppId"
        val PARAM_APP_TYPE_ID = "__appTypeId"
        val PARAM_MODULE_ID = "__ModuleId"
        val PARAM_API_TYPE = "apiType"

        val PARAM_LANGUAGE_ID_VALUE = "1"
        val PARAM_APP_ID_VALUE = "154"
        val PARAM_APP_TYPE_ID_VALUE = "2"
        val PARAM_MODULE_ID_VALUE = "5"
        val PARAM_API_TYPE_VALUE = "JS_Node"
    }
}
