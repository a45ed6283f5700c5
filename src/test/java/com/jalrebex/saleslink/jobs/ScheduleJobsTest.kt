package com.jalrebex.saleslink.jobs

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrebex.dynamicforms.FormActivity
import com.jalrebex.saleslink.AppDriver
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.stubs.server.ServerStandIn
import com.jalrebex.saleslink.ui.MainActivity
import com.jalrebex.saleslink.ui.activity.ActivityDetailFragment
import com.jalrebex.saleslink.ui.activity.ActivityListFragment
import com.jalrebex.saleslink.ui.activity.CalendarViewFragment
import com.jalrebex.saleslink.ui.activity.ClosedActivityListMonthsFragment
import com.jalrebex.saleslink.ui.forms.AddActivityFormActivity
import com.jalrebex.saleslink.ui.tabs.ScheduleTabFragment
import com.kizitonwose.calendarview.CalendarView
import java.text.SimpleDateFormat
import java.time.YearMonth
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Section 2 of the jobs: the schedule and activities. A tall screen, so that every form row and list row is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ScheduleJobsTest {
    private val server = ServerStandIn().start(0)
    private val app = AppDriver(server)

    @After
    fun stop() = server.stop()

    /** J8: the week and the picked day's activities. */
    @Test
    fun weekScheduleShowsThePickedDaysActivities() {
        val main = app.signedIn()
        assertShows(main, "Quarterly fleet review")
        assertHides(main, "Call about the 320 quote")

        // Another day of this week (the week runs Sunday to Saturday): tomorrow, or yesterday on a Saturday.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, if (get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) -1 else 1) }
        // DAY_OF_WEEK is 1 for Sunday, and the strip's children count from 0: Thursday, 5, is
        // child 4.
        main.findViewById<ViewGroup>(R.id.baseLayout).getChildAt(day.get(Calendar.DAY_OF_WEEK) - 1).performClick()
        idle()

        assertHides(main, "Quarterly fleet review")
        subjectsOn(day).forEach { assertShows(main, it) }
    }

    /** J9: pick a day in the month calendar (its button seen on the week strip: real drawing). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickingADayInTheMonthCalendarShowsItsActivities() {
        val main = app.signedIn()
        val button = main.findViewById<View>(R.id.calendarButton)
        val strip = (button.parent as View).let { v -> Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) } }
        // left and top are relative to the parent, which is the bitmap's origin. A corner pixel
        // equal to the centre pixel means the button does not stand out.
        assertNotEquals("the button can't be told from the strip", strip.getPixel(button.left, button.top),
            strip.getPixel(button.left + button.width / 2, button.top + button.height / 2))
        button.performClick()
        app.settle()
        assertEquals(main.getString(R.string.select_day), app.title(main))
        val calendar = (current(main) as CalendarViewFragment).requireView().findViewById<CalendarView>(R.id.exTwoCalendar)

        // The day of "Generator demo", three days on (maybe next month: a person swipes to it).
        val day = Calendar.getInstance().apply { add(Calendar.DATE, 3) }
        // Calendar.MONTH counts from 0 and YearMonth from 1: March, 2, becomes 3.
        calendar.scrollToMonth(YearMonth.of(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1))
        app.settle()
        val number = day.get(Calendar.DAY_OF_MONTH).toString()
        // The visible-rect test leaves out cells of other months that carry the same number.
        val cell = app.find(calendar) { it is TextView && it.text.toString() == number && it.isShown && it.getGlobalVisibleRect(Rect()) }
            ?: error("no day $number in the calendar")
        cell.performClick()
        app.settle()

        assertTrue(current(main) is ScheduleTabFragment)
        assertShows(main, "Generator demo")
        assertHides(main, "Quarterly fleet review")

        // An activity added from there starts on that day.
        val form = addFromSchedule(main)
        val start = Calendar.getInstance().apply { time = form.form!!.get("callStartDateTime")!!.value as Date }
        // Only the day is compared; the time of day is the form's own.
        assertEquals(day(day), day(start))
    }

    /** J10: add an activity, picking the customer and the rep it is assigned to (so it is not in my schedule), then one of mine. */
    @Test
    fun addActivityPostsItAndTheScheduleReloads() {
        val main = app.signedIn()
        val form = addFromSchedule(main)

        // The contacts offered are the picked division's.
        pick(form, "Customer", "Northwind Quarry")
        pick(form, "Division", "Power Systems")
        assertShows(form, "Lee Okafor")
        // Another customer after the division: the save must carry this one.
        pick(form, "Customer", "Bluegate Construction")
        type(form, "Subject", "Demo of the new loader")
        pick(form, "Type", "Visit")
        tapField(form, "End time")
        answer(DialogInterface.BUTTON_POSITIVE)  // the time the picker offers
        pick(form, "Assigned to", "Alex Smith")
        submit(form)

        val saved = server.collection("activities").single { it["subject"] == "Demo of the new loader" }
        assertEquals(1002L, saved["customerNo"])
        assertEquals(3L, saved["contactId"])  // the customer's contact, picked with the customer
        assertEquals("V", saved["type"])
        // Alex Smith's id, the one the More tests see after changing user to Alex.
        assertEquals(102L, saved["OwnerXuid"])
        // The start is today. day() gives yyyy-MM-dd, matched as the prefix of the stored string.
        assertTrue(saved.toString(), (saved["callStartDateTime"] as String).startsWith(day(Calendar.getInstance())))
        // The form closes; the schedule reloads, with my activities only.
        assertTrue(form.isFinishing)
        // The log size before going back, so only a reload after it counts.
        val asked = server.log.size
        back(main, form)
        // "-> 200" makes the wait need a successful reload, not just a request.
        app.waitFor("the schedule to reload") { server.log.drop(asked).any { it.startsWith("GET /apigen/api/salesRep/activity/list -> 200") } }
        assertShows(main, "Quarterly fleet review")
        // Assigned to Alex, it is not in my schedule.
        assertHides(main, "Demo of the new loader")

        // One left assigned to me, the form's default, is mine and in my schedule.
        val mine = addFromSchedule(main)
        pick(mine, "Customer", "Northwind Quarry")
        type(mine, "Subject", "Walk the haul road")
        pick(mine, "Type", "Visit")
        tapField(mine, "End time")
        answer(DialogInterface.BUTTON_POSITIVE)
        submit(mine)
        val reloads = server.log.size
        back(main, mine)
        app.waitFor("the schedule to reload") { server.log.drop(reloads).any { it.startsWith("GET /apigen/api/salesRep/activity/list -> 200") } }
        assertShows(main, "Walk the haul road")
    }

    /** J10: a new activity needs a subject before it can be sent. */
    @Test
    fun addActivityNeedsASubject() {
        val form = addFromSchedule(app.signedIn())
        val send = form.findViewById<Button>(R.id.submit_button)
        pick(form, "Type", "Visit")
        tapField(form, "End time")
        answer(DialogInterface.BUTTON_POSITIVE)
        // Type and end time given, but no subject: still disabled.
        assertFalse(send.isEnabled)
        type(form, "Subject", "Demo of the new loader")
        assertTrue(send.isEnabled)
    }

    /** J11: an activity's detail. */
    @Test
    fun activityDetailShowsTheActivity() {
        val main = app.signedIn()
        app.tap(main, "Quarterly fleet review")
        assertTrue(current(main) is ActivityDetailFragment)
        listOf("Quarterly fleet review", "Dana Reyes", "Northwind Quarry", "Visit", "Outstanding", "Sales call",
            "Bring the utilisation report.", "Equipment").forEach { assertShows(main, it) }
        // The contact's address, and the start and end time of a timed activity.
        assertTrue(app.texts(main).toString(), app.texts(main).any { it.startsWith("400 Quarry Rd") && it.endsWith("\nSpringfield, IL 62701") })
        assertTrue(app.texts(main).toString(), app.texts(main).any { it.contains("10:00") && it.contains("11:00") })
    }

    /** J12: complete an activity (without a follow-up), then reopen it. */
    @Test
    fun completeThenReopenAnActivity() {
        val main = app.signedIn()
        app.tap(main, "Quarterly fleet review")

        app.tap(main, "Complete")
        answer(DialogInterface.BUTTON_POSITIVE)  // complete it
        answer(DialogInterface.BUTTON_NEGATIVE)  // no follow-up
        assertShows(main, "Completed")
        assertHides(main, "Complete")
        assertEquals(2L, activity(1)["statusId"])

        app.tap(main, "Reopen")
        answer(DialogInterface.BUTTON_POSITIVE)
        assertShows(main, "Outstanding")
        assertEquals(1L, activity(1)["statusId"])
    }

    /** J13: a follow-up activity when closing one. */
    @Test
    fun closingAnActivityAddsAFollowUp() {
        val main = app.signedIn()
        app.tap(main, "Quarterly fleet review")

        app.tap(main, "Cancel")
        answer(DialogInterface.BUTTON_POSITIVE)  // cancel it
        answer(DialogInterface.BUTTON_POSITIVE)  // add a follow-up
        val form = app.started<AddActivityFormActivity>(main)
        assertEquals("Quarterly fleet review", form.form!!.get("followSubject")!!.value)
        // nth = 1 is the form's second Subject row, the follow-up's; the first is the closed
        // activity's own.
        type(form, "Subject", "Reschedule the fleet review", nth = 1)  // the follow-up's subject
        submit(form)

        // 4 is the status the Cancelled filter keeps below; 2 is the completed one.
        assertEquals(4L, activity(1)["statusId"])
        val followUp = server.collection("activities").single { it["subject"] == "Reschedule the fleet review" }
        assertEquals(1L, followUp["parentActivityId"])
        assertEquals(1L, followUp["statusId"])
        back(main, form)
        assertShows(main, "Cancelled")
        assertShows(main, main.getString(R.string.follow_up_activity))
    }

    /** J14: edit an activity. */
    @Test
    fun editAnActivity() {
        val main = app.signedIn()
        app.tap(main, "Quarterly fleet review")
        shadowOf(main).clickMenuItem(R.id.action_edit)
        val form = app.started<AddActivityFormActivity>(main)
        assertEquals("Quarterly fleet review", form.form!!.get("subject")!!.value)

        type(form, "Subject", "Half-year fleet review")
        submit(form)

        val saved = activity(1)
        assertEquals("Half-year fleet review", saved["subject"])
        assertEquals(1001L, saved["customerNo"])
        assertEquals("", saved["contactType"])  // as the form sends it for a picked contact
        // An edit that posted a new record would raise this count.
        assertEquals(6, server.collection("activities").size)
        back(main, form)
        assertShows(main, "Half-year fleet review")
    }

    /** J14: delete an activity. */
    @Test
    fun deleteAnActivity() {
        val main = app.signedIn()
        app.tap(main, "Quarterly fleet review")
        shadowOf(main).clickMenuItem(R.id.action_delete)
        answer(DialogInterface.BUTTON_POSITIVE)

        // The detail returns to the schedule once the delete is done; only then is the server
        // checked.
        app.waitFor("the delete") { current(main) is ScheduleTabFragment }
        assertTrue(server.collection("activities").none { it["activityId"] == 1L })
        app.settle()
        assertHides(main, "Quarterly fleet review")
    }

    /** J15: the open activities list, with search and add. */
    @Test
    fun openActivitiesListSearchAndAdd() {
        val main = openActivities()
        listOf("Quarterly fleet review", "Call about the 320 quote", "Generator demo").forEach { assertShows(main, it) }
        assertHides(main, "Delivered service report")

        search(main, "demo")
        // The search filters after a delay, so the test waits for the row to go before the other
        // checks.
        awaitHidden(main, "Quarterly fleet review")
        assertShows(main, "Generator demo")
        assertHides(main, "Call about the 320 quote")

        shadowOf(main).clickMenuItem(R.id.action_add)
        // Only the started intent is checked; the form is never built.
        assertEquals(AddActivityFormActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** J15: a customer's recent activities, from an activity's detail (the activity itself left out). */
    @Test
    fun recentActivitiesOfTheCustomerFromADetail() {
        val main = app.signedIn()
        app.tap(main, "Quarterly fleet review")
        app.tap(main, main.getString(R.string.recent_activities))

        assertTrue(current(main) is ActivityListFragment)
        assertShows(main, "Delivered service report")
        assertHides(main, "Quarterly fleet review")
        assertHides(main, "Generator demo")
        assertTrue(server.log.toString(), server.log.any { it.startsWith("GET /apigen/api/customer/Activity/List") })
    }

    /** J16: filter the activities by type. */
    @Test
    fun filterActivitiesByType() {
        val main = openActivities()
        assertShows(main, "Quarterly fleet review")
        filter(main, "Type", "Phone call")

        awaitHidden(main, "Quarterly fleet review")
        assertShows(main, "Call about the 320 quote")
        assertHides(main, "Generator demo")
    }

    /** J17: the closed-activity report by month, then a month's activities. */
    @Test
    fun closedActivityReportByMonthOpensAMonth() {
        val main = closedActivities()
        // Twenty days back, with completed (2) and cancelled (4) activities.
        openMonthOf(main, Calendar.getInstance().apply { add(Calendar.DATE, -20) }, listOf(2L, 4L))
    }

    /** J17: the report filtered to cancelled activities opens a month of cancelled ones only. */
    @Test
    fun closedActivityReportFilteredByStatus() {
        val main = closedActivities()
        filter(main, "Status", "Cancelled")
        // Forty days back, cancelled only.
        openMonthOf(main, Calendar.getInstance().apply { add(Calendar.DATE, -40) }, listOf(4L))
    }

    // ---- helpers

    private fun current(main: MainActivity): Fragment =
        main.currentNavHost!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * [index] is the menu position: 1 is the second tab.
     */
    private fun tab(main: MainActivity, index: Int) {
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        tabs.selectedItemId = tabs.menu.getItem(index).itemId
        app.settle()
    }

    private fun addFromSchedule(main: MainActivity): AddActivityFormActivity {
        shadowOf(main).clickMenuItem(R.id.action_add)
        return app.started(main)
    }

    private fun openActivities(): MainActivity {
        val main = app.signedIn()
        tab(main, 1)
        app.tap(main, main.getString(R.string.open_activities))
        assertTrue(current(main) is ActivityListFragment)
        return main
    }

    private fun closedActivities(): MainActivity {
        val main = app.signedIn()
        tab(main, 1)
        app.tap(main, main.getString(R.string.closed_activities))
        return main
    }

    /** Taps the report's row of [month]'s month; its list shows the month's activities of [statuses], no others. */
    private fun openMonthOf(main: MainActivity, month: Calendar, statuses: List<Long>) {
        // The month's name in the default locale, as the report lists it.
        val name = SimpleDateFormat("MMMM", Locale.getDefault()).format(month.time)
        assertShows(main, name)
        app.tap(main, name)
        assertTrue(current(main) is ClosedActivityListMonthsFragment)

        val (shown, hidden) = server.collection("activities")
            .partition { (it["callDate"] as String).startsWith(day(month).take(7)) && it["statusId"] in statuses }
        assertTrue(shown.isNotEmpty())
        shown.forEach { assertShows(main, it["subject"] as String) }
        hidden.forEach { assertHides(main, it["subject"] as String) }
    }

    private fun search(main: MainActivity, text: String) {
        val search = shadowOf(main).optionsMenu.findItem(R.id.action_search).actionView as SearchView
        // Expanded first. setQuery with true also submits the query.
        search.isIconified = false
        search.setQuery(text, true)
        idle()
    }

    /** Opens the list's filters, picks [item] for [label] and applies them. */
    private fun filter(main: MainActivity, label: String, item: String) {
        shadowOf(main).clickMenuItem(R.id.action_filter)
        val filters: FormActivity = app.started(main)
        pick(filters, label, item)
        filters.findViewById<Button>(R.id.submit_button).performClick()
        assertTrue(filters.isFinishing)
        back(main, filters)
    }

    /** Taps the form's field [label], then [item] in the picker it opens, and hands the pick back. */
    private fun pick(form: Activity, label: String, item: String) {
        tapField(form, label)
        val intent = shadowOf(form).nextStartedActivity ?: error("$label opened no picker")
        @Suppress("UNCHECKED_CAST")
        val picker = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
        app.waitFor("$item in the picker") { app.texts(picker).contains(item) }
        var row = app.find(picker.window.decorView) { it is TextView && it.text.toString() == item && it.isShown }!!
        while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
        row.performClick()
        assertTrue("the picker is still open", picker.isFinishing)
        shadowOf(form).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // A pick can set off calls, such as the contacts of a division, so the test waits until
        // they stop.
        quiet()
    }

    /** Lets the screens' calls come back until the stand-in has had none for a moment. */
    private fun quiet() {
        // -1 makes the loop run at least once. It ends after a round of five idles, with about 150
        // ms of sleeps, adds nothing to the log. There is no time limit while calls keep coming.
        var seen = -1
        while (seen != server.log.size) {
            seen = server.log.size
            repeat(5) { idle(); Thread.sleep(30) }
        }
    }

    /** The form row of the [nth] field labelled [label]. */
    private fun row(form: Activity, label: String, nth: Int = 0): View {
        val labels = ArrayList<View>()
        // find is used as a visitor. Each match is added and the predicate then yields false, so
        // the search never stops early and every matching label is collected, in view order.
        app.find(form.window.decorView) { it.id == R.id.textViewLabel && (it as TextView).text.toString() == label && it.isShown && labels.add(it) && false }
        var row = labels.getOrNull(nth) ?: error("no field \"$label\" in ${app.texts(form)}")
        // Climbs to the RecyclerView's direct child, which is the whole row.
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** Taps the form row labelled [label]. */
    private fun tapField(form: Activity, label: String) {
        var row = app.find(row(form, label)) { it.id == R.id.textViewLabel }!!
        while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
        row.performClick()
        idle()
    }

    /** Types [text] into the [nth] text field labelled [label]. */
    private fun type(form: Activity, label: String, text: String, nth: Int = 0) {
        (app.find(row(form, label, nth)) { it is EditText } as EditText).setText(text)
        idle()
    }

    /** Taps submit and, once the form says it is saved, done. */
    private fun submit(form: FormActivity) {
        val send = form.findViewById<Button>(R.id.submit_button)
        assertTrue("submit is disabled: ${app.texts(form)}", send.isEnabled)
        val before = server.log.size
        send.performClick()
        // Waits for any POST after the click, then for the success button.
        app.waitFor("the save") { server.log.drop(before).any { it.startsWith("POST ") } }
        val done = form.findViewById<Button>(R.id.successButton)
        app.waitFor("the form's answer", 5000) { done.isShown }
        done.performClick()
        idle()
    }

    /** Back to the tabs from the closed [form]: they were hidden behind it, get its result and show again. */
    private fun back(main: MainActivity, form: Activity) {
        // The system's order: pause and stop while the form is on top, restart, the result, then
        // resume.
        fun lifecycle(step: String, vararg args: ClassParameter<*>) = ReflectionHelpers.callInstanceMethod<Any?>(main, step, *args)
        lifecycle("performPause")
        lifecycle("performStop", ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "back"))
        lifecycle("performRestart", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        shadowOf(main).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        lifecycle("performResume", ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "back"))
        idle()
    }

    /** Presses a button of the alert on screen. */
    private fun answer(which: Int) {
        app.waitFor("an alert", 5000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        ((dialog as? AlertDialog)?.getButton(which) ?: (dialog as android.app.AlertDialog).getButton(which)).performClick()
        // Waiting for the dialog to close keeps the next answer() from pressing this dialog again.
        app.waitFor("the alert to close", 5000) { !dialog.isShowing }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun activity(id: Long) = server.collection("activities").single { it["activityId"] == id }

    /**
     * Locale.US keeps the digits ASCII, so the result matches the stored strings whatever the
     * default locale.
     */
    private fun day(c: Calendar) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.time)

    private fun subjectsOn(c: Calendar) =
        server.collection("activities").filter { (it["callDate"] as String).startsWith(day(c)) }.map { it["subject"] as String }

    /** [text] is on screen, or comes within 5 s (the screen's calls coming back). */
    private fun assertShows(activity: Activity, text: String) {
        val end = System.currentTimeMillis() + 5000
        while (!app.texts(activity).contains(text) && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        assertTrue("\"$text\" not in ${app.texts(activity)}; ${server.log.takeLast(6)}", app.texts(activity).contains(text))
    }

    /** [text] leaves the screen within 5 s. */
    private fun awaitHidden(activity: Activity, text: String) {
        val end = System.currentTimeMillis() + 5000
        while (app.texts(activity).contains(text) && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        assertHides(activity, text)
    }

    /**
     * Checks at once; awaitHidden is the one that waits.
     */
    private fun assertHides(activity: Activity, text: String) =
        assertFalse("\"$text\" in ${app.texts(activity)}; ${server.log.takeLast(6)}", app.texts(activity).contains(text))
}
