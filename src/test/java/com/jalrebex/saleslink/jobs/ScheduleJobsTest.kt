package com.jalrebex.saleslink.jobs

import com.jalrebex.saleslink.AppDriver
import com.jalrebex.saleslink.stubs.server.ServerStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Section 2 of the jobs: the schedule and activities. */
@RunWith(RobolectricTestRunner::class)
class ScheduleJobsTest {
    private val server = ServerStandIn().start(0)
    private val app = AppDriver(server)

    @After
    fun stop() = server.stop()

    /** J8: the week and the picked day's activities. */
    @Test
    fun weekScheduleShowsTheDaysActivities() {
        val main = app.signedIn()
        assertTrue(app.texts(main).toString(), app.texts(main).contains("Quarterly fleet review"))
    }
}
