/*
 * Robolectric tests of the customers tab, the contacts and the around-me map. Each test signs in
 * through AppDriver against its own ServerStandIn and drives the screens by visible text and view
 * ids. It then checks both what the screen shows and what the server stored or logged. The private
 * helpers find views by scrolling every shown RecyclerView (reveal, allTexts, tapRow). Picker and
 * filter screens are separate activities, so pick and applyFilter hand their results back to the
 * activity that started them. The map helpers read the camera and markers of the shown MapView.
 * stop() resets the server and the saleslink.location property after each test.
 */
package com.jalrebex.saleslink.jobs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.jalrebex.dynamicforms.FormActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.jalrebex.saleslink.AppDriver
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Customer
import com.jalrebex.saleslink.stubs.server.ServerStandIn
import com.jalrebex.saleslink.ui.MainActivity
import com.jalrebex.saleslink.ui.customer.aroundMe.AroundMeFragment
import com.jalrebex.uptaketoolkit.models.datasources.APIDataSource
import java.io.File
import java.util.Calendar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Section 4 of the jobs: customers, contacts and the around-me map (J42–J60). */
@RunWith(RobolectricTestRunner::class)
class CustomerJobsTest {
    /**
     * JUnit creates a new instance per test method, so each test gets a fresh server with the same
     * seed data. The server is created before app because app is built on it.
     */
    private val server = ServerStandIn().start(0)
    private val app = AppDriver(server)

    @After
    fun stop() {
        // The location property is set by the map tests; clearing it keeps later tests from
        // inheriting a device position.
        server.stop()
        System.clearProperty("saleslink.location")
    }

    /** J42: my and all customers, with search. */
    @Test
    fun customerListsShowMineOrAllAndSearchNarrowsThem() {
        val main = customersTab()
        // The default user's customers are three seed customers without Harbor Logistics, which
        // the asmith part below shows is that user's customer.
        app.tap(main, "My customers")
        assertShows(main, "Northwind Quarry", "Bluegate Construction", "Ridgeway Farms")
        assertHides(main, "Harbor Logistics")

        // The lowercase query still matches "Bluegate Construction", and the other rows drop out
        // of the list.
        search(main, "blue")
        assertShows(main, "Bluegate Construction")
        assertHides(main, "Northwind Quarry")

        // Back leaves the searched list before the All customers header is tapped.
        main.onBackPressed()
        app.settle()
        app.tap(main, "All customers")
        assertShows(main, "Harbor Logistics", "Northwind Quarry")

        // Mine are the signed-in user's: Alex Smith's.
        val alex = customersTab("asmith")
        app.tap(alex, "My customers")
        assertShows(alex, "Harbor Logistics")
        assertHides(alex, "Northwind Quarry", "Bluegate Construction", "Ridgeway Farms")
    }

    /** J43: filter the customers (never contacted). */
    @Test
    fun filterNeverContactedLeavesTheCustomersNeverContacted() {
        val main = customersTab()
        app.tap(main, "My customers")
        // The intent and the filter activity are both kept because applyFilter needs them to route
        // the filter's result back.
        val (started, filters) = openFilter(main)
        toggle(filters, "Never contacted")
        applyFilter(main, started, filters)
        assertShows(main, "Ridgeway Farms")
        assertHides(main, "Northwind Quarry", "Bluegate Construction")
    }

    /** J44: pick a customer in a form (CustomerSelectActivity). */
    @Test
    fun customerPickerFillsTheFormsCustomerField() {
        val main = customersTab()
        val form = startedForm(main, "Add contact")
        pick(form, "Customer", "Bluegate Construction")
        assertShows(form, "Bluegate Construction")
        // Bluegate Construction is customer 1002. The field may hold a Customer or a pick list of
        // pairs, and customerNoOf reduces either one to the number.
        assertEquals("1002", customerNoOf(formOf(form).get("customerNo")!!.value))
    }

    /** J45: add a customer. */
    @Test
    fun addCustomerSavesTheNewCustomer() {
        val main = customersTab()
        val form = startedForm(main, "Add customer")
        pick(form, "Type", "Customer")
        type(form, "Name", "Prairie Paving")
        pick(form, "Division", "Equipment")
        type(form, "Phone", "217-555-0199")
        submit(form)
        assertShows(form, "The customer was saved.")
        // single fails on a duplicate, so exactly one record was added. Picking Customer stores
        // customerType 1, and Equipment stores division code "E".
        val saved = server.collection("customers").single { it["customerName"] == "Prairie Paving" }
        // The parsed JSON number's boxed type is not fixed, so it is normalised to Long before
        // comparing.
        assertEquals(1L, (saved["customerType"] as Number).toLong())
        assertEquals("E", saved["division"])
    }

