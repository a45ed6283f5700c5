package com.jalrebex.saleslink.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrebex.saleslink.AppDriver
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.stubs.server.ServerStandIn
import com.jalrebex.saleslink.ui.MainActivity
import com.jalrebex.saleslink.ui.impersonation.RepListActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Section 7 of the jobs: the More tab (on a phone-sized screen, so the lists show whole). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MoreJobsTest {
    private var server = ServerStandIn().start(0)
    private var app = AppDriver(server)
    /**
     * A getter, so the manager is fetched at each use rather than once when the test object is
     * built.
     */
    private val prefs get() = SalesLinkPreferenceManager.getInstance()!!

    @After
    fun stop() = server.stop()

    /** J75: a super user changes user: picks a rep, whose configuration loads, and the tabs open again as that rep. */
    @Test
    fun changeUserToAnotherRep() {
        val main = more()
        app.tap(main, "Change user")
        val reps = app.started<RepListActivity>(main)
        assertTrue(app.texts(reps).toString(), app.texts(reps).containsAll(listOf("Jamie Doe", "Alex Smith")))
        app.tap(reps, "Alex Smith")
        app.waitFor("the tabs as Alex") { shadowOf(reps).peekNextStartedActivity() != null }
        assertTrue(reps.isFinishing)
        assertEquals(998, shadowOf(reps).resultCode)
        // The same id the schedule tests save as the owner of an activity assigned to Alex Smith.
        assertEquals("102", prefs.userSignInData!!.userId)
        val again = app.started<MainActivity>(reps)
        // The new tab activity opens on its default tab, so the More tab is chosen again before it
        // is read.
        showMore(again)
        assertTrue(app.texts(again).toString(), app.texts(again).contains("Alex Smith"))
        // The server answers as Alex now: his lost sales are "my" lost sales.
        again.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_sales
        app.settle()
        app.tap(again, "My lost sales")
        assertTrue(app.texts(again).toString(), app.texts(again).contains("Harbor Logistics"))
        assertFalse(app.texts(again).toString(), app.texts(again).contains("Bluegate Construction"))
    }

    /** J75: the change-user row is for super users only. */
    @Test
    fun changeUserHiddenForOtherUsers() {
        val main = more(user = "asmith")
        assertFalse(app.texts(main).contains("Change user"))
    }

    /** J76: log out: confirm, the tenant's sign-out page opens, the sign-in data is gone and the tabs close. */
    @Test
    fun logOut() {
        // The environment changes after sign-in and before the More tab opens, so the sign-out
        // page is built for QA.
        val main = more { prefs.saveUserSignInData(prefs.userSignInData!!.apply { environment = "QA" }) }
        app.tap(main, "Log out")
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(app.texts(confirm.window!!.decorView).contains("Do you want to log out of SalesLink?"))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle()
        // The sign-out page of the user's environment (QA) and tenant.
        assertEquals("/QA-auth/Jalrebex Equipment/UserLogin/Logout.aspx", shadowOf(main).nextStartedActivity.data!!.path)
        assertNull(prefs.userSignInData)
        assertTrue(main.isFinishing)
    }

    /** J77: send feedback: an e-mail to support through the chooser. */
    @Test
    fun sendFeedback() {
        val main = more()
        app.tap(main, "Send feedback")
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated on newer platforms; the untyped call is kept.
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("support@company.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("Feedback : ", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    /** J78: the privacy notice and terms of use the tenant list names open in the browser. */
    @Test
    fun privacyNoticeAndTerms() {
        server.stop()
        server = ServerStandIn().start() // through the tenant list (127.0.0.1:8085), which names the pages
        app = AppDriver(server)
        // A full sign-in through the login screen, not saved data, so the tenant list is read.
        val main = app.signIn(app.launchLogin())
        showMore(main)
        app.tap(main, "Privacy and terms")
        assertTrue(app.texts(main).toString(), app.texts(main).containsAll(listOf("Privacy notice", "Terms of use")))
        app.tap(main, "Privacy notice")
        assertTrue(page(shadowOf(main).nextStartedActivity).contains("<h1>Privacy notice</h1>"))
        app.tap(main, "Terms of use")
        assertTrue(page(shadowOf(main).nextStartedActivity).contains("<h1>Terms of use</h1>"))
    }

    /** J79: the version, and outside production the tenant and environment rows. */
    @Test
    fun versionTenantAndEnvironmentRows() {
        val texts = app.texts(more { prefs.saveUserSignInData(prefs.userSignInData!!.apply { environment = "QA" }) })
        assertTrue(texts.toString(), texts.containsAll(listOf("Version", "2.1.32", "Tenant", "Jalrebex Equipment", "Environment", "QA")))

        // Unchanged sign-in data: neither row may show.
        val production = app.texts(more())
        assertTrue(production.contains("2.1.32"))
        assertFalse(production.toString(), production.contains("Tenant") || production.contains("Environment"))
    }

    // ---- helpers

    /** Signed in as [user] (saved sign-in data, changed by [change] first), on the More tab. */
    private fun more(user: String = server.signInUser, change: () -> Unit = {}): MainActivity {
        val main = app.signedIn(user)
        // Runs after the sign-in data is saved and before the tab shows, so the tab reads the
        // changed data.
        change()
        showMore(main)
        return main
    }

    private fun showMore(main: Activity) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_more
        app.settle()
    }

    /** What the browser shows for the page [intent] opens. */
    private fun page(intent: Intent): String =
        OkHttpClient().newCall(Request.Builder().url(intent.data.toString()).build()).execute().use { it.body!!.string() }
}
