package com.jalrebex.uptaketoolkit

import android.view.View
import com.jalrebex.saleslink.AppDriver
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.stubs.server.ServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The toolkit's BottomNavigationActivity, as MainActivity uses it. */
@RunWith(RobolectricTestRunner::class)
class BottomNavigationActivityTest {
    private val server = ServerStandIn().start(0)
    private val app = AppDriver(server)

    @After
    fun stop() = server.stop()

    /** Tapping a tab shows that tab's graph and hides the one shown before. */
    @Test
    fun switchesTabs() {
        val main = app.signedIn()
        main.findViewById<View>(R.id.nav_customers).performClick()
        app.settle()
        assertEquals(2, main.currentIndex)
        assertEquals(R.id.nav_customers, main.currentNavHost!!.navController.graph.id)
        assertTrue(main.supportFragmentManager.findFragmentByTag("tab0")!!.isHidden)
        main.findViewById<View>(R.id.nav_schedule).performClick()
        app.settle()
        assertEquals(0, main.currentIndex)
        assertFalse(main.supportFragmentManager.findFragmentByTag("tab0")!!.isHidden)
    }

    /** The no-connection container covers the tabs while the connection is down, and goes when it's back. */
    @Test
    fun showsNoConnectionWhileOffline() {
        val main = app.signedIn()
        assertEquals(View.GONE, main.mainContainer.visibility)
        app.setConnection(false)
        assertEquals(View.VISIBLE, main.mainContainer.visibility)
        app.setConnection(true)
        assertEquals(View.GONE, main.mainContainer.visibility)
    }
}
