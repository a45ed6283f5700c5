/*
 * Provides app-wide infrastructure singletons: a background executor, a main-thread executor,
 * preferences, location, geocoding and resources. The provider methods are `@JvmStatic` on an
 * object, so Dagger calls them without creating a module instance.
 */
package com.jalrebex.saleslink.injection.module

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.jalrebex.saleslink.App
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Named
import javax.inject.Singleton

@Suppress("unused")
@Module
object DataModule {

    @JvmStatic
    @Singleton
    @Provides
    fun threadPoolExecutor(): Executor = Executors.newFixedThreadPool(2)

    @Suppress("FunctionOnlyReturningConstant")
    @JvmStatic
    @Singleton
    @Provides
    @Named("main")
    fun mainThreadExecutor(): Executor =
        object : Executor {
            private val handler = Handler(Looper.getMainLooper())
            override fun execute(runnable: Runnable) {
                handler.post(runnable)
            }
        }

    @JvmStatic
    @Singleton
    @Provides
    fun sharedPrefs(app: Application): SharedPreferenceHelper =
        SharedPreferenceHelper(
            PreferenceManager.getDefaultSharedPreferences(app.applicationContext)
        )

    @JvmStatic
    @Singleton
    @Provides
    fun fusedLocationProviderClient(app: Context?): FusedLocationProviderClient? =
        App.context?.let { context -> LocationServices.getFusedLocationProviderClient(context) }

    @JvmStatic
    @Singleton
    @Provides
    fun geocoder(app: Application?): Geocoder = Geocoder(app)

    @JvmStatic
    @Singleton
    @Provides
    fun resources(app: Application): Resources = app.resources
}
