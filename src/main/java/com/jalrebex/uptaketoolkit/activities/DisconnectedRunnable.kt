/*
 * Makes the activity's mainContainer visible; ConnectionListener posts it to the UI thread on
 * disconnection.
 */
package com.jalrebex.uptaketoolkit.activities

import android.view.View

internal class DisconnectedRunnable(private val listener: ConnectionListener) : Runnable {

    override fun run() {
        listener.activity.mainContainer.visibility = View.VISIBLE
    }
}
