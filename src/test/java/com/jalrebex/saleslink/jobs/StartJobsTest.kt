package com.jalrebex.saleslink.jobs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrebex.saleslink.AppDriver
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.stubs.server.ServerStandIn
import com.jalrebex.saleslink.ui.MainActivity
import com.jalrebex.saleslink.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Section 1 of the jobs: start, sign-in, versions. The app's tenant list and store check live at
 * 127.0.0.1:8085 (its own settings), so the stand-in serves there.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val server = ServerStandIn().start()
    private val app = AppDriver(server)
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SalesLinkPreferenceManager.getInstance()!!

    @After
    fun stop() = server.stop()

    /** J1: choose the environment on the sign-in screen; the sign-in keeps it. */
    @Test
    fun chooseEnvironmentThenSignIn() {
        val login = app.launchLogin()
        // Count the tenant-list requests made so far. The wait below can then tell a new fetch
        // after the switch from the one made at launch.
        val tenantLists = server.log.count { "tenants.json" in it }
        app.tap(login.get(), "Environment: PRODUCTION")
        val picker = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        shadowOf(picker).clickOnItem(0) // QA
        // A further tenants.json request shows that switching to QA reloaded the list. Without it,
        // the QA-only tenant used below would not be found.
        app.waitFor("the tenant list again") { server.log.count { "tenants.json" in it } > tenantLists }
        assertTrue(app.texts(login.get()).contains("Environment: QA"))
        app.signIn(login, "JLXQA") // a tenant of QA's own list
        assertEquals("QA", prefs.userSignInData!!.environment)
        assertEquals("Jalrebex Equipment QA", prefs.userSignInData!!.tenantName)
    }

    /** J2: sign in with a tenant: the sign-in page, the authorization check, the configuration, then the tabs. */
    @Test
    fun signInWithATenantOpensTheTabs() {
        val main = app.signIn(app.launchLogin())
        app.settle()
        assertTrue(server.log.toString(), server.log.any { it.startsWith("GET /apigen/api/User/Authorization/Check") && it.endsWith("200") })
        assertTrue(server.log.toString(), server.log.any { it.startsWith("GET /apigen/api/App/Configuration/Get") && it.endsWith("200") })
        val user = prefs.userSignInData!!
        assertEquals("Jalrebex Equipment", user.tenantName)
        assertEquals("jdoe", user.nickname)
        assertTrue(user.isSuperuser)
        assertTrue(app.texts(main).toString(), app.texts(main).contains("Quarterly fleet review"))
        // A tab shown again has its own screen's title and up arrow, not those of the tab left.
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Reads the action bar as a pair: the title, and whether the home-as-up flag is set.
        val bar = { (main as AppCompatActivity).supportActionBar!!.let { it.title?.toString() to (it.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0) } }
        tabs.selectedItemId = R.id.nav_sales
        app.settle()
        // Opening a screen inside the sales tab gives it a title of its own and an up arrow. The
        // return to the tab below checks that both came back.
        app.tap(main, "Open activities")
        tabs.selectedItemId = R.id.nav_schedule
        app.settle()
        // Schedule is shown at its root, so it has its own title and no up arrow.
        assertEquals("Schedule" to false, bar())
        tabs.selectedItemId = R.id.nav_sales
        app.settle()
        assertEquals("Open activities" to true, bar())
    }

    /** J2: a tenant that does not exist: the alert, and no sign-in page opens. */
    @Test
    fun unknownTenantShowsTheAlert() {
        val login = app.launchLogin().get()
        // The tenant list must have been requested before typing, or the lookup of "NOPE" could
        // run against no list at all.
        app.waitFor("the tenant list") { server.log.any { "tenants.json" in it } }
        // The log shows the request, not that the screen has taken in the list. The pause gives it
        // time to.
        Thread.sleep(300)
        login.findViewById<EditText>(R.id.username_edit_text).setText("NOPE")
        login.findViewById<Button>(R.id.next_button).performClick()
        app.settle()
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Tenant not found",
            "No tenant matches what you entered. Check it and try again.")))
        // No started activity means the sign-in page never opened.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    /** J3: with saved sign-in data the sign-in screen goes straight to the tabs. */
    @Test
    fun savedSignInGoesStraightToTheTabs() {
        // The data must be saved before the activity is built, because the check happens while it
        // starts up.
        app.saveSignIn()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        app.waitFor("the tabs") { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
        // The username field is absent, so the tenant form was never inflated before forwarding.
        assertNull("the tenant form showed", login.findViewById<View?>(R.id.username_edit_text))
    }

    /** J4: a 401 (expired token) sends the user back to sign-in, with the sign-in data cleared. */
    @Test
    fun expiredTokenGoesBackToSignIn() {
        val main = app.signedIn()
        // From here on, authorized requests get the 401 this test is about.
        server.expireTokens()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_customers
        app.settle()
        app.tap(main, "My customers")
        app.waitFor("the sign-in screen") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(context.getString(R.string.token_expire), ShadowToast.getTextOfLatestToast())
        assertTrue(main.isFinishing)
        // Leaving the signed-in data in place would let the next launch skip sign-in with a dead
        // token.
        assertNull(prefs.userSignInData)
    }

    /** J5: a minimum version above the app's blocks with the update dialog, which leads to the store. */
    @Test
    fun belowMinimumVersionForcesTheUpdate() {
        // This is above the app's own version, so the update dialog must block at launch.
        server.minimumAndroidVersion = "2.2.0"
        val login = app.launchLogin().get()
        app.waitFor("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Update required"))
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // Not cancelable: back or an outside tap cannot dismiss it, so the block cannot be
        // skipped.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle()
        assertEquals("market://details?id=com.jalrebex.saleslink", shadowOf(login).nextStartedActivity.data.toString())
        // The dialog shows again after the store opens, so returning to the app stays blocked.
        assertTrue("the dialog must come back", ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    /** J6: the update prompt when the store has a newer version; "don't show again" turns it off. */
    @Test
    fun updateAvailablePromptUntilTurnedOff() {
        // The store reports a version above the app's own, which triggers the prompt.
        server.latestVersion = "2.2.0"
        app.signedIn()
        app.waitFor("the update prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Update available"))
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.startsWith("Version 2.2.0 of ") })
        prompt.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        app.settle()
        // The neutral button is the "don't show again" choice that turns this setting off.
        assertEquals(false, prefs.showUpdateAvailable)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Wait for the second store request, so the check has surely run before asserting that
        // nothing new showed.
        app.waitFor("the second store check") { server.log.count { "/store/latest.json" in it } >= 2 }
        app.settle()
        // The latest dialog is still the old, dismissed prompt, so the second check opened none.
        assertTrue("prompted again", ShadowDialog.getLatestDialog() === prompt && !prompt.isShowing)
    }

    /** J7: offline, sign-in can't go on (Next disabled, alert) until the connection is back; the tabs know it too. */
    @Test
    fun offlineDisablesSignIn() {
        val login = app.launchLogin().get()
        val next = login.findViewById<Button>(R.id.next_button)
        // Dropping the connection while the sign-in screen is open must disable Next at once.
        app.setConnection(false)
        assertFalse(next.isEnabled)
        assertTrue(dialogTexts().toString(), dialogTexts().contains("No internet connection."))
        app.setConnection(true)
        assertTrue(next.isEnabled)

        // The connection is back here, so sign-in can go through.
        val main = app.signedIn()
        app.setConnection(false)
        // The static flag follows the latest connection change, not the state at launch.
        assertFalse(MainActivity.isConnected())
        assertTrue(app.texts(main).toString(), app.texts(main).contains(context.getString(R.string.no_internet_message)))
    }

    // ---- helpers

    private fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.let { app.texts(it.window!!.decorView) } ?: emptyList()
}
