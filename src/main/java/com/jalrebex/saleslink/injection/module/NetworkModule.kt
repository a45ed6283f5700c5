package com.jalrebex.saleslink.injection.module

import com.squareup.moshi.Moshi
import com.jalrebex.saleslink.data.api.AuthInterceptor
import com.jalrebex.saleslink.data.api.SalesLinkService
import com.jalrebex.saleslink.data.api.adapter.DateJsonAdapter
import com.jalrebex.saleslink.data.api.adapter.SalesLinkAPIAdapter
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.uptaketoolkit.models.api.API
import com.jalrebex.uptaketoolkit.moshi.PaginationResponseConverterFactory
import com.jalrebex.uptaketoolkit.moshi.ToolkitJsonAdapters

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit, the service and the auth interceptor are unscoped, so each injection point gets new
 * instances. Only the OkHttpClient and the converter factory are singletons.
 */
@Module
object NetworkModule {

    @Provides
    @JvmStatic
    fun authInterceptor(): AuthInterceptor {
        return AuthInterceptor()
    }

    /**
     * There is one shared client, so every Retrofit instance built from it reuses the same
     * connection pool and the same AuthInterceptor.
     */
    @Provides
    @JvmStatic
    @Singleton
    fun okHttp(auth: AuthInterceptor): OkHttpClient {

        // Read and connect timeouts are each 120 seconds. A slow response can block a call for up
        // to two minutes before it fails.
        val builder = OkHttpClient.Builder()
                .addInterceptor(auth)
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)

        // Body logging only outside production builds
        if (!"PRODUCTION".equals("production", true)) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(logging)
        }

        return builder.build()
    }

    @Provides
    @JvmStatic
    @Singleton
    fun moshi(): MoshiConverterFactory {
        // This factory builds its own Moshi. The retrofit provider below does not use it.
        return MoshiConverterFactory.create(
                Moshi.Builder()
                        .add(DateJsonAdapter())
                        .add(ToolkitJsonAdapters.factory)
                        .build()
        )
    }

    /**
     * A new service proxy is created on every injection, because Retrofit is not scoped.
     */
    @Provides
    @JvmStatic
    fun salesLinkService(retrofit: Retrofit): SalesLinkService =
            retrofit.create(SalesLinkService::class.java)

    @Provides
    @JvmStatic
    fun retrofit(okHttpClient: OkHttpClient): Retrofit {
        // This assigns a global adapter as a side effect each time a Retrofit instance is
        // provided.
        API.adapter = SalesLinkAPIAdapter()
        val moshi = Moshi.Builder()
                .add(DateJsonAdapter())
                .add(ToolkitJsonAdapters.factory).build()

        // The base URL is read from the signed-in user's apiUrl when the instance is built, so it
        // must end with a slash. The pagination converter is added first so it gets the first
        // chance at response types before the plain Moshi converter. Callbacks come on the main
        // thread, as Retrofit does by itself only where it recognises the Android runtime.
        return Retrofit.Builder()
                .baseUrl(SalesLinkPreferenceManager.instance?.userSignInData?.apiUrl + "apigen/api/")
                .callbackExecutor(DataModule.mainThreadExecutor())
                .addConverterFactory(PaginationResponseConverterFactory.create(moshi))
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(okHttpClient)
                .build()
    }
}
