/*
 * Base activity that reports start and stop to the New Relic ApplicationStateMonitor. It keeps
 * each screen registered with EventBus only from onStart to onStop, so an
 * AuthInterceptor.MessageEvent redirects only a started activity to login.
 */
package com.jalrebex.saleslink.data.util

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.tracing.Trace
import com.jalrebex.saleslink.data.api.AuthInterceptor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class SalesLinkBaseClass : AppCompatActivity(), TraceFieldInterface  {

    /* Trace set by the New Relic agent */
    @JvmField
    var _nr_trace: Trace? = null

    override fun onStop() {
        ApplicationStateMonitor.getInstance().activityStopped()
        super.onStop()
        // Unregistering here balances the register call in onStart, so each start and stop cycle
        // registers exactly once.
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        ApplicationStateMonitor.getInstance().activityStarted()
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * MAIN delivery lets the login screen start on the UI thread even when the event is posted
     * from a network thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AuthInterceptor.MessageEvent) {
        IntentUtil.startLoginActivity(this,event.errorCode)
    }

    @Subscribe
    fun onEvent(){
        Log.d("EVENT","EVENT")
    }

    override fun _nr_setTrace(trace: Trace?) {
        try {
            _nr_trace = trace
        } catch (e: Exception) {
        }
    }

}
