/*
 * Relays connectivity events to BottomNavigationActivity, toggling mainContainer visibility on the
 * UI thread and reporting availability through isConnectionAvailable.
 */
package com.jalrebex.uptaketoolkit.activities

import com.jalrebex.uptaketoolkit.nointernet.components.NoInternetObserveComponent

class ConnectionListener(internal val activity: BottomNavigationActivity) : NoInternetObserveComponent.NoInternetObserverListener {

    override fun onConnected() {
        // Off the UI thread this is only queued, so isConnectionAvailable can run before the
        // visibility changes.
        activity.runOnUiThread(ConnectedRunnable(this))
        activity.isConnectionAvailable(true)
    }

    override fun onDisconnected(isAirplaneModeOn: Boolean) {
        activity.runOnUiThread(DisconnectedRunnable(this))
        activity.isConnectionAvailable(false)
    }

    override fun onStart() {
        // do nothing
    }

    override fun onStop() {
        // do nothing
    }
}
