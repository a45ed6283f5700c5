/*
 * Holds login-screen state for the UI. It fetches the tenant list over a plain OkHttp call, and
 * runs the auth and global-config checks through a Retrofit LoginService. Each call is
 * asynchronous, and its callbacks report back on background threads with postValue, so observers
 * of the LiveData fields, not return values, carry most results. loginService is built on the
 * first authCheck or configCheck and reused after that. environment stays null until getDefaultEnv
 * fills it or setDefaultEnv sets it.
 */
package com.jalrebex.saleslink.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalrebex.saleslink.BuildConfig
import com.jalrebex.saleslink.data.api.LoginService
import com.jalrebex.saleslink.data.api.MobileConfigKeyFromGlobalConfig
import com.jalrebex.saleslink.data.api.mobileKeyConfig.globalConfigMapping.ConfigKeyMapping
import com.jalrebex.saleslink.data.api.mobileKeyConfig.model.GlobalConfigurationResponseModel
import com.jalrebex.saleslink.data.api.request.AuthCheckBody
import com.jalrebex.saleslink.data.login.LoginUtils
import com.jalrebex.saleslink.data.login.SalesRepResponse
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper
import com.jalrebex.saleslink.injection.module.NetworkModule
import com.jalrebex.saleslink.ui.login.TenantInfo

import java.io.IOException

import javax.inject.Inject

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Response

class LoginViewModel @Inject constructor(private val sharedPrefs: SharedPreferenceHelper) : ViewModel() {
    companion object {
        const val JSON_PARAM_NAME: String = "tenantCode"
        const val JSON_PARAM_CODE: String = "tenantName"
        const val JSON_PARAM_URL: String = "tenantURL"
        private const val JSON_TENANT_KEY: String = "supportedTenants"
        private const val JSON_TENANT: String = "salesLinkFlex"
        const val TENANTS_LIST_BUILD: String = "tenantsPreview"
        /**
         * getTenantList compares this text with the string form of a failure's cause-of-cause to
         * tell a device clock problem from other SSL or network failures.
         */
        const val TIMESTAMP_ERROR: String = "java.security.cert.CertPathValidatorException: timestamp check failed"
        /**
         * Lets a nullable iterable be looped without a null check, since null becomes an empty
         * list.
         */
        fun <T> Iterable<T>?.emptyIfNull(): Iterable<T> {
            return this ?: emptyList()
        }
    }

    var environment: String? = null
    var loginService: LoginService? = null
    val authState = MutableLiveData<AuthResponseState>()
    val configData = MutableLiveData<MobileConfigKeyFromGlobalConfig>()
    /**
     * Read-only view of authState, for observers that must not post values.
     */
    val authState_2: LiveData<AuthResponseState>
        get() = authState
    var isValidVersion = MutableLiveData<Boolean>()
    val salesRepList = MutableLiveData<Response<SalesRepResponse>>()
    val errorState = MutableLiveData<SSLError>()
    val errorState_2: LiveData<SSLError>
        get() = errorState

    var client: OkHttpClient = OkHttpClient()


    enum class SSLError {
        CLOCK_ERROR,
        OTHER_ERROR,
    }

