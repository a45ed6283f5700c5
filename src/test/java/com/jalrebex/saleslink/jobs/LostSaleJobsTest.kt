package com.jalrebex.saleslink.jobs

import android.app.Activity
import android.widget.Button
import android.widget.NumberPicker
import androidx.appcompat.widget.SearchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrebex.dynamicforms.FormActivity
import com.jalrebex.saleslink.AppDriver
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.stubs.server.ServerStandIn
import com.jalrebex.saleslink.ui.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Section 3 of the jobs: lost sales and suggested activities. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class LostSaleJobsTest {
    private val server = ServerStandIn().start(0)
    private val app = AppDriver(server)
    private val steps = ProductGroupJobsTest.Steps(app)

    @After
    fun stop() = server.stop()

    /** J36: my lost sales, searched. */
    @Test
    fun myLostSalesWithSearch() {
        val main = lostSales("My lost sales")
        assertTrue(app.texts(main).toString(), app.texts(main).containsAll(listOf("Bluegate Construction", "Northwind Quarry")))
        assertFalse(app.texts(main).toString(), app.texts(main).contains("Harbor Logistics"))  // Alex Smith's
        val search = shadowOf(main).optionsMenu.findItem(R.id.action_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("KL-9", true)
        app.settle()
        assertTrue(app.texts(main).toString(), app.texts(main).contains("Northwind Quarry"))
        assertFalse(app.texts(main).toString(), app.texts(main).contains("Bluegate Construction"))
    }

    /** J36: all reps' lost sales. */
    @Test
    fun allLostSales() {
        val main = lostSales("All lost sales")
        assertTrue(app.texts(main).toString(), app.texts(main).containsAll(listOf("All lost sales", "Bluegate Construction", "Northwind Quarry", "Harbor Logistics")))
    }

    /** J37: filter lost sales by calendar year, then by fiscal year (November to October). */
    @Test
    fun filterLostSales() {
        val year = Calendar.getInstance().get(Calendar.YEAR) - 2
        addLostSale("\$2001", "${year - 1}-12-10T00:00:00")  // more than 12 months back; in fiscal year $year
        val main = lostSales("My lost sales")
        assertFalse(app.texts(main).toString(), app.texts(main).contains("Ridgeway Farms"))
        filter(main, "Calendar Year", year)
        // No lost sale that year: the list's empty state covers it.
        assertTrue(app.texts(main).toString(), app.texts(main).containsAll(listOf("Nothing here", "1")))
        filter(main, "Fiscal Year", year)
        assertTrue(app.texts(main).toString(), app.texts(main).contains("Ridgeway Farms"))
    }

    /** J38: add a lost sale. */
    @Test
    fun addLostSale() {
        val main = lostSales("My lost sales")
        shadowOf(main).clickMenuItem(R.id.action_add)
        val form = app.started<FormActivity>(main)
        app.tap(form, "Customer")
        val customers = app.started<Activity>(form)
        app.tap(customers, "Ridgeway Farms")
        steps.answer(form, customers)
        steps.pick(form, "Division", "Equipment")
        // Our offer comes first on the form: its manufacturer and model.
        steps.pick(form, "Manufacturer", "Jalrebex")
        steps.pick(form, "Model", "336")
        steps.set(form, "competitorOtherVao", false)
        steps.submit(form, main)
        val added = server.collection("lostSales").last()
        assertEquals("\$2001", added["customerNo"].toString())
        assertEquals("336", added["dealerModel"].toString())
        assertEquals("1", added["competitorOtherVao"].toString())
        assertTrue(app.texts(main).toString(), app.texts(main).containsAll(listOf("Ridgeway Farms", "Dealer: Jalrebex / 336")))
        // No competitor was given.
        assertFalse(app.texts(main).toString(), app.texts(main).any { it.startsWith("Competitor: Jalrebex") })
    }

    /** J39: a lost sale's detail, with its competitor and dealer. */
    @Test
    fun lostSaleDetail() {
        val main = lostSales("My lost sales")
        app.tap(main, "Bluegate Construction")
        val shown = app.texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Lost sale", "Price", "Construction", "Owner operator", "1 Competitor")))
        app.tap(main, "Dealer")
        assertTrue(app.texts(main).toString(), app.texts(main).containsAll(listOf("Jalrebex", "336")))
    }

    /** J40: suggested activities, the viewed top ones first, then by customer. */
    @Test
    fun suggestedActivities() {
        val main = salesTab()
        app.tap(main, "Suggested activities")
        val shown = app.texts(main)
        assertEquals(shown.toString(), listOf("TOP SUGGESTIONS", "Northwind Quarry (1001)", "Lead 5001 is waiting to be qualified.", "NORTHWIND QUARRY (1001)",
            "Issue 3001 is still open: call to confirm the repair date.", "Lead 5001 is waiting to be qualified.",
            "BLUEGATE CONSTRUCTION (1002)", "Opportunity 5002 has had no activity for a week."),
            shown.filter { it.startsWith("TOP") || it.contains("(100") || it.endsWith(".") })
    }

    /** J41: act on a suggestion: open what it is about; the server learns it was seen. */
    @Test
    fun actOnASuggestion() {
        val main = salesTab()
        app.tap(main, "Suggested activities")
        app.tap(main, "Opportunity 5002 has had no activity for a week.")
        // Opening a suggestion that is not a top one marks it seen.
        assertTrue(server.collection("suggestionLog").any { it["objectId"] == 2L })
        app.tap(main, "View opportunity")
        assertTrue(app.texts(main).toString(), app.texts(main).containsAll(listOf("Opportunity details", "Opportunity #5002")))
        assertEquals(1L, server.collection("suggestions").single { it["alertId"] == 2L }["viewed"])
        assertTrue(server.collection("suggestionLog").any { it["objectId"] == 2L })
    }

    /** J41: disregard a top suggestion: back to the list, the server told. */
    @Test
    fun disregardATopSuggestion() {
        val main = salesTab()
        app.tap(main, "Suggested activities")
        app.tap(main, "Lead 5001 is waiting to be qualified.")
        app.tap(main, "Disregard")
        assertEquals("Suggestions", app.title(main))
        assertTrue(server.collection("suggestionLog").any { it["objectId"] == 3L })
    }

    /** Picks [period] and [year] in the list's filter and applies it. */
    private fun filter(main: MainActivity, period: String, year: Int) {
        shadowOf(main).clickMenuItem(R.id.action_filter)
        val filter = app.started<FormActivity>(main)
        steps.pick(filter, "Period", period)
        steps.click(filter, "Year")
        (app.find(ShadowDialog.getLatestDialog().window!!.decorView) { it is NumberPicker } as NumberPicker).value = year
        steps.tapInDialog("OK")
        assertTrue(app.texts(filter).toString(), app.texts(filter).contains("$year"))
        filter.findViewById<Button>(R.id.submit_button).performClick()
        steps.answer(main, filter)
    }

    /** A lost sale of mine, for [customerNo] on [date], as the add form sends it. */
    private fun addLostSale(customerNo: String, date: String) {
        val body = """{"isProduct": "1", "makeId": "2", "customerNo": "$customerNo", "trxDate": "$date", "competitorModel": "OX-300"}"""
        val request = Request.Builder().url(server.url + "apigen/api/LeadOpportunity/productItem/addUpdate")
            .header("Authorization", "Bearer " + server.issueToken())
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
    }

    private fun lostSales(which: String): MainActivity {
        val main = salesTab()
        app.tap(main, which)
        return main
    }

    private fun salesTab(): MainActivity {
        val main = app.signedIn()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_sales
        app.settle()
        return main
    }
}
