/*
 * Hosts four bottom-navigation tabs, checks for an app update when created, tracks connectivity
 * and opens login when an auth error event arrives. Connectivity reports arriving through
 * isConnectionAvailable go both to the companion's shared flag and into ItemViewModel for
 * observers of isAvailable. The activity listens on the default EventBus only between onStart and
 * onStop, so events posted while it is stopped are not handled here.
 */
package com.jalrebex.saleslink.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog

import com.github.javiersantos.appupdater.AppUpdaterUtils
import com.github.javiersantos.appupdater.enums.AppUpdaterError
import com.github.javiersantos.appupdater.objects.Update
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.AuthInterceptor
import com.jalrebex.saleslink.data.util.IntentUtil
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.uptaketoolkit.activities.BottomNavigationActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BottomNavigationActivity() {

    override val bottomNavigationMenu: Int = R.menu.navigation
    /**
     * viewModels() scopes the model to this activity, so the same instance survives configuration
     * changes.
     */
    val viewModel: ItemViewModel by viewModels()

    override val tabs: List<Int> = listOf(
        R.navigation.nav_schedule,
        R.navigation.nav_sales,
        R.navigation.nav_customers,
        R.navigation.nav_more
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the text label under every tab icon regardless of how many tabs there are.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED

        checkUpdate()
    }

    override fun isConnectionAvailable(hasActiveConnection: Boolean) {
        // Writes the companion flag, which is shared by all instances and readable through
        // isConnected() without an activity reference.
        isConnected = hasActiveConnection
        viewModel.selectItem(hasActiveConnection)
    }

    private fun checkUpdate() {
        AppUpdaterUtils(this)
            .withListener(object : AppUpdaterUtils.UpdateListener {
                @SuppressLint("StringFormatMatches")
                override fun onSuccess(update: Update, isUpdateAvailable: Boolean) {
                    // Fills the description with the latest version and the app's label.
                    val message = String.format(
                        resources.getString(R.string.appupdater_update_available_description_dialog),
                        update.latestVersion,
                        getString(applicationInfo.labelRes)
                    )

                    if (isUpdateAvailable) {
                        // The dialog appears only when an update exists and the preference is
                        // true; a null preference manager counts as false.
                        if (SalesLinkPreferenceManager.getInstance()?.showUpdateAvailable == true) {
                            // Update opens the download URL with ACTION_VIEW, Disable turns the
                            // preference off so later checks stay silent, and Dismiss only closes
                            // the dialog.
                            AlertDialog.Builder(this@MainActivity, R.style.AlertDialog)
                                .setTitle(resources.getString(R.string.appupdater_update_available))
                                .setMessage(message)
                                .setPositiveButton(getString(R.string.appupdater_btn_update)) { _, _ ->
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(update.urlToDownload.toString())
                                        )
                                    )
                                }
                                .setNeutralButton(getString(R.string.appupdater_btn_disable)) { _, _ ->
                                    SalesLinkPreferenceManager.getInstance()?.showUpdateAvailable =
                                        false
                                }
                                .setNegativeButton(getString(R.string.appupdater_btn_dismiss)) { _, _ -> }
                                .show()
                        }
                    }
                }

                // Failures are only logged, and the user sees nothing.
                override fun onFailed(error: AppUpdaterError) {
                    Log.d("AppUpdater Error", "Something went wrong")
                }
            }).start()
    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with unregister in onStop; EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    /**
     * MAIN delivers the event on the UI thread, so the login activity is started there even when
     * the event is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AuthInterceptor.MessageEvent) {
        IntentUtil.startLoginActivity(this@MainActivity, event.errorCode)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    companion object {

        private val TAG = MainActivity::class.java.simpleName

        /**
         * Starts true until the first connectivity report arrives.
         */
        private var isConnected = true

        fun isConnected(): Boolean {
            return isConnected
        }

        fun setConnected(isConnected: Boolean) {
            // this.isConnected refers to the companion property, while the right side is the
            // parameter.
            this.isConnected = isConnected
        }
    }
}