    /** J45: add a prospect (the other type goes to the prospect request). */
    @Test
    fun addProspectSavesAProspect() {
        val main = customersTab()
        val form = startedForm(main, "Add customer")
        pick(form, "Type", "Prospect")
        type(form, "Name", "Oak Hill Gravel")
        pick(form, "Division", "Equipment")
        submit(form)
        // The log entry is matched by prefix on method, path and status 200. The whole log is the
        // failure message, so a wrong request shows what was sent instead.
        assertTrue(server.log.toString(), server.log.any { it.startsWith("POST /apigen/api/Prospect/AddUpdate -> 200") })
        val saved = server.collection("customers").single { it["customerName"] == "Oak Hill Gravel" }
        assertEquals(true, saved["prospect"])
    }

    /** J46: customer detail: division switch, call, address. */
    @Test
    fun customerDetailSwitchesDivisionCallsAndShowsTheAddress() {
        val main = customersTab()
        app.tap(main, "My customers")
        tapRow(main, "Northwind Quarry")
        assertShows(main, "Customer #1001", "217-555-0142", "office@northwind-quarry.example")

        // The dial intent carries the number without dashes: 217-555-0142 becomes tel:2175550142.
        tapRow(main, "217-555-0142")
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:2175550142", call.dataString)

        tapRow(main, "Billing address")
        // The address opens a dialog rather than a screen. It is read from ShadowDialog's latest
        // dialog and dismissed so later taps reach the activity.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(app.texts(dialog.window!!.decorView).toString(), app.texts(dialog.window!!.decorView).any { it.startsWith("400 Quarry Rd") })
        dialog.dismiss()

        // Equipment is ticked on entry. Selecting Power Systems moves the only tick, and the
        // contact count then follows that division: 1 Contact, listing Lee Okafor but not Dana
        // Reyes.
        assertTrue(ticked(main, "Equipment"))
        tapRow(main, "Power Systems")
        assertTrue(ticked(main, "Power Systems"))
        assertFalse(ticked(main, "Equipment"))
        tapRow(main, "1 Contact")
        assertShows(main, "Lee Okafor")
        assertHides(main, "Dana Reyes")
    }

    /** J47: edit a customer. */
    @Test
    fun editCustomerSavesTheChange() {
        val main = customersTab()
        app.tap(main, "My customers")
        tapRow(main, "Northwind Quarry")
        // clickMenuItem fires the menu item by id, so no toolbar view has to be found or tapped.
        shadowOf(main).clickMenuItem(R.id.action_edit)
        app.settle()
        val form: Activity = app.started(main)
        assertEquals("Northwind Quarry", formOf(form).get("customerName")!!.value)
        type(form, "Phone", "217-555-0150")
        submit(form)
        // The record is looked up by customerNo 1001 and must be unique. It has the new phone and
        // keeps its name, so the edit updated the customer instead of adding one.
        val saved = server.collection("customers").single { it["customerNo"] == "1001" }
        assertEquals("217-555-0150", saved["phone"])
        assertEquals("Northwind Quarry", saved["customerName"])

        // A prospect stays a prospect.
        main.onBackPressed()
        app.settle()
        tapRow(main, "Ridgeway Farms")
        shadowOf(main).clickMenuItem(R.id.action_edit)
        app.settle()
        val prospect: Activity = app.started(main)
        // The prospect opens its own edit form, and after saving, its customerType is still 2.
        assertEquals("Edit prospect", prospect.title.toString())
        type(prospect, "Phone", "217-555-0112")
        submit(prospect)
        assertEquals(2L, server.collection("customers").single { it["customerName"] == "Ridgeway Farms" }["customerType"])
    }

    /** J48: the customer's sales team; call a rep. */
    @Test
    fun salesTeamListsTheRepsAndCallsOne() {
        val main = customersTab()
        app.tap(main, "My customers")
        tapRow(main, "Northwind Quarry")
        tapRow(main, "1 Sales Rep")
        assertShows(main, "Jamie Doe (Territory manager)")
        assertHides(main, "Bina Khan (Power systems rep)")
        // The swipe targets the row's mainLayout. call_tv is looked up in that row's parent, and
        // isShown proves the swipe made it visible.
        val row = reveal(main) { it.id == R.id.mainLayout }
        swipeLeft(row)
        val callButton = (row.parent as View).findViewById<View>(R.id.call_tv)
        assertTrue(callButton.isShown)
        callButton.performClick()
        app.settle()
        // The call button asks which number to dial; choosing Mobile dials tel:2175550101.
        choose("Mobile")
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:2175550101", call.dataString)
    }

    /** J49: revenue by category and year, with the bar chart. */
    @Test
    fun revenueShowsCategoriesYearsAndTheQuarterChart() {
        val main = customerDetail("Northwind Quarry")
        tapRow(main, "Revenue")
        assertShows(main, "Machine sales", "Parts")
        tapRow(main, "Parts")
        // The expected year labels come from today's year, the current year and two years before,
        // rather than fixed numbers.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        assertShows(main, "$year", "$41,750.00", "${year - 2}", "$35,100.00")
        val chart = reveal(main) { it is BarChart } as BarChart
        assertEquals(4, chart.data.entryCount)
        // Two backs return from the Parts years to the categories and then to the customer detail,
        // where the division rows are.
        repeat(2) { main.onBackPressed(); app.settle() }
        tapRow(main, "Power Systems")
        tapRow(main, "Revenue")
        assertShows(main, "Generator service")
        assertHides(main, "Machine sales", "Parts")
    }

