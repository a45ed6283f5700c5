/*
 * Hides the activity's mainContainer; ConnectionListener posts it to the UI thread when
 * connectivity returns.
 */
package com.jalrebex.uptaketoolkit.activities

import android.view.View

internal class ConnectedRunnable(private val listener: ConnectionListener) : Runnable {

    override fun run() {
        listener.activity.mainContainer.visibility = View.GONE
    }
}
