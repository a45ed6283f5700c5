package com.jalrebex.saleslink.start

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrebex.saleslink.AppDriver
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.stubs.server.ServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (README): the server stand-in, the launcher, a real sign-in, then each of the
 * four tabs, with a screenshot of every screen in target/ and what it shows printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppStart {
    private val server = ServerStandIn().start()
    private val app = AppDriver(server)

    @After
    fun stop() = server.stop()

    @Test
    fun signInAndVisitTheTabs() {
        val login = app.launchLogin()
        show("sign-in", login.get())
        val main = app.signIn(login)
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // This check fails the test before any tab is visited unless the menu holds exactly four
        // items.
        assertEquals(4, tabs.menu.size())
        for (i in 0 until tabs.menu.size()) {
            tabs.selectedItemId = tabs.menu.getItem(i).itemId
            // Both waits pass a condition that is always true, so the time given to the newly
            // selected tab comes from waitFor itself and the 300 ms sleep between them.
            app.waitFor("tab ${tabs.menu.getItem(i).title}") { true }
            Thread.sleep(300)
            app.waitFor("tab ${tabs.menu.getItem(i).title}") { true }
            show("tab-${i + 1}-${tabs.menu.getItem(i).title.toString().lowercase()}", main)
        }
    }

    private fun show(name: String, activity: android.app.Activity) {
        val file = app.screenshot(activity, name)
        println("== $name (${app.title(activity) ?: ""}) -> $file")
        println(app.texts(activity).joinToString(" | "))
    }
}