    /** J50: accounts receivable summary with its pie charts. */
    @Test
    fun arSummaryShowsTheTotalAndAPieChartPerAgePeriod() {
        val main = customerDetail("Northwind Quarry")
        tapRow(main, "Accounts receivable")
        assertShows(main, "Total: $28,400.00", "1-30 days", "31-60 days")
        // near climbs from the "1-30 days" text to the first ancestor holding a PieChart, so it
        // gets that age period's chart. The slices are then read in data-set order.
        val pie = near(main, "1-30 days") { it is PieChart } as PieChart
        assertEquals(listOf("Parts", "Service"), pie.data.dataSets[0].values.map { (it as PieEntry).label })
        // press climbs to a clickable ancestor, since the text view of a tab need not be clickable
        // itself.
        press(main, "By category")
        assertShows(main, "PARTS", "SERVICE", "$8,200.00", "$9,800.00")
        main.onBackPressed()
        app.settle()
        tapRow(main, "Power Systems")
        tapRow(main, "Accounts receivable")
        // Power Systems has no receivables, so the total is $0.00 and no age period rows appear.
        assertShows(main, "Total: $0.00")
        assertHides(main, "1-30 days")
    }

    /** J51: the customer's open and closed activities. */
    @Test
    fun customersActivitiesListOpenAndClosedOnes() {
        val main = customerDetail("Northwind Quarry")
        // Row labels carry counts, so tapping "1 Open Activity" also asserts there is exactly one
        // open activity.
        tapRow(main, "1 Open Activity")
        assertShows(main, "Quarterly fleet review")
        assertHides(main, "Delivered service report")
        main.onBackPressed()
        app.settle()
        tapRow(main, "Closed activities")
        assertShows(main, "Delivered service report")
        assertHides(main, "Quarterly fleet review")
    }

    /** J52: the customer's leads and opportunities. */
    @Test
    fun customersLeadsAndOpportunitiesAreListed() {
        val main = customerDetail("Northwind Quarry")
        tapRow(main, "1 Lead or Opportunity")
        // Of the leads and opportunities, only 5001 belongs to Northwind Quarry.
        assertShows(main, "Leads and opportunities", "5001")
        assertHides(main, "5002", "5004")
    }

    /** J53: the customer's issues. */
    @Test
    fun customersIssuesAreListed() {
        val main = customerDetail("Northwind Quarry")
        tapRow(main, "1 Issue")
        assertShows(main, "Excavator hydraulic leak")
        assertHides(main, "Invoice total disputed", "Service visit was late")
    }

    /** J54: the customer's equipment, attachments and rentals. */
    @Test
    fun customersEquipmentAttachmentsAndRentalsAreListed() {
        val main = customerDetail("Northwind Quarry")
        tapRow(main, "1 Equipment")
        assertShows(main, "JX950B0450")
        main.onBackPressed()
        app.settle()
        tapRow(main, "1 Attachment")
        assertShows(main, "JXR30-112")
        main.onBackPressed()
        app.settle()
        tapRow(main, "1 Rental")
        assertShows(main, "Contract: R-8801")
        main.onBackPressed()
        app.settle()
        tapRow(main, "Power Systems")
        // After switching to Power Systems, each count row reads "No …", and the rental list no
        // longer shows Northwind's contract.
        assertShows(main, "No Equipment", "No Attachments")
        tapRow(main, "No Rentals")
        assertHides(main, "Contract: R-8801")
    }

    /** J55: the customer's lost sales. */
    @Test
    fun customersLostSalesAreListed() {
        val main = customerDetail("Northwind Quarry")
        tapRow(main, "1 Lost Sale")
        // The lost-sales list is limited to Northwind's own, so another customer's name does not
        // appear.
        assertShows(main, "Competitor: Kestrel Works / KL-9")
        assertHides(main, "Bluegate Construction")
        val (started, filters) = openFilter(main)
        pick(filters, "Last 12 months", "Last 30 days")  // the date range the filter starts with
        applyFilter(main, started, filters)
        assertShows(main, "Nothing here")  // its lost sale was 80 days ago
        // One of December, asked for by the fiscal year (November to October) that holds it.
        val year = Calendar.getInstance().get(Calendar.YEAR) - 2
        post("LeadOpportunity/productItem/addUpdate", """{"isProduct": "1", "makeId": "2", "customerNo": "1001",
            "trxDate": "${year - 1}-12-10T00:00:00", "competitorModel": "OX-300"}""")
        val (again, fiscal) = openFilter(main)
        pick(fiscal, "Filter by", "Reporting year")
        pick(fiscal, "Year type", "Fiscal year")
        tapRow(fiscal, "Year")
        (app.find(ShadowDialog.getLatestDialog().window!!.decorView) { it is NumberPicker && it.isShown } as NumberPicker).value = year
        choose("OK")
        applyFilter(main, again, fiscal)
        // The row shows the competitor model after other text, so the match is by suffix.
        assertTrue(allTexts(main).toString(), allTexts(main).any { it.endsWith("OX-300") })
        shadowOf(main).clickMenuItem(R.id.action_add)
        app.settle()
        val form: Activity = app.started(main)
        // Adding from this customer's lost-sales list starts the form with customer 1001 already
        // filled.
        assertEquals("1001", customerNoOf(formOf(form).get("customerNo")!!.value))
    }