    /**
     * Returns the list at once, before the request finishes. The callback fills it later on an
     * OkHttp thread, so at return it is normally empty. A null URL sends no request, and the list
     * stays empty for good.
     */
    fun getTenantList(tenantURL: String?): List<TenantInfo> {
        val tenantList = ArrayList<TenantInfo>()
        // URL for GET call
        val request = tenantURL?.let { Request.Builder().url(it).build() }

        val call: Call? = request?.let { client.newCall(it) }

        call?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e("onFailure", "StackTrace: " + e.stackTrace)


                try {
                    // When the cause chain is shorter, toString gives "null", which never matches,
                    // so the result is OTHER_ERROR.
                    if (e?.cause?.cause.toString() == TIMESTAMP_ERROR) {
                        errorState.postValue(SSLError.CLOCK_ERROR)
                    } else {
                        errorState.postValue(SSLError.OTHER_ERROR)
                    }
                } catch (ex: Exception) {
                    errorState.postValue(SSLError.OTHER_ERROR)
                }
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                try {
                    // The body can be read only once. A null body skips parsing, and no state is
                    // posted.
                    val json = response.body?.string()
                    json?.let {
                        val saleslinkInfo = LoginUtils.getSaleslinkInfo(json)
                        tenantList.addAll(saleslinkInfo.supportedTenants)
                        SalesLinkPreferenceManager.getInstance()?.saveLegalPoilicyData(
                            LoginUtils.getSaleslinkInfo(json)
                        )
                        // Posted only after parsing succeeds, so a failed parse leaves
                        // isValidVersion unchanged.
                        isValidVersion.postValue(LoginUtils.checkVersion(saleslinkInfo.minimumAndroidVersion))
                    }
                } catch (e: UnsupportedOperationException) {
                    // Parse failures go out on authState, so its observers must handle
                    // PARSING_ERROR as well as auth outcomes. An IOException is only logged.
                    authState.postValue(AuthResponseState.PARSING_ERROR)
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        })
        return tenantList
    }

    /**
     * The when has only an else branch, so the first call with environment still null always
     * stores "PRODUCTION". Later calls return whatever was stored.
     */
    fun getDefaultEnv(): String? {
        if (environment == null) {
            when {
                else -> {
                    environment = "PRODUCTION"
                }
            }
        }
        return environment
    }

    fun setDefaultEnv(env: String?) {
        environment = env
    }

    /**
     * Matches env against the first two flavor names, ignoring case. The first flavor gives its
     * own name plus "-" as a prefix, the second gives an empty prefix, and any other value, null
     * included, gives null.
     */
    fun getUrlPrefixBasedOnEnv(env: String?): String? {
        if (BuildConfig.SALESLINK_FLAVORS[0].equals(env, true)) {
            return BuildConfig.SALESLINK_FLAVORS[0] + "-"
        } else if (BuildConfig.SALESLINK_FLAVORS[1].equals(env, true)) {
            return ""
        } else {
            return null
        }

    }

    fun authCheck() {
        // Shared with configCheck, so whichever runs first builds the service and the other reuses
        // it.
        if (loginService == null)
            loginService =
                NetworkModule.retrofit(NetworkModule.okHttp(NetworkModule.authInterceptor())).create(LoginService::class.java)
        loginService?.userAuth?.enqueue(object : retrofit2.Callback<AuthCheckBody> {
            override fun onResponse(call: retrofit2.Call<AuthCheckBody>, response: Response<AuthCheckBody>) {
                // With a 200 and a body, superUserIndicator 1 posts YES and 0 posts NO. Any other
                // value, or an empty authorization list, posts nothing, but the exec and DBS flags
                // below are still saved.
                if (response.body() != null && response.code() == 200) {
                    val superUserIndicator =
                        response.body()?.authorization?.getOrNull(0)?.superUserIndicator
                    if (response.body() != null && superUserIndicator == 1) {
                        authState.postValue(AuthResponseState.YES)
                    } else if (response.body() != null && superUserIndicator == 0) {
                        authState.postValue(AuthResponseState.NO)
                    }
                    // True only when the first execAccess entry equals 2. An empty or missing list
                    // saves false.
                    SalesLinkPreferenceManager.getInstance()?.setExecUser(
                        response.body()?.execAccess
                            ?.getOrNull(0)?.execAccess == 2
                    )

                    // Same rule: only a first useDBS entry equal to 2 saves true.
                    SalesLinkPreferenceManager.getInstance()?.setDBSIndicator(
                        response.body()
                            ?.useDBS?.getOrNull(0)?.useDBSIndicator == 2
                    )


                } else if (response.code() == 403) {
                    // A 403 is kept apart from other non-200 codes so the UI can treat a refused
                    // login differently from a network problem.
                    authState.postValue(AuthResponseState.AUTH_ERROR_403)
                } else {
                    authState.postValue(AuthResponseState.NETWORK_ERROR)
                }
            }

            override fun onFailure(call: retrofit2.Call<AuthCheckBody>, t: Throwable) {
                // Failures that never reach a response, such as no connection, share NETWORK_ERROR
                // with non-200, non-403 codes.
                authState.postValue(AuthResponseState.NETWORK_ERROR)
            }

        })
    }


    enum class AuthResponseState {
        YES,
        NO,
        NETWORK_ERROR,
        AUTH_ERROR_403,
        PARSING_ERROR
    }

    fun configCheck() {
        if (loginService == null)
            loginService =
                NetworkModule.retrofit(NetworkModule.okHttp(NetworkModule.authInterceptor())).create(LoginService::class.java)

        loginService?.configuration?.enqueue(object :
            retrofit2.Callback<GlobalConfigurationResponseModel> {
            // Empty, so on failure configData gets no new value and nothing is saved.
            override fun onFailure(
                call: retrofit2.Call<GlobalConfigurationResponseModel>,
                t: Throwable
            ) {
            }

            override fun onResponse(
                call: retrofit2.Call<GlobalConfigurationResponseModel>,
                response: Response<GlobalConfigurationResponseModel>
            ) {
                // response.body() is null for unsuccessful responses. Here it is passed on to
                // getFinalConfig without a check.
                var globalConfigData = response.body()
                val mobileConfigKeyFromGlobalConfig = ConfigKeyMapping.getFinalConfig(globalConfigData)
                // The mapped config is saved to preferences before it is posted, so observers
                // reacting to configData can read it back from there.
                SalesLinkPreferenceManager.getInstance()?.saveConfigResponse(mobileConfigKeyFromGlobalConfig)
                configData.postValue(mobileConfigKeyFromGlobalConfig)
            }
        })

    }

}
