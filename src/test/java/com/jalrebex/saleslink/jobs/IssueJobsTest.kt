package com.jalrebex.saleslink.jobs

import android.app.Activity
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrebex.dynamicforms.FormActivity
import com.jalrebex.dynamicforms.model.field.DateField
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.saleslink.AppDriver
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.stubs.server.ServerStandIn
import com.jalrebex.saleslink.ui.MainActivity
import com.jalrebex.saleslink.ui.forms.AddIssueFormActivity
import com.jalrebex.saleslink.ui.forms.filter.IssueFiltersActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Section 5 of the jobs: issues (from the Customers tab). */
@RunWith(RobolectricTestRunner::class)
class IssueJobsTest {
    private val server = ServerStandIn().start(0)
    private val app = AppDriver(server)
    private val steps = IssueInventorySteps(app)

    @After
    fun stop() = server.stop()

    /** The Customers tab's "My issues". */
    private fun myIssues(): MainActivity {
        val main = app.signedIn()
        steps.tab(main, 2)
        steps.tap(main, main.getString(R.string.my_issues))
        return main
    }

    /** J61: my issues, searched, and the add action opening the issue form. */
    @Test
    fun myIssuesListSearchesAndOffersAdd() {
        val main = myIssues()
        val shown = app.texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Excavator hydraulic leak", "Invoice total disputed")))

        steps.search(main, "hydraulic")
        val found = app.texts(main)
        assertTrue(found.toString(), "Excavator hydraulic leak" in found)
        assertFalse(found.toString(), "Invoice total disputed" in found)
        // The search is sent to the server, not only filtered on the device.
        assertTrue(server.log.toString(), server.log.any { it.startsWith("GET /apigen/api/salesRep/issue/list") })

        // Nothing found: "Nothing here" covers the rows of the last search and takes a tap over them.
        steps.search(main, "gearbox")
        val row = steps.reveal(main, "Excavator hydraulic leak")
        // These are the row's window coordinates. The touch lands at its centre.
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        // Down and up share one time, so the gesture is a tap, not a long press.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The touch goes through the decor view, so it reaches whatever is on top at that
            // point. If the row opened its detail, "Issue #3001" would show.
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + row.width / 2f, at[1] + row.height / 2f, 0))
        }
        app.settle()
        val nothing = app.texts(main)
        assertTrue(nothing.toString(), "Nothing here" in nothing && "Issue #3001" !in nothing)

        steps.menu(main, R.id.action_add)
        // Only the started form is needed here, not the request.
        val form = steps.startedForResult<AddIssueFormActivity>(main).second
        assertEquals(main.getString(R.string.add_issue), steps.toolbarTitle(form))
    }

    /** J62: filter issues by the date they were opened. */
    @Test
    fun filterIssuesByDateOpened() {
        val main = myIssues()
        steps.menu(main, R.id.action_filter)
        val (request, filters) = steps.startedForResult<IssueFiltersActivity>(main)
        val form = filters.form!!
        // The range runs from a week back to tomorrow, so issues opened today fall inside it.
        val from = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -7) }.time
        val to = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time
        steps.set(form.get("fromDate")!!) { (it as DateField).dateValue = mutableListOf(from) }
        // One date alone doesn't make a range: the other one is then required.
        assertFalse(steps.submitButton(filters).isEnabled)
        steps.set(form.get("toDate")!!) { (it as DateField).dateValue = mutableListOf(to) }
        steps.submit(filters)
        steps.deliver(main, request, filters)

        val shown = app.texts(main)
        assertTrue(shown.toString(), "Excavator hydraulic leak" in shown)
        assertFalse(shown.toString(), "Invoice total disputed" in shown)
    }

    /** J63: add an issue: pick the customer, division and type, write the subject, submit. */
    @Test
    fun addIssueReachesTheServerAndTheList() {
        val main = myIssues()
        steps.menu(main, R.id.action_add)
        val (request, form) = steps.startedForResult<AddIssueFormActivity>(main)
        steps.pick(form, "Customer", "Northwind Quarry")
        steps.pick(form, "Division", "Equipment")
        steps.pick(form, "Type", "Other")
        // The contact picked fills in their phone.
        steps.pick(form, "Contact", "Dana Reyes")
        // Picking the contact fills in the phone field.
        assertEquals("217-555-0143", form.form!!.get("phone")!!.value)
        // The subject is required: no submitting without one.
        assertFalse(steps.submitButton(form).isEnabled)
        steps.set(form.form!!.get("subject")!!) { it.value = "Cab door hinge squeaks" }
        steps.submit(form)

        val saved = server.collection("issues").single { it["subject"] == "Cab door hinge squeaks" }
        assertEquals("1001", saved["customerNo"].toString())
        // The customer's country goes by its code, and the province is not the customer's number.
        assertEquals("US", saved["countryCode"])
        assertFalse(saved.toString(), saved["provinceState"] == "1001")
        assertEquals(form.getString(R.string.issue_saved), steps.toolbarTitle(form))
        steps.tap(form, form.getString(R.string.status_done))
        steps.deliver(main, request, form)
        steps.shows(main, "Cab door hinge squeaks")
    }

    /** J63: edit an issue from its detail: the form comes filled in and saves the same issue. */
    @Test
    fun editIssueFromItsDetail() {
        val main = myIssues()
        steps.tap(main, "Excavator hydraulic leak")
        steps.menu(main, R.id.action_edit)
        val (_, form) = steps.startedForResult<AddIssueFormActivity>(main)
        assertEquals(form.getString(R.string.edit_issue), steps.toolbarTitle(form))
        val subject = form.form!!.get("subject")!!
        assertEquals("Excavator hydraulic leak", subject.value)
        steps.set(subject) { it.value = "Excavator hydraulic leak at the boom" }
        steps.submit(form)
        assertEquals(form.getString(R.string.issue_saved), steps.toolbarTitle(form))

        val issues = server.collection("issues")
        // The count is still three: editing changed an issue but added none.
        assertEquals(3, issues.size)
        assertEquals("Excavator hydraulic leak at the boom", issues.single { it["issueNo"].toString() == "3001" }["subject"])

        // A new issue after it, "Assign to" left as it is (unassigned), is not the edited issue's owner's.
        main.onBackPressed()
        app.settle()
        steps.menu(main, R.id.action_add)
        val added = steps.startedForResult<AddIssueFormActivity>(main).second
        steps.pick(added, "Customer", "Bluegate Construction")
        steps.pick(added, "Division", "Equipment")
        steps.pick(added, "Type", "Other")
        steps.set(added.form!!.get("subject")!!) { it.value = "Loader tyre wear" }
        steps.submit(added)
        // The owner is saved as "0", not carried over from the issue edited before.
        assertEquals("0", server.collection("issues").single { it["subject"] == "Loader tyre wear" }["ownerXUId"].toString())
    }

    /** J64: an issue's detail, then resolving it. */
    @Test
    fun issueDetailAndResolve() {
        val main = myIssues()
        steps.tap(main, "Excavator hydraulic leak")
        steps.shows(main, "Issue #3001", "Northwind Quarry", "Leak at the boom cylinder, machine parked.", "Machine down", "Phone")

        steps.tap(main, main.getString(R.string.resolve))
        steps.answerDialog(main.getString(R.string.resolve))
        // Resolving is sent to the server as a change of statusId.
        assertEquals("2", server.collection("issues").single { it["issueNo"].toString() == "3001" }["statusId"].toString())
        val after = app.texts(main)
        assertTrue(after.toString(), main.getString(R.string.reopen) in after && "Resolved" in after)
        assertFalse(after.toString(), main.getString(R.string.resolve) in after)
    }
}