    /** J56: my and all contacts, with search. */
    @Test
    fun contactListsShowMineOrAllAndSearchNarrowsThem() {
        val main = customersTab()
        app.tap(main, "My contacts")
        assertShows(main, "Dana Reyes", "Lee Okafor", "Morgan Blake")
        assertHides(main, "Sam Ivers")
        search(main, "okafor")
        assertShows(main, "Lee Okafor")
        assertHides(main, "Dana Reyes", "Morgan Blake")
        main.onBackPressed()
        app.settle()
        app.tap(main, "All contacts")
        assertShows(main, "Sam Ivers", "Dana Reyes")

        // Mine are the contacts of the signed-in user's customers: Alex Smith's.
        val alex = customersTab("asmith")
        app.tap(alex, "My contacts")
        assertShows(alex, "Sam Ivers")
        assertHides(alex, "Dana Reyes", "Lee Okafor", "Morgan Blake")
    }

    /** J57: add a contact. */
    @Test
    fun addContactSavesTheNewContact() {
        // The customer is stored through the API before sign-in so the customer picker lists it.
        post("Customer/AddUpdate", """{"customerName": "Lakehead Timber", "division": "E", "countryCode": "CA"}""")
        val main = customersTab()
        val form = startedForm(main, "Add contact")
        pick(form, "Customer", "Lakehead Timber")
        assertEquals("CA", formOf(form).get("countryCode")!!.value)  // a separate address starts in the customer's country
        // Switching to another customer after checking the country code shows the choice can be
        // changed before saving.
        pick(form, "Customer", "Bluegate Construction")
        pick(form, "Division", "Equipment")
        type(form, "First name", "Kim")
        type(form, "Last name", "Novak")
        type(form, "Phone", "2175550188")
        type(form, "Email", "kim.novak@bluegate.example")
        submit(form)
        assertShows(form, "The contact was saved.")
        val saved = server.collection("contacts").single { it["lastName"] == "Novak" }
        // Stored numbers and strings are compared through toString, so the test passes whichever
        // type the server keeps.
        assertEquals("1002", saved["customerNo"].toString())
        assertEquals("kim.novak@bluegate.example", saved["email"])
        assertEquals("2175550188", saved["phone"].toString())
    }

    /** J58: a contact's detail: call, message, email. */
    @Test
    fun contactDetailCallsMessagesAndEmails() {
        val main = contactDetail("Dana Reyes")
        assertShows(main, "Purchasing head", "217-555-0143", "dana.reyes@northwind-quarry.example")
        // Each action starts an intent built from the contact's data: tel: and smsto: use the
        // phone without dashes, and mailto: uses the email.
        reveal(main) { it.id == R.id.call_tv }.performClick()
        assertEquals("tel:2175550143", shadowOf(main).nextStartedActivity.dataString)
        reveal(main) { it.id == R.id.message_tv }.performClick()
        assertEquals("smsto:2175550143", shadowOf(main).nextStartedActivity.dataString)
        reveal(main) { it.id == R.id.email_tv }.performClick()
        assertEquals("mailto:dana.reyes@northwind-quarry.example", shadowOf(main).nextStartedActivity.dataString)
    }

