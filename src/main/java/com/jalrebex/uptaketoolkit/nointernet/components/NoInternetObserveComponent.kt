/*
 * Reports the device's connection to a listener while a lifecycle is started. The constructor adds
 * the component as an observer of that lifecycle. ON_START tells the listener onStart, registers a
 * receiver for connectivity broadcasts and reports the current state at once. Each later broadcast
 * reports the state again. ON_STOP unregisters the receiver, then tells the listener onStop.
 */
package com.jalrebex.uptaketoolkit.nointernet.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalrebex.uptaketoolkit.nointernet.utils.NoInternetUtils

/**
 * Watches the device's connectivity while the given lifecycle is started and tells the listener
 * whether it is connected: once on start, then on every connectivity change.
 */
class NoInternetObserveComponent(
    private val context: Context,
    lifecycle: Lifecycle,
    private val listener: NoInternetObserverListener
) : LifecycleEventObserver {

    interface NoInternetObserverListener {
        fun onStart()
        fun onStop()
        fun onConnected()
        fun onDisconnected(isAirplaneModeOn: Boolean)
    }

    /**
     * The broadcast's intent is ignored: each one triggers a fresh check through report().
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = report()
    }

    /**
     * A lifecycle that is already started replays ON_START to a newly added observer, so
     * registration still happens.
     */
    init {
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                listener.onStart()
                @Suppress("DEPRECATION")
                context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
                report()
            }
            // Lifecycle only sends ON_STOP after ON_START, so the receiver is registered here.
            // Unregistering it before onStop means no report reaches the listener after it hears
            // onStop.
            Lifecycle.Event.ON_STOP -> {
                context.unregisterReceiver(receiver)
                listener.onStop()
            }
            else -> { }
        }
    }

    /**
     * Airplane mode is read only when disconnected, and at the moment of the report.
     */
    private fun report() {
        if (NoInternetUtils.isConnectedToInternet(context)) {
            listener.onConnected()
        } else {
            listener.onDisconnected(NoInternetUtils.isAirplaneModeOn(context))
        }
    }
}