/** Steps the job tests share: tabs, rows, menus, forms, dialogs. */
internal class IssueInventorySteps(private val app: AppDriver) {
    /**
     * index is the item's position in the bottom bar's menu. Setting selectedItemId selects it the
     * way a tap does.
     */
    fun tab(main: MainActivity, index: Int) {
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        tabs.selectedItemId = tabs.menu.getItem(index).itemId
        app.settle()
    }

    /** The shown text view holding exactly [text], scrolling lists until it shows. */
    fun reveal(activity: Activity, text: String): View {
        // The whole text must match exactly, and only shown views count.
        fun look() = app.find(activity.window.decorView) { it is TextView && it.text?.toString() == text && it.isShown }
        look()?.let { return it }
        val lists = mutableListOf<RecyclerView>()
        // The predicate returns false, so every shown list is collected.
        app.find(activity.window.decorView) { if (it is RecyclerView && it.isShown) lists.add(it); false }
        for (list in lists) {
            // A list with no adapter counts as having no rows.
            val count = list.adapter?.itemCount ?: 0
            for (i in 0 until count) {
                // Only rows near the visible area are bound, so each position is scrolled to and
                // laid out before looking again.
                list.scrollToPosition(i)
                layout(activity)
                look()?.let { return it }
            }
        }
        // The error lists what the screen does show.
        error("nothing shows \"$text\"; the screen shows: ${app.texts(activity)}")
    }

    /** Fails unless every one of [texts] shows (scrolling lists to find them). */
    fun shows(activity: Activity, vararg texts: String) {
        texts.forEach { reveal(activity, it) }
    }

    /** Taps the row or button showing exactly [text]. */
    fun tap(activity: Activity, text: String) {
        var v = reveal(activity, text)
        // This climbs to the nearest ancestor with a click listener, since the text view itself
        // usually has none. It stops at the root.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        app.settle()
    }