    /** J58: a contact's photo: delete it, add one from the gallery. */
    @Test
    fun contactPhotoCanBeDeletedAndAdded() {
        val main = contactDetail("Dana Reyes")
        reveal(main) { it.id == R.id.contactImage }.performClick()
        choose("Delete photo")
        // photoOf maps a missing photo to "" as well, so both deletion outcomes pass. The initials
        // view then takes the photo's place.
        assertEquals("", photoOf(1))
        assertTrue(reveal(main) { it.id == R.id.contactNameInitials }.isShown)

        reveal(main) { it.id == R.id.contactNameInitials }.performClick()
        choose("Gallery")
        // The gallery chooser is answered by hand: an 8×8 PNG is written to a temp file, and its
        // file Uri is returned as the result of the request that started the chooser.
        val chooser = shadowOf(main).nextStartedActivityForResult
        val png = File.createTempFile("photo", ".png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        app.settle()
        // A non-empty stored photo shows the picked image reached the server.
        assertTrue(photoOf(1).isNotEmpty())
        assertTrue(reveal(main) { it.id == R.id.contactImage }.isShown)
    }

    /** J58: edit a contact. */
    @Test
    fun editContactSavesTheChange() {
        val main = contactDetail("Dana Reyes")
        shadowOf(main).clickMenuItem(R.id.action_edit)
        app.settle()
        val form: Activity = app.started(main)
        assertEquals("Dana", formOf(form).get("firstName")!!.value)
        type(form, "Email", "dana@northwind-quarry.example")
        submit(form)
        val saved = server.collection("contacts").single { it["contactId"].toString() == "1" }
        assertEquals("dana@northwind-quarry.example", saved["email"])
        assertEquals("Reyes", saved["lastName"])
    }

    /** J58: delete a contact. */
    @Test
    fun deleteContactRemovesItAndGoesBack() {
        val main = contactDetail("Dana Reyes")
        shadowOf(main).clickMenuItem(R.id.action_delete)
        app.settle()
        choose("Delete")
        // The record is gone from the server, the confirmation is shown, and Done returns to My
        // contacts without Dana Reyes.
        assertTrue(server.collection("contacts").none { it["contactId"].toString() == "1" })
        assertShows(main, "Contact deleted.")
        app.tap(main, "Done")
        assertShows(main, "My contacts", "Lee Okafor")
        assertHides(main, "Dana Reyes")
    }

    /** J59: around me: my customers' pins; a pin's dialog opens the customer. */
    @Test
    fun aroundMeShowsCustomerPinsAndAPinOpensItsCustomer() {
        // The device position comes from the saleslink.location property. Here it is
        // 41.8781,-87.6298, which the comment below places in Chicago.
        System.setProperty("saleslink.location", "41.8781,-87.6298")
        // A machine for customer 1003 at 41.95,-87.75, which the comment below ties to Harbor
        // Logistics, so it must not show for the default user.
        post("Customer/Equipment/AddUpdate", """{"machineOrAttachment": 1, "machine": {"customerNo": "1003", "division": "P",
            "eq_serialNo": "JXG500-0917", "latitude": "41.95", "longitude": "-87.75"}}""")
        val main = aroundMe()
        // mapAround also asserts that the camera opened on the device position at zoom 9.
        val map = mapAround(main, LatLng(41.8781, -87.6298))
        // What is near me (Chicago) of my customers: not Northwind (Springfield), nor the machine of Harbor Logistics.
        assertFalse(pins(map).toString(), pins(map).any { it.startsWith("39.7817,") || it.startsWith("41.95,") })
        // Bluegate Construction's pin stands at the device position, so tapping there opens its
        // dialog.
        tapMap(main, map, LatLng(41.8781, -87.6298))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(app.texts(dialog.window!!.decorView).toString(), app.texts(dialog.window!!.decorView).contains("Bluegate Construction"))
        choose("Details")
        assertShows(main, "Bluegate Construction", "Customer #1002")
        // Back on the map: around me still, with its pins.
        main.onBackPressed()
        app.settle()
        assertTrue(pins(mapAround(main, LatLng(41.8781, -87.6298))).contains("41.8781,-87.6298"))

        // Dragged elsewhere, the map searches around its new centre when asked to.
        val view = app.find(main.window.decorView) { it is MapView && it.isShown } as MapView
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 200f).forEachIndexed { i, (action, dx) ->
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50L * i, action, view.width / 2f + dx, view.height / 2f, 0))
        }
        app.settle()
        // The URL of the request the fragment's data source last built is parsed. Its latitude and
        // longitude query parameters must equal the camera's new target.
        app.tap(main, main.getString(R.string.redo_search_area))
        val centre = map(main).cameraPosition.target
        val around = main.currentNavHost!!.childFragmentManager.primaryNavigationFragment as AroundMeFragment
        val asked = (around.source as APIDataSource).call.request().url
        assertEquals(listOf(centre.latitude, centre.longitude), listOf("latitude", "longitude").map { asked.queryParameter(it)!!.toDouble() })

        // Around Alex Smith, his customer's machine and not my customer.
        val alex = pins(mapAround(aroundMe("asmith"), LatLng(41.8781, -87.6298)))
        assertTrue(alex.toString(), alex.contains("41.95,-87.75") && !alex.contains("41.8781,-87.6298"))
    }

    /** J59: around me: a cluster of customers opens their list, and a customer there. */
    @Test
    fun aroundMeClusterOpensTheListOfItsCustomers() {
        // These three customers and Bluegate form one cluster near the device. The tap point
        // 41.88078,-87.62495 is their mean: (41.8781+41.8850+41.8700+41.8900)/4 and
        // (-87.6298-87.6400-87.6200-87.6100)/4.
        addCustomerAt("Lakeshore Cranes", 41.8850, -87.6400)
        addCustomerAt("Loop Demolition", 41.8700, -87.6200)
        addCustomerAt("River North Builders", 41.8900, -87.6100)
        System.setProperty("saleslink.location", "41.8781,-87.6298")
        val main = aroundMe()
        val map = mapAround(main, LatLng(41.8781, -87.6298))
        tapMap(main, map, LatLng(41.88078, -87.62495))
        assertShows(main, "Bluegate Construction", "Lakeshore Cranes", "Loop Demolition", "River North Builders")
        assertHides(main, "Northwind Quarry")
        tapRow(main, "Loop Demolition")
        assertShows(main, "Customer details", "Loop Demolition")
    }

    /** J60: filter the map to equipment; an equipment pin's dialog opens the unit. */
    @Test
    fun mapFilterShowsOnlyEquipmentAndAPinOpensTheUnit() {
        // Springfield's position, where Northwind Quarry, Ridgeway Farms, a machine and a rental
        // stand.
        System.setProperty("saleslink.location", "39.7817,-89.6501")
        val main = aroundMe()
        val (started, filters) = openFilter(main)
        // Pins is a multi-select: tapping Customers and Rental equipment flips them off, leaving
        // Equipment. pick then presses Done.
        pick(filters, "Pins", "Customers", "Rental equipment")
        applyFilter(main, started, filters)
        val map = mapAround(main, LatLng(39.7817, -89.6501))
        // Northwind's machine only: no pins for the customers there (Northwind, Ridgeway) nor the rental.
        assertEquals(listOf("39.783,-89.648"), pins(map))
        tapMap(main, map, LatLng(39.7830, -89.6480))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(app.texts(dialog.window!!.decorView).toString(), app.texts(dialog.window!!.decorView).contains("Jalrebex 950 GC"))
        choose("Details")
        assertShows(main, "Equipment unit", "S/N: JX950B0450", "Northwind Quarry")

        // The rental's pin opens the rented unit.
        main.onBackPressed()
        app.settle()
        val (again, rentals) = openFilter(main)
        // This time Rental equipment is flipped on and Equipment off, so the tap at
        // 39.7801,-89.653 hits the rental's pin.
        pick(rentals, "Pins", "Rental equipment", "Equipment")
        applyFilter(main, again, rentals)
        tapMap(main, map(main), LatLng(39.7801, -89.653))
        choose("Details")
        assertShows(main, "Equipment unit", "S/N: JX950A0301")
    }

    // ---- helpers

    /** The tabs after sign-in, on the customers tab. */
    private fun customersTab(user: String = server.signInUser): MainActivity {
        // goTo(2) selects the customers tab, and settle lets it load before the caller taps
        // anything.
        val main = app.signedIn(user)
        main.goTo(2)
        app.settle()
        return main
    }

    /** The detail of one of my customers. */
    private fun customerDetail(name: String): MainActivity {
        val main = customersTab()
        app.tap(main, "My customers")
        tapRow(main, name)
        return main
    }

    /** The around-me map, with the location permission granted and GPS on. */
    private fun aroundMe(user: String = server.signInUser): MainActivity {
        // The fine-location permission is granted and the GPS provider enabled before the tab
        // opens, so opening the map needs no permission dialog.
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val main = customersTab(user)
        app.tap(main, "Around me")
        app.settle()
        return main
    }

    /** The map, which shows [place] (where the device is) at its centre, zoomed in as the app opens it. */
    private fun mapAround(activity: Activity, place: LatLng): GoogleMap {
        val map = map(activity)
        val camera = map.cameraPosition
        // The centre must match to within 1e-6 degrees, and the zoom must be exactly 9.
        assertEquals("${camera.target}", place.latitude, camera.target.latitude, 1e-6)
        assertEquals("${camera.target}", place.longitude, camera.target.longitude, 1e-6)
        assertEquals(9f, camera.zoom, 0f)
        return map
    }

    /** The map on screen. */
    private fun map(activity: Activity): GoogleMap {
        val view = app.find(activity.window.decorView) { it is MapView && it.isShown } as MapView
        var map: GoogleMap? = null
        // The map arrives through a callback, so settle runs before reading it. The !! fails the
        // test if the callback never ran.
        view.getMapAsync { map = it }
        app.settle()
        return map!!
    }

    /** Where the map shows pins ("lat,lng"), as the stand-in map draws them. */
    private fun pins(map: GoogleMap): List<String> =
        (GoogleMap::class.java.getDeclaredMethod("markers").also { it.isAccessible = true }.invoke(map) as List<*>)
            .map { (it as Marker).position.let { p -> "${p.latitude},${p.longitude}" } }

    /** Taps the map just above [place] (where a pin stands). */
    private fun tapMap(activity: Activity, map: GoogleMap, place: LatLng) {
        val view = app.find(activity.window.decorView) { it is MapView && it.isShown } as MapView
        // The pin's map position is projected to screen pixels. Screen y grows downward, so p.y -
        // 6 is just above it. Down and up at the same point 50 ms apart make a tap, not a drag.
        val p = map.projection.toScreenLocation(place)
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x.toFloat(), p.y - 6f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x.toFloat(), p.y - 6f, 0))
        app.settle()
    }

    /** Stores a customer of mine with a map position (the seed's customers stand apart). */
    private fun addCustomerAt(name: String, lat: Double, lng: Double) =
        post("Customer/AddUpdate", """{"customerName": "$name", "division": "E", "latitude": "$lat", "longitude": "$lng"}""")

    /** Posts [body] to the API [path], as the app would. */
    private fun post(path: String, body: String) {
        // Each call gets a token from the server and fails the test unless the status is 200. use
        // closes the response.
        val request = Request.Builder().url(server.url + "apigen/api/" + path)
            .header("Authorization", "Bearer " + server.issueToken())
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
    }

    /** The detail of one of my contacts. */
    private fun contactDetail(name: String): MainActivity {
        val main = customersTab()
        app.tap(main, "My contacts")
        tapRow(main, name)
        return main
    }

    /**
     * A null or missing contactPhoto reads as "", so callers only test emptiness.
     */
    private fun photoOf(contactId: Int): String =
        server.collection("contacts").single { it["contactId"].toString() == "$contactId" }["contactPhoto"]?.toString() ?: ""

    /** A customer field's value (a picked customer, or the pick list holding it) as its customer number. */
    private fun customerNoOf(value: Any?): String? = when (value) {
        is List<*> -> (value.firstOrNull() as? Pair<*, *>)?.second?.let { customerNoOf(it) }
        is Customer -> value.customerNo
        else -> value.toString()
    }

    /**
     * The activity must be a FormActivity with its form built, or the cast and !! fail.
     */
    private fun formOf(activity: Activity) = (activity as FormActivity).form!!

    /** Flips the switch of the form's yes/no field [label]. */
    private fun toggle(form: Activity, label: String) {
        near(form, label) { it is Switch }.performClick()
        app.settle()
    }

    /** Taps the header button [text] of the tab's list and returns the form it started. */
    private fun startedForm(main: MainActivity, text: String): Activity {
        app.tap(main, text)
        return app.started(main)
    }

    /** Taps the filter icon of the action bar; the intent it started and the filter screen. */
    private fun openFilter(activity: Activity): Pair<Intent, Activity> {
        // The filter icon is an action view, so its view is clicked rather than the menu item.
        // peek leaves the started intent queued, and its reference is kept for the result.
        toolbar(activity).menu.findItem(R.id.action_filter).actionView!!.performClick()
        app.settle()
        val intent = shadowOf(activity).peekNextStartedActivity()
        return Pair(intent, app.started(activity))
    }

    /** Taps the filter screen's apply button and hands its result back to [activity]. */
    private fun applyFilter(activity: Activity, started: Intent, filters: Activity) {
        // The filter screen must finish on apply. Its result is then delivered to the starting
        // activity by hand.
        submit(filters)
        assertTrue("the filter screen did not finish", filters.isFinishing)
        shadowOf(activity).receiveResult(started, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        app.settle()
    }

    /** Taps the form's submit button (it must be enabled). */
    private fun submit(form: Activity) {
        val button = reveal(form) { it.id == R.id.submit_button } as Button
        assertTrue("the submit button is disabled", button.isEnabled)
        button.performClick()
        app.settle()
    }

    /**
     * Taps the select field [label], taps [items] in the picker (then Done, when it lets several be picked) and
     * hands the pick back to the form.
     */
    private fun pick(form: Activity, label: String, vararg items: String) {
        // A single-choice picker finishes after one tap. One that is still open lets several be
        // picked and needs Done. Either way its result goes back to the form against the started
        // intent.
        tapRow(form, label)
        val intent = shadowOf(form).peekNextStartedActivityForResult().intent
        val picker: Activity = app.started(form)
        items.forEach { tapRow(picker, it) }
        if (!picker.isFinishing) (reveal(picker) { it.id == R.id.done_button }).performClick()
        assertTrue("the picker did not finish", picker.isFinishing)
        shadowOf(form).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        app.settle()
    }

    /** Types [value] into the text field labelled [label]. */
    private fun type(form: Activity, label: String, value: String) {
        // The label is a TextView that is not an EditText. The loop climbs from the label's parent
        // to the first ancestor containing an EditText, which is the field's own row.
        val labelView = reveal(form) { it is TextView && it !is EditText && it.text?.toString() == label }
        var row = labelView.parent as View
        var edit: EditText? = null
        while (edit == null) {
            edit = app.find(row) { it is EditText } as EditText?
            if (edit == null) row = row.parent as View
        }
        edit.setText(value)
        app.settle()
    }

    /** Taps [text] in the dialog on top: a list choice or a button. */
    private fun choose(text: String) {
        // List dialogs are matched first by each item's toString. Failing that, a shown text view
        // is matched ignoring case, which also covers buttons shown in capitals.
        val dialog = ShadowDialog.getLatestDialog() ?: error("no dialog")
        val list = app.find(dialog.window!!.decorView) { it is ListView } as ListView?
        if (list != null) {
            for (i in 0 until list.adapter.count) {
                if (list.adapter.getItem(i)?.toString() == text) {
                    list.performItemClick(list.getChildAt(i), i, list.adapter.getItemId(i))
                    app.settle()
                    return
                }
            }
        }
        val view = app.find(dialog.window!!.decorView) { it is TextView && it.text?.toString()?.equals(text, ignoreCase = true) == true && it.isShown }
            ?: error("the dialog shows no \"$text\": ${app.texts(dialog.window!!.decorView)}")
        view.performClick()
        app.settle()
    }

    /** Presses the clickable view (a tab, a button) that shows [text]. */
    private fun press(activity: Activity, text: String) {
        var v: View = reveal(activity) { it is TextView && it.text?.toString() == text }
        // The climb stops at the first ancestor that is clickable or has a click listener.
        while (!v.isClickable && !v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        app.settle()
    }

    /** The view matching [match] in the row that shows [text]. */
    private fun near(activity: Activity, text: String, match: (View) -> Boolean): View {
        // The climb stops at the first ancestor of the text that contains a matching view.
        var row: View = reveal(activity) { it is TextView && it.text?.toString() == text }
        while (true) {
            app.find(row, match)?.let { return it }
            row = row.parent as View
        }
    }

    /** Whether the division row [name] shows its tick. */
    private fun ticked(activity: Activity, name: String): Boolean {
        val label = reveal(activity) { it.id == R.id.nameTextView && (it as TextView).text?.toString() == name }
        // The tick is a sibling of the name label; it counts as ticked only when VISIBLE.
        return (label.parent as View).findViewById<View>(R.id.cb_tick_division).visibility == View.VISIBLE
    }

    /** A quick leftward fling across [view]. */
    private fun swipeLeft(view: View) {
        val t = SystemClock.uptimeMillis()
        val y = view.height / 2f
        // Five x positions from 90% to 10% of the width, at 10 ms steps within 50 ms, so the move
        // reads as a fast fling rather than a slow drag.
        val xs = listOf(view.width * 0.9f, view.width * 0.7f, view.width * 0.5f, view.width * 0.3f, view.width * 0.1f)
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs[0], y, 0))
        for (i in 1 until xs.size - 1) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, MotionEvent.ACTION_MOVE, xs[i], y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50L, MotionEvent.ACTION_UP, xs.last(), y, 0))
        app.settle()
    }

    private fun assertShows(activity: Activity, vararg texts: String) {
        // allTexts scrolls through every list, so rows off screen count as shown, and assertHides
        // checks the whole list.
        val shown = allTexts(activity)
        texts.forEach { assertTrue("\"$it\" not in $shown", shown.contains(it)) }
    }

    private fun assertHides(activity: Activity, vararg texts: String) {
        val shown = allTexts(activity)
        texts.forEach { assertFalse("\"$it\" in $shown", shown.contains(it)) }
    }

    private fun toolbar(activity: Activity) = app.find(activity.window.decorView) { it is Toolbar } as Toolbar

    /** Opens the search field of the action bar, types [query] and submits it. */
    private fun search(activity: Activity, query: String) {
        toolbar(activity).menu.findItem(R.id.action_search).expandActionView()
        app.settle()
        val field = app.find(activity.window.decorView) { it is SearchView } as SearchView
        // Passing true submits the query, not just types it.
        field.setQuery(query, true)
        app.settle()
    }

    /** Every text of the screen, scrolling its lists from top to bottom. */
    private fun allTexts(activity: Activity): List<String> {
        // The LinkedHashSet keeps texts in first-seen order and drops the repeats from overlapping
        // scroll steps. The last pass adds texts outside the lists, and the lists are left
        // scrolled to their end.
        val seen = LinkedHashSet<String>()
        for (list in lists(activity)) {
            list.scrollToPosition(0)
            idle()
            do {
                seen += app.texts(activity)
            } while (scrollDown(list))
        }
        seen += app.texts(activity)
        return seen.toList()
    }

    /** The first shown view that [match]es, scrolling the lists to it. */
    private fun reveal(activity: Activity, match: (View) -> Boolean): View {
        // What is already visible is checked before any scrolling. Otherwise each list is scrolled
        // from the top a half page at a time until a match is found, and the error lists the
        // screen's texts.
        fun found() = app.find(activity.window.decorView) { it.isShown && match(it) }
        found()?.let { return it }
        for (list in lists(activity)) {
            list.scrollToPosition(0)
            idle()
            do {
                found()?.let { return it }
            } while (scrollDown(list))
        }
        error("not on the screen; it shows: ${allTexts(activity)}")
    }

    /** Taps the row showing [text], scrolling the lists to it first. */
    private fun tapRow(activity: Activity, text: String) {
        // reveal scrolls the row into view first so app.tap finds it on screen.
        reveal(activity) { it is TextView && it.text?.toString() == text }
        app.tap(activity, text)
    }

    private fun lists(activity: Activity): List<RecyclerView> {
        val out = ArrayList<RecyclerView>()
        // A depth-first walk of the view tree that collects each shown RecyclerView, nested ones
        // included.
        fun walk(v: View) {
            if (v is RecyclerView && v.isShown) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun scrollDown(list: RecyclerView): Boolean {
        // Steps of half the list's height make consecutive snapshots overlap, so no row is
        // skipped. The result is false once the list cannot scroll further down.
        if (!list.canScrollVertically(1)) return false
        list.scrollBy(0, list.height / 2)
        idle()
        return true
    }

    /** Runs what the main thread has queued (a scroll's layout), without waiting for the server. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
