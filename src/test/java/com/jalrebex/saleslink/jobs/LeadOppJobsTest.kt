package com.jalrebex.saleslink.jobs

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrebex.saleslink.AppDriver
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.stubs.server.ServerStandIn
import com.jalrebex.saleslink.ui.MainActivity
import com.jalrebex.saleslink.ui.activity.ActivityListFragment
import com.jalrebex.saleslink.ui.customer.CustomerDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream

/** Section 3 of the jobs: leads and opportunities (J18–J28). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class LeadOppJobsTest {
    /**
     * JUnit builds a new test object for each test method, so each test gets its own server, and
     * saved records do not carry over between tests.
     */
    private val server = ServerStandIn().start(0)
    private val app = AppDriver(server)

    @After
    fun stop() = server.stop()

    /** J18: my leads and opportunities, newest first, each with its customer, stage and number. */
    @Test
    fun myLeadsAndOpportunitiesAreListed() {
        val main = myLeadOpps()
        val shown = app.texts(main)
        for (t in listOf("Northwind Quarry", "Bluegate Construction", "Harbor Logistics", "5001", "5002", "5003", "5005",
                "Lead", "Development", "Proposal")) {
            assertTrue("$t in $shown", shown.contains(t))
        }
        // 5004 belongs to another rep, so its absence shows that the list is limited to the
        // signed-in rep's items.
        assertFalse("5004 (Bina Khan's) in $shown", shown.contains("5004"))
        // Log entries read "METHOD path -> status", so this prefix match proves the list was
        // fetched and answered 200.
        assertTrue(server.log.toString(), server.log.any { it.startsWith("GET /apigen/api/SalesRep/LeadOpportunity/List -> 200") })
    }

    /** J19: filter the list by stage. */
    @Test
    fun filterByStageLeavesThatStage() {
        val main = myLeadOpps()
        // clickMenuItem fires the menu item directly, without opening the options menu.
        shadowOf(main).clickMenuItem(R.id.action_filter)
        // The filter screen is whatever activity main started last; it is driven like a form and
        // then finished, so returnResult can hand its choice back.
        val filters = app.started<Activity>(main)
        pick(filters, "Stage", "Lead")
        submit(filters)
        returnResult(filters, main)
        val shown = app.texts(main)
        assertTrue(shown.toString(), shown.contains("5001"))
        // Both other stages must be gone, not just one of them.
        assertFalse(shown.toString(), shown.contains("5002") || shown.contains("5003"))
    }

    /** J20: add a lead for a customer (R.raw.add_lead); it reaches the server and the list. */
    @Test
    fun addLeadSavesItAndListsIt() {
        val main = myLeadOpps()
        shadowOf(main).clickMenuItem(R.id.action_add)
        // Settling lets the add dialog appear, because choose reads the latest dialog.
        app.settle()
        choose("Add lead")
        val form = app.started<Activity>(main)
        assertEquals("Add lead", form.title.toString())
        pickCustomer(form, "Ridgeway Farms")
        pick(form, "Type", "Sales")
        type(form, "Description", "Compact loader for the orchard")
        submit(form)
        // single fails on zero matches and on several, so this also proves the lead was saved
        // exactly once.
        val saved = server.collection("leadOpps").single { it["oppDescription"] == "Compact loader for the orchard" }
        // "\$2001" is the literal text $2001; the escape keeps Kotlin from reading it as a
        // template.
        assertEquals("\$2001", saved["customerNo"].toString())
        // The customer's province goes by its code.
        assertEquals("IL", saved["provinceState"])
        // int() accepts the id whether JSON gave it as a Long or a Double.
        assertEquals(1, int(saved["stageId"]))
        // Tapping Done finishes the form, which returnResult requires before it hands the result
        // to main.
        app.tap(form, "Done")
        returnResult(form, main)
        assertTrue(app.texts(main).toString(), app.texts(main).contains("Ridgeway Farms"))
    }

    /** J20: a new opportunity (R.raw.add_opp) starts at Outstanding, a stage the form doesn't let one change. */
    @Test
    fun addOpportunityStartsOutstanding() {
        val main = myLeadOpps()
        shadowOf(main).clickMenuItem(R.id.action_add)
        app.settle()
        choose("Add opportunity")
        val form = app.started<Activity>(main)
        assertTrue(app.texts(form).toString(), app.texts(form).contains("Outstanding"))
        // row() scrolls the Stage row into view; a disabled row means the stage is locked.
        assertFalse("the stage can be changed", row(form, "Stage").isEnabled)
        pickCustomer(form, "Ridgeway Farms")
        pick(form, "Type", "Sales")
        type(form, "Description", "Two telehandlers")
        submit(form)
        val saved = server.collection("leadOpps").single { it["oppDescription"] == "Two telehandlers" }
        assertEquals(2, int(saved["stageId"]))
    }

    /** J20: a lead assigned to another rep, picked in SalesRepSelectActivity, is saved as theirs. */
    @Test
    fun addLeadForAnotherRep() {
        val main = myLeadOpps()
        shadowOf(main).clickMenuItem(R.id.action_add)
        app.settle()
        choose("Add lead")
        val form = app.started<Activity>(main)
        pickCustomer(form, "Ridgeway Farms")
        pick(form, "Type", "Sales")
        type(form, "Description", "Hay baler for the rep")
        // The "Set Assignee" option opens a rep picker that the form itself started, so the
        // picker's result goes back to the form, not to main.
        pick(form, "Assign to", "Set Assignee")
        val reps = app.started<Activity>(form)
        app.tap(reps, "Alex Smith")
        returnResult(reps, form)
        submit(form)
        val saved = server.collection("leadOpps").single { it["oppDescription"] == "Hay baler for the rep" }
        assertEquals(102, int(saved["ownerXUId"]))
    }

    /** J21: an opportunity's detail, with its links to activities and to the customer. */
    @Test
    fun detailShowsTheOpportunityAndItsLinks() {
        val main = openOpp("5002")
        val shown = app.texts(main)
        for (t in listOf("Opportunity #5002", "Bluegate Construction", "Development", "Two 320 excavators for the Lakeside project",
                "Trade show", "Morgan Blake", "1 Product Group", "2 Activities", "1 Note", "1 File")) {
            assertTrue("$t in $shown", shown.contains(t))
        }
        app.tap(main, "2 Activities")
        // shown() reads the nav host's primary fragment, so this checks that the link navigated
        // inside main.
        assertTrue(shown(main) is ActivityListFragment)
        main.onBackPressed()
        app.settle()
        // Index 1 is the second matching view; tapNth fails unless the customer name appears at
        // least twice on the detail.
        tapNth(main, "Bluegate Construction", 1)
        assertTrue(shown(main).toString(), shown(main) is CustomerDetailFragment)
        // A rental opportunity given a campaign but no classification.
        repeat(2) { main.onBackPressed(); app.settle() }
        // The two backs leave the customer detail and then the opportunity detail, so 5003 is
        // tapped in the list.
        app.tap(main, "5003")
        assertTrue(app.texts(main).toString(), app.texts(main).contains("Rental season") && !app.texts(main).contains("New business"))
    }

    /** J22: edit an opportunity; the change reaches the server and the detail. */
    @Test
    fun editOpportunityChangesIt() {
        val main = openOpp("5002")
        shadowOf(main).clickMenuItem(R.id.action_edit)
        val form = app.started<Activity>(main)
        assertEquals("Edit opportunity", form.title.toString())
        type(form, "Description", "Three 320 excavators")
        submit(form)
        // opp() reads the server's record, so the edit is checked where it was saved and not only
        // on screen.
        assertEquals("Three 320 excavators", opp(5002)["oppDescription"])
        app.tap(form, "Done")
        returnResult(form, main)
        assertTrue(app.texts(main).toString(), app.texts(main).contains("Three 320 excavators"))
    }

    /** J23: set a lead to no lead. */
    @Test
    fun noLeadClosesTheLead() {
        val main = openOpp("5001")
        app.tap(main, "No lead")
        // "Change" is a dialog button, not a list item, so choose falls through to its button
        // search.
        choose("Change")
        // The server record must hold stage 128 after the change.
        assertEquals(128, int(opp(5001)["stageId"]))
        val shown = app.texts(main)
        assertFalse(shown.toString(), shown.contains("Promote"))
        assertTrue(shown.toString(), shown.contains("No lead"))
    }

    /** J23: a lead without a product group can't be promoted: the app offers to add one. */
    @Test
    fun promoteWithoutProductGroupAsksForOne() {
        val main = openOpp("5001")
        app.tap(main, "Promote")
        // "Add" starts the product-group form instead of promoting the lead.
        choose("Add")
        val started = shadowOf(main).nextStartedActivity.component!!.className
        // A prefix match accepts any activity class whose name begins with AddProductGroup.
        assertTrue(started, started.startsWith("com.jalrebex.saleslink.ui.forms.AddProductGroup"))
        // The stage is still 1, which shows the promotion did not go through.
        assertEquals(1, int(opp(5001)["stageId"]))
    }

    /** J23: change an opportunity's stage. */
    @Test
    fun changeStageMovesTheOpportunity() {
        val main = openOpp("5003")
        app.tap(main, "Change stage")
        choose("Development")
        // confirm presses the positive button of the dialog that appears after Development is
        // chosen; getLatestDialog returns the newest one.
        confirm()
        assertEquals(4, int(opp(5003)["stageId"]))
        assertTrue(app.texts(main).toString(), app.texts(main).contains("Development"))
    }

    /** J24: mark an opportunity won (ChangeOppToWonFormActivity). */
    @Test
    fun markWonClosesTheOpportunityAsWon() {
        val main = openOpp("5003")
        app.tap(main, "Change stage")
        choose("Won")
        // Choosing Won opens a form activity rather than another dialog.
        val form = app.started<Activity>(main)
        pick(form, "Reason", "Better price")
        submit(form)
        assertEquals(16, int(opp(5003)["stageId"]))
        assertEquals(1, int(opp(5003)["reasonId"]))
        app.tap(form, "Done")
        // The won form's result is not handed back; going back and reopening 5003 from the list
        // shows the detail as it now stands.
        main.onBackPressed()
        app.settle()
        app.tap(main, "5003")
        val shown = app.texts(main)
        assertTrue(shown.toString(), shown.contains("Opportunity #5003") && shown.contains("Won"))
    }

    /** J24: an opportunity with a quote attached can't be marked won here. */
    @Test
    fun markWonIsRefusedWithAQuote() {
        val main = openOpp("5002")
        app.tap(main, "Change stage")
        choose("Won")
        // dialogTexts covers both the dialog's views and its list items, and the match ignores
        // case.
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.contains("quote", ignoreCase = true) })
        // nextStartedActivity is null, so no won form was started.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    /** J25: mark an opportunity with a competitor lost (LostOpportunityFormActivity). */
    @Test
    fun markLostClosesTheOpportunityAsLost() {
        val main = openOpp("5002")
        app.tap(main, "Change stage")
        choose("Lost")
        val form = app.started<Activity>(main)
        // The lost form is submitted without setting any field.
        submit(form)
        assertEquals(32, int(opp(5002)["stageId"]))
        app.tap(form, "Done")
        returnResult(form, main)
        assertTrue(app.texts(main).toString(), app.texts(main).contains("Lost"))
    }

    /** J25: a lost mark that can't reach the server says so. */
    @Test
    fun markLostThatFailsToSendShowsTheError() {
        val main = openOpp("5002")
        app.tap(main, "Change stage")
        choose("Lost")
        val form = app.started<Activity>(main)
        // Stopping the server before submitting makes the send fail.
        server.stop()
        submit(form)
        // The error title comes from the app's own string resource, so the check follows the
        // resource's wording.
        assertTrue(app.texts(form).toString(), app.texts(form).contains(form.getString(R.string.status_error_title)))
    }

    /** J25: an opportunity without a competitor asks for one before it can be marked lost. */
    @Test
    fun markLostAsksForACompetitorFirst() {
        val main = openOpp("5003")
        app.tap(main, "Change stage")
        choose("Lost")
        // "Add competitor" in the follow-up dialog starts the competitor form, and the stage stays
        // 8.
        choose("Add competitor")
        assertEquals("com.jalrebex.saleslink.ui.leadOpp.competitor.AddEditCompetitorFormActivity",
            shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(8, int(opp(5003)["stageId"]))
    }

    /** J26: give the reason for no deal (GiveReasonFormActivity). */
    @Test
    fun noDealWithAReason() {
        val main = openOpp("5003")
        app.tap(main, "Change stage")
        choose("No deal")
        val form = app.started<Activity>(main)
        pick(form, "Reason", "Project cancelled")
        type(form, "Comment", "Customer postponed the project")
        submit(form)
        val saved = opp(5003)
        assertEquals(64, int(saved["stageId"]))
        assertEquals(5, int(saved["reasonId"]))
        app.tap(form, "Done")
        returnResult(form, main)
        val shown = app.texts(main)
        assertTrue(shown.toString(), shown.contains("No deal") && shown.contains("Customer postponed the project"))
    }

    /** J27: an opportunity's notes, and adding one (AddNotesFormActivity). */
    @Test
    fun notesListedAndAdded() {
        val main = openOpp("5002")
        app.tap(main, "1 Note")
        assertTrue(app.texts(main).contains("Customer wants delivery before the project starts in April."))
        shadowOf(main).clickMenuItem(R.id.action_add)
        val form = app.started<Activity>(main)
        type(form, "Note", "Call back after the board meeting")
        submit(form)
        // oppNo is compared through toString, so the match holds whether the server stored it as a
        // number or as a string.
        assertTrue(server.collection("notes").any { it["note"] == "Call back after the board meeting" && it["oppNo"].toString() == "5002" })
        app.tap(form, "Done")
        returnResult(form, main)
        assertTrue(app.texts(main).toString(), app.texts(main).contains("Call back after the board meeting"))
    }

    /** J28: an opportunity's files, and attaching one (a picked file, then AddFileAttachmentFormActivity). */
    @Test
    fun filesListedAndAttached() {
        val main = openOpp("5002")
        app.tap(main, "1 File")
        assertTrue(app.texts(main).contains("quote-5002.pdf"))
        shadowOf(main).clickMenuItem(R.id.action_add)
        // Here Add starts a system chooser (ACTION_CHOOSER) rather than a form, and
        // nextStartedActivity returns that chooser intent.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Registers PickedFiles under its authority, so the app's queries on the picked uri reach
        // its cursor.
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        // The document's content (the provider's openFile needs file descriptors the JVM won't hand over).
        shadowOf(main.contentResolver).registerInputStream(PickedFiles.uri("site-plan.pdf"), ByteArrayInputStream("%PDF-1.4 x".toByteArray()))
        // Feeding RESULT_OK with the uri into main acts as if the user had picked site-plan.pdf in
        // the chooser.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(PickedFiles.uri("site-plan.pdf")))
        app.settle()
        // After settling, the app has read the picked document and started the attachment form.
        val form = app.started<Activity>(main)
        type(form, "Description", "Site plan")
        submit(form)
        returnResult(form, main)
        // singleOrNull gives null for none or for several; the error then dumps the collection,
        // the log, the dialog and the screen, to show where the save went wrong.
        val saved = server.collection("oppAttachments").singleOrNull { it["description"] == "Site plan" }
            ?: error("not saved: ${server.collection("oppAttachments")} ${server.log} ${dialogTexts()} ${app.texts(main)}")
        // The name comes from the DISPLAY_NAME column that PickedFiles returns, which is the uri's
        // last path segment.
        assertEquals("site-plan.pdf", saved["fileName"])
        assertEquals("5002", saved["oppNo"].toString())
        assertTrue(app.texts(main).toString(), app.texts(main).contains("site-plan.pdf"))
    }

    // ---- helpers

    private fun myLeadOpps(): MainActivity {
        val main = app.signedIn()
        // Setting selectedItemId runs the bottom navigation's listener just as a tap would,
        // switching main to the sales tab.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_sales
        app.settle()
        app.tap(main, "My leads and opportunities")
        return main
    }

    /**
     * The opportunity is opened by tapping the list entry that shows its number.
     */
    private fun openOpp(no: String): MainActivity {
        val main = myLeadOpps()
        app.tap(main, no)
        return main
    }

    /**
     * Normalises a JSON number, for example 128L gives "128", then 128.0, then 128, and 2.0 gives
     * 2; null becomes "null" and throws NumberFormatException, which fails the test.
     */
    private fun int(v: Any?): Int = v.toString().toDouble().toInt()

    /**
     * single throws if the server holds no record, or several, with that number.
     */
    private fun opp(no: Int): Map<String, Any?> = server.collection("leadOpps").single { it["oppNo"].toString() == "$no" }

    /**
     * Either !! fails the test when main has no nav host or the host has no primary fragment.
     */
    private fun shown(main: MainActivity): Fragment =
        main.currentNavHost!!.childFragmentManager.primaryNavigationFragment!!

    /** Taps the [n]th view showing exactly [text]. */
    private fun tapNth(activity: Activity, text: String, n: Int) {
        val all = ArrayList<View>()
        // The predicate adds each shown view with exactly this text to all and answers false, so
        // app.find only walks the tree and every match ends up collected.
        app.find(activity.window.decorView) { if (it is TextView && it.text?.toString() == text && it.isShown) all.add(it); false }
        // n is zero-based; the message shows it counted from 1.
        var v: View = all.getOrNull(n) ?: error("no ${n + 1}. \"$text\" on ${app.texts(activity)}")
        // Climbs to the nearest ancestor with a click listener, because the listener may sit on a
        // container rather than on the text; it stops at the root if none has one.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        app.settle()
    }

    /** The form row (a child of the form's list) whose label is [label], scrolled to. */
    private fun row(form: Activity, label: String): View {
        val list = form.findViewById<RecyclerView>(R.id.list_recycler_view)
        // Only the children the RecyclerView has laid out are searched, and a label in an EditText
        // does not count.
        fun find() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
            app.find(row) { it is TextView && it !is EditText && it.text?.toString() == label } != null
        }
        // Each pass looks for the row, then scrolls ahead and idles the looper so new rows get
        // laid out. For 10 items it scrolls to positions 0, 4 and 8 before the final try.
        for (position in 0 until list.adapter!!.itemCount step 4) {
            find()?.let { return it }
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return find() ?: error("no row \"$label\" in ${app.texts(form)}")
    }

    /** Types [text] into the form's field labelled [label]. */
    private fun type(form: Activity, label: String, text: String) {
        (app.find(row(form, label)) { it is EditText } as EditText).setText(text)
        app.settle()
    }

    /** Taps the select field labelled [label], then [option] in the list it opens. */
    private fun pick(form: Activity, label: String, option: String) {
        val row = row(form, label)
        // A locked select fails here with its label, before any tap.
        assertTrue("\"$label\" is locked", row.isEnabled)
        row.performClick()
        app.settle()
        // The select screen is the activity the row started; tapping an option finishes it, and
        // its choice is handed back to the form.
        val select = app.started<Activity>(form)
        app.tap(select, option)
        returnResult(select, form)
    }

    /** Picks [name] in the customer picker of the form's customer field. */
    private fun pickCustomer(form: Activity, name: String) {
        val list = form.findViewById<RecyclerView>(R.id.list_recycler_view)
        // The customer field is the second row labelled "Customer" (the first is the customer kind).
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { row ->
            app.find(row) { it is TextView && it.text?.toString() == "Customer" } != null
        }
        // rows[1] throws if fewer than two such rows are laid out; unlike row(), this does not
        // scroll.
        assertTrue("the customer is locked", rows[1].isEnabled)
        rows[1].performClick()
        app.settle()
        val picker = app.started<Activity>(form)
        app.tap(picker, name)
        returnResult(picker, form)
    }

    /** Taps the form's submit button, which must be enabled. */
    private fun submit(form: Activity) {
        val list = form.findViewById<RecyclerView>(R.id.list_recycler_view)
        // Scrolling to the last item and idling lays out the submit button before it is looked up.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        val button = form.findViewById<Button>(R.id.submit_button) ?: error("no submit button: ${app.texts(form)}")
        // A disabled submit means a required field is still unset; the message lists the form's
        // texts.
        assertTrue("submit is disabled: ${app.texts(form)}", button.isEnabled)
        button.performClick()
        app.settle()
    }

    /** Hands what [from] finished with back to [to], the screen that started it. */
    private fun returnResult(from: Activity, to: Activity) {
        // A screen that is not finishing means the tap did not complete it.
        assertTrue("${from.javaClass.simpleName} is still open: ${app.texts(from)}", from.isFinishing)
        // Passing from.intent lets Robolectric match the result to the request that started it.
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        app.settle()
    }

    /** Picks [text] in the dialog on screen: a list item or a button. */
    private fun choose(text: String) {
        // The cast fails the test if the newest dialog is not an androidx AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        // List items are matched by their toString; i is null when there is no list or no match,
        // and then the buttons are tried.
        val i = list?.adapter?.let { a -> (0 until a.count).firstOrNull { a.getItem(it).toString() == text } }
        if (i != null) {
            list.performItemClick(list.getChildAt(i), i, list.adapter.getItemId(i))
        } else {
            // Only the positive and negative buttons are searched; a neutral button is not.
            val button = listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE)
                .map { dialog.getButton(it) }.firstOrNull { it?.text?.toString() == text }
                ?: error("the dialog has no \"$text\": ${dialogTexts()}")
            button.performClick()
        }
        app.settle()
    }

    /** Takes the dialog's positive button. */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.settle()
    }

    /**
     * The safe cast gives an empty list instead of throwing when there is no AlertDialog, so the
     * result can go into failure messages.
     */
    private fun dialogTexts(): List<String> =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { d ->
            app.texts(d.window!!.decorView) +
                (d.listView?.adapter?.let { a -> (0 until a.count).map { a.getItem(it).toString() } } ?: emptyList())
        } ?: emptyList()

    /** What a file picker hands back: a document with a name and a type. */
    class PickedFiles : ContentProvider() {
        companion object {
            const val AUTHORITY = "com.example.pickedfiles"
            /**
             * The name becomes the uri's last path segment, which query returns as its display
             * name.
             */
            fun uri(name: String): Uri = Uri.parse("content://$AUTHORITY/$name")
        }

        // Returning true reports the provider as ready.
        override fun onCreate() = true

        // Every query, whatever its projection or selection, gets one row: the uri's last segment
        // as the name and a fixed size of 11.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, 11)) }

        // Every uri reports a PDF type.
        override fun getType(uri: Uri) = "application/pdf"

        // Writes change nothing: insert gives null, and delete and update report 0 rows.
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