    /**
     * The decor view is measured and laid out again at its current size, so a list lays out the
     * rows for its new scroll position.
     */
    private fun layout(activity: Activity) {
        val decor = activity.window.decorView
        decor.measure(
            View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
        decor.layout(decor.left, decor.top, decor.right, decor.bottom)
        app.waitFor("layout") { true }
    }

    /** Types [query] into the screen's search box and submits it. */
    fun search(activity: Activity, query: String) {
        val item = toolbar(activity).menu.findItem(R.id.action_search)
        // The action view has to be expanded before its SearchView takes a query. Passing true
        // submits the query.
        item.expandActionView()
        (item.actionView as SearchView).setQuery(query, true)
        app.settle()
    }

    fun toolbar(activity: Activity): Toolbar =
        app.find(activity.window.decorView) { it is Toolbar && it.isShown } as Toolbar? ?: error("no toolbar")

    fun toolbarTitle(activity: Activity): String? = toolbar(activity).title?.toString()

    /** The activity [from] started for a result last, running, with the request to answer. */
    fun <T : Activity> startedForResult(from: Activity): Pair<android.content.Intent, T> {
        // The shadow removes the entry it returns, so each start can be taken only once.
        val started = shadowOf(from).nextStartedActivityForResult ?: error("nothing was started")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<T>
        // setup() takes the activity through create, start and resume with the started intent, so
        // it sees its extras.
        val activity = Robolectric.buildActivity(type, started.intent).setup().get()
        app.settle()
        return started.intent to activity
    }

    /** The request [from] made last of another app (camera, gallery): the intent it started. */
    fun startedIntentForResult(from: Activity): android.content.Intent =
        shadowOf(from).nextStartedActivityForResult?.intent ?: error("nothing was started")

    /** Answers the request [request] of [to] the way another app does. */
    fun answer(to: Activity, request: android.content.Intent, resultCode: Int, data: android.content.Intent?) {
        // receiveResult matches the request to its request code and calls onActivityResult.
        shadowOf(to).receiveResult(request, resultCode, data)
        app.settle()
    }

    /** Hands the finished [child]'s result back to [to], as the system does. */
    fun deliver(to: Activity, request: android.content.Intent, child: Activity) {
        // Only a finishing screen has a result to hand back.
        assertTrue("the screen did not finish", child.isFinishing)
        shadowOf(to).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        app.settle()
    }

    /** Sets a field the way its cell does: the value, then the change notice. */
    fun set(field: Field, change: (Field) -> Unit) {
        change(field)
        // Without the change notice, the form doesn't re-check dependent rules, such as a date
        // requiring its pair, and the submit button's state stays stale.
        field.valueDidChange()
        app.settle()
    }

    /**
     * The button is found by its label, taken from the form fragment's submit text resource.
     */
    fun submitButton(form: FormActivity): View = reveal(form, form.getString(form.formFragment!!.submitButtonText))

    /** Taps the form's submit button. */
    fun submit(form: FormActivity) {
        val button = submitButton(form)
        // This list is only for the failure message. Hidden sections and fields are skipped, and a
        // null visible counts as shown.
        val invalid = form.form!!.sections.filter { it.visible != false }.flatMap { it.fields }
            .filter { it.visible != false && !it.validates() }.map { "${it.id}=${it.value}" }
        assertTrue("the submit button is disabled; not valid: $invalid", button.isEnabled)
        button.performClick()
        app.settle()
    }

    /** Taps the menu item [id] of the screen's bar, which must be shown and enabled. */
    fun menu(activity: Activity, id: Int) {
        val item = toolbar(activity).menu.findItem(id)
        // A missing item fails here, just as a hidden or disabled one does.
        assertTrue("menu item ${activity.resources.getResourceEntryName(id)} is not shown", item != null && item.isVisible && item.isEnabled)
        toolbar(activity).menu.performIdentifierAction(id, 0)
        app.settle()
    }

    /** Picks [option] for the select field labelled [label]: its row, then the option on the picker screen. */
    fun pick(form: Activity, label: String, option: String) {
        tap(form, label)
        // The picker can be of any activity type. It must finish when an option is tapped, or
        // deliver fails.
        val (request, picker) = startedForResult<Activity>(form)
        tap(picker, option)
        deliver(form, request, picker)
    }

    /** Taps the button labelled [label] of the dialog on screen. */
    fun answerDialog(label: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The three buttons are checked in turn, and a button the dialog lacks is skipped. The
        // first one with the label wins.
        val which = listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)
            .firstOrNull { dialog.getButton(it)?.text?.toString() == label } ?: error("the dialog has no button $label")
        dialog.getButton(which).performClick()
        app.settle()
    }

    /** Picks the option labelled [label] of the option list dialog on screen. */
    fun pickFromDialog(label: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        // Options are matched by each item's toString(), and the first match wins.
        val index = (0 until list.adapter.count).firstOrNull { list.adapter.getItem(it)?.toString() == label }
            ?: error("the dialog has no option $label")
        // No row view is passed. The list's item-click listener gets the position and id.
        list.performItemClick(null, index, index.toLong())
        app.settle()
    }
}
