/*
 * Sets the shared context and prepares the preferences, then builds the injection graph, which
 * fills androidInjector. Only after that does it register the lifecycle callbacks that read it.
 * Each created activity is injected, and a FragmentActivity also gets fragment callbacks that
 * inject its fragments before they attach.
 */
package com.jalrebex.saleslink

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jalrebex.saleslink.data.analytics.Analytics
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.injection.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The application: opens the preferences, builds the injection graph and injects every activity
 * and fragment that has an injector as it is created.
 */
class App : Application(), HasAndroidInjector {

    /**
     * Set by inject(this) in onCreate; reading it earlier throws.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()
        context = this
        SalesLinkPreferenceManager.initializeInstance(this)
        // Must run before the callbacks are registered, since they use androidInjector.
        DaggerAppComponent.builder().application(this).build().inject(this)
        registerActivityLifecycleCallbacks(injectingCallbacks)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Records an analytics event: what happened (category, action), about what (label) and how it
     * ended (result).
     */
    fun logEventBundle(category: String, action: String, label: String?, result: String) {
        // A new Analytics is made for each event; a null label is stored as null in the bundle.
        Analytics().logEvent(category, Bundle().apply {
            putString("action", action)
            putString("label", label)
            putString("result", result)
        })
    }

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Runs before the fragment attaches, so its fields are set before its own onAttach and
        // onCreate.
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            androidInjector.maybeInject(f)
        }
    }

    private val injectingCallbacks = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // maybeInject skips classes that have no bound injector. The true flag covers child
            // fragments too.
            androidInjector.maybeInject(activity)
            (activity as? FragmentActivity)?.supportFragmentManager
                ?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        /** The running application, for code that has no context of its own. */
        var context: Context? = null
            /**
             * Only onCreate assigns it; it stays null until the application is created.
             */
            private set
    }
}
