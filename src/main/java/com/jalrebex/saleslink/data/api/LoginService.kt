/*
 * Declares Retrofit calls for checking user authorization and fetching the app configuration.
 */
package com.jalrebex.saleslink.data.api

import com.jalrebex.saleslink.data.api.mobileKeyConfig.model.GlobalConfigurationResponseModel
import com.jalrebex.saleslink.data.api.request.AuthCheckBody

import retrofit2.Call
import retrofit2.http.GET

/**
 * The LoginService class contains API for user auth
 */
interface LoginService {
    /**
     * Each property read yields a new Retrofit Call; paths are relative to the base URL.
     */
    @get:GET("User/Authorization/Check")
    val userAuth: Call<AuthCheckBody>

    @get:GET("App/Configuration/Get")
    val configuration: Call<GlobalConfigurationResponseModel>
}
