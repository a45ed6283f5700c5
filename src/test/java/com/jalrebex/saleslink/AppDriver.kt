package com.jalrebex.saleslink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.auth0.android.jwt.JWT
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.injection.module.DataModule
import com.jalrebex.saleslink.stubs.server.ServerStandIn
import com.jalrebex.saleslink.ui.login.TenantInfo
import com.jalrebex.saleslink.ui.login.UserInfo
import com.jalrebex.saleslink.viewmodel.LoginViewModel
import org.robolectric.RuntimeEnvironment
import com.jalrebex.saleslink.ui.MainActivity
import com.jalrebex.saleslink.ui.login.LoginActivity
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.io.FileOutputStream

/**
 * Drives the app as a person would, against the server stand-in: sign-in through the browser's
 * part (the sign-in page's redirect handed back to the app), taps, screenshots.
 */
class AppDriver(val server: ServerStandIn) {

    init {
        // Robolectric keeps statics from test to test: each test starts from a fresh app. The preference
        // singleton (bound to an earlier test's preferences), EventBus subscribers of earlier tests'
        // activities and the shared connection flag are reset.
        SalesLinkPreferenceManager::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Made again for this test's application now that the old instance is gone.
        SalesLinkPreferenceManager.initializeInstance(RuntimeEnvironment.getApplication())
        // Nulling the default bus drops every earlier subscriber; the next getDefault builds a new
        // one.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        MainActivity.setConnected(true)
    }

    /** Runs the main looper until [done] holds, letting the app's background calls finish. */
    fun waitFor(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        // The looper is idled before each check so posted callbacks run. The sleep gives
        // background threads time, and the check fails once the timeout passes.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** The sign-in screen, once it has the tenant list. */
    fun launchLogin(): ActivityController<LoginActivity> {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // The next button is enabled only once the screen has the tenant list. The ?. covers a
        // view that isn't there yet.
        waitFor("the sign-in screen") { controller.get().findViewById<View?>(R.id.next_button)?.isEnabled == true }
        return controller
    }

    /** Types the tenant, taps next and plays the browser: opens the page the app asked for and hands its redirect back. */
    fun signIn(controller: ActivityController<LoginActivity>, tenant: String = "JLX"): Activity {
        val login = controller.get()
        login.findViewById<EditText>(R.id.username_edit_text).setText(tenant)
        // tenantList is private and read by reflection; its elements may be null.
        val tenants = LoginActivity::class.java.getDeclaredField("tenantList").apply { isAccessible = true }
        waitFor("$tenant in the tenant list") { (tenants.get(login) as List<*>?).orEmpty().any { (it as TenantInfo?)?.tenantCode == tenant } }
        login.findViewById<Button>(R.id.next_button).performClick()
        // The app opens the sign-in page as an activity whose data is the page address.
        val page = shadowOf(login).nextStartedActivity ?: error("no sign-in page was opened")
        val redirect = browse(page.data.toString())
        // The redirect comes back as a VIEW intent to the same screen, as the browser's return
        // would.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        var next: Intent? = null
        // The intent for the tabs is taken from what the screen started and launched by hand.
        waitFor("the tabs") { next = shadowOf(login).nextStartedActivity; next != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** The sign-in data an earlier sign-in of [user] left, without opening the tabs. */
    fun saveSignIn(user: String = server.signInUser) {
        val token = server.issueToken(user)
        // The names come from the token's claims, so they match what the server issued.
        val jwt = JWT(token)
        SalesLinkPreferenceManager.getInstance()!!.saveUserSignInData(UserInfo().apply {
            tenantCode = "JLX"
            tenantName = "Jalrebex Equipment"
            apiUrl = server.url
            this.token = token
            environment = "PRODUCTION"
            nickname = jwt.getClaim("sAMAccountName").asString()
            firstName = jwt.getClaim("firstName").asString()
            lastName = jwt.getClaim("lastName").asString()
            completeLoginDone = true
        })
    }

    /**
     * The tabs, as after an earlier sign-in of [user]: the saved sign-in data, the authorization and configuration
     * the sign-in screen stores, then the tab bar.
     */
    fun signedIn(user: String = server.signInUser): MainActivity {
        saveSignIn(user)
        // As the sign-in screen does before it opens the tabs: the user's authorization, then the tenant's configuration.
        val login = LoginViewModel(DataModule.sharedPrefs(RuntimeEnvironment.getApplication()))
        login.authCheck()
        // authState stays null until the answer arrives.
        waitFor("the authorization") { login.authState.value != null }
        // Only a YES answer makes a super user.
        SalesLinkPreferenceManager.getInstance()!!.superUser = login.authState.value == LoginViewModel.AuthResponseState.YES
        login.configCheck()
        // configData appears once the configuration call returns.
        waitFor("the configuration") { SalesLinkPreferenceManager.getInstance()?.configData != null }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tabs' first calls come back before the caller looks at them.
        settle()
        return main
    }

    /** The device's connection comes or goes: the network the system reports, then its broadcast. */
    fun setConnection(up: Boolean) {
        val context = RuntimeEnvironment.getApplication()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network means offline; a connected wifi network stands for online.
        @Suppress("DEPRECATION")
        shadowOf(cm).setActiveNetworkInfo(if (up) ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
        // The network is set before the broadcast, so receivers checking again see the new state.
        @Suppress("DEPRECATION")
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        settle()
    }

    /** Lets the screen's calls come back and the screen redraw. */
    fun settle() {
        // Three rounds of idling and 150 ms sleeps let responses on other threads post back. The
        // last idle runs what they posted.
        repeat(3) { waitFor("idle") { true }; Thread.sleep(150) }
        waitFor("idle") { true }
    }

    /** Taps the row (or the button) showing exactly [text]. */
    fun tap(activity: Activity, text: String) {
        // Only shown views count, so hidden copies of the text are skipped. The error lists what
        // is visible.
        val view = find(activity.window.decorView) { it is TextView && it.text?.toString() == text && it.isShown }
            ?: error("nothing shows \"$text\"; the screen shows: ${texts(activity)}")
        var v: View = view
        // The text itself often has no click listener, so the nearest ancestor with one, such as a
        // row, gets the click. This stops at the root.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        settle()
    }

    /** The first view under [root] that [match]es. */
    fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        // Depth first with children in order; the first match in that order wins.
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The activity [from] started last, running. */
    fun <T : Activity> started(from: Activity): T {
        // Taking the intent consumes it, so a second call sees the one after.
        val intent = shadowOf(from).nextStartedActivity ?: error("nothing was started")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }

    /** What the browser does with the sign-in page: follows it to the app's callback address. */
    fun browse(url: String): String {
        // Redirects aren't followed, so the Location header, the app's callback address, can be
        // read. A missing header throws.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        client.newCall(Request.Builder().url(url).build()).execute().use { return it.header("Location")!! }
    }

    /** Every text shown under [root]. */
    fun texts(root: View): List<String> = when {
        // Invisible or gone views are left out along with everything they contain.
        root.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped.
        root is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Saves the screen as target/<name>.png. */
    fun screenshot(activity: Activity, name: String): File {
        val decor = activity.window.decorView
        // At least 1×1, because a bitmap can't have a zero size, as before layout.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/$name.png").absoluteFile
        // Creates target when missing. PNG is lossless and ignores the quality of 100.
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Null for activities without a support action bar.
     */
    fun title(activity: Activity): String? = (activity as? AppCompatActivity)?.supportActionBar?.title?.toString()
}
