package com.jalrebex.uptaketoolkit.nointernet.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.widget.Toast

import androidx.annotation.WorkerThread

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * class containing utilities to help get the status of internet connection
 * and action related to starting activity to enable wifi, mobile or
 * airplane mode.
 */
object NoInternetUtils {

    /**
     * Should be used to check if device is connect to internet.
     *
     * This checks if device is connected to Wifi or Mobile. It should only be
     * used for internal purpose. To ensure actual Internet connectivity please use [hasActiveInternetConnection].
     */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun isConnectedToInternet(context: Context): Boolean {
        // The cast assumes the connectivity service is always present; a missing service would
        // throw here rather than return false.
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // A non-null network that is not yet connected counts as offline, so only a fully
        // connected network returns true.
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * Should be used to check if device is in airplane mode.
     *
     * @return True if airplane mode is ON. False otherwise.
     */
    @JvmStatic
    fun isAirplaneModeOn(context: Context): Boolean {
        // Missing setting defaults to 0, so an unset value reads as airplane mode off.
        return Settings.Global.getInt(
            context.contentResolver,
            Settings.Global.AIRPLANE_MODE_ON, 0
        ) != 0
    }

    /**
     * Should be used to check if there is active Internet connection. This will actually try to ping
     * Google's website to ensure Internet connectivity.
     *
     *
     * Warning: This should be called from background thread as this involves Network intensive
     * operation.
     *
     * @return boolean True if there is Internet. False otherwise.
     */
    @JvmStatic
    @WorkerThread
    fun hasActiveInternetConnection(): Boolean {
        try {
            // Wrapping the connection lets the New Relic agent record this request like any other
            // traced call.
            val urlc = URLConnectionInstrumentation.openConnection(
                URL("https://www.google.com").openConnection()
            ) as HttpURLConnection
            urlc.setRequestProperty("User-Agent", "Test")
            // Asking the server to close the connection avoids keeping an idle socket open after
            // this one-off check.
            urlc.setRequestProperty("Connection", "close")
            // Only the connect phase is bounded to 1500 ms; reading the response code has no
            // timeout set here.
            urlc.connectTimeout = 1500
            urlc.connect()
            // Any status other than 200, including redirects, is reported as no internet.
            return urlc.responseCode == 200
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Reached only after an IOException, so timeouts and DNS failures both report no
        // connection.
        return false
    }

    /**
     * Use to start activity where user can turn on mobile data from settings.
     */
    @JvmStatic
    fun turnOnMobileData(context: Context) {
        try {
            // Falls back to the general settings screen, since no mobile-data-specific action is
            // used here.
            context.startActivity(Intent(Settings.ACTION_SETTINGS))
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Toast.makeText(context, "It cannot open settings!", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Use to start activity where user can turn on Wifi from settings.
     */
    @JvmStatic
    fun turnOnWifi(context: Context) {
        try {
            context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Toast.makeText(context, "It cannot open settings!", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Use to start activity where user can turn off airplane mode from settings.
     */
    @JvmStatic
    fun turnOffAirplaneMode(context: Context) {
        try {
            context.startActivity(Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS))
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Toast.makeText(context, "It cannot open settings!", Toast.LENGTH_LONG).show()
        }
    }
}
