package com.jalrebex.saleslink.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrebex.dynamicforms.FormActivity
import com.jalrebex.dynamicforms.SelectActivity
import com.jalrebex.saleslink.AppDriver
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.stubs.server.ServerStandIn
import com.jalrebex.saleslink.ui.MainActivity
import com.jalrebex.saleslink.ui.forms.AddAlternateProductFormActivity
import com.jalrebex.saleslink.ui.forms.AddProductGroupFormActivity
import com.jalrebex.saleslink.ui.leadOpp.competitor.AddEditCompetitorFormActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Section 3 of the jobs: an opportunity's product groups, their alternates, competitors and trade-ins.
 * The screen is tall so that every row of a list or a form is laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class ProductGroupJobsTest {
    private val server = ServerStandIn().start(0)
    private val app = AppDriver(server)
    private val steps = Steps(app)

    @After
    fun stop() = server.stop()

    /** J29: the product groups of an opportunity. */
    @Test
    fun productGroupsOfAnOpportunity() {
        val main = productGroups("5002")
        val shown = app.texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Products", "Earthmoving, Excavators, 320", "In Progress", "Qty: 2", "+ 1 alternative")))
        val asked = server.log.count { it.startsWith("GET /apigen/api/LeadOpportunity/ProductGroups/Get") }
        assertTrue(server.log.toString(), asked > 0)
        // The list stays put (no reload of its own) and back leaves it.
        app.settle()
        assertEquals(asked, server.log.count { it.startsWith("GET /apigen/api/LeadOpportunity/ProductGroups/Get") })
        main.onBackPressed()
        app.settle()
        assertTrue(app.texts(main).toString(), "1 Product Group" in app.texts(main))
    }

    /** J30: add a product group to a sales opportunity (the sales form). */
    @Test
    fun addSalesProductGroup() {
        val main = productGroups("5002")
        shadowOf(main).clickMenuItem(R.id.action_add)
        val form = app.started<FormActivity>(main)
        steps.pick(form, "Area", "Earthmoving")
        steps.pick(form, "Family", "Excavators")
        steps.pick(form, "Base model", "336")
        steps.pick(form, "Model", "336 NG")
        steps.pick(form, "Type", "Used")
        steps.set(form, "unitPrice", 250000.0)
        steps.set(form, "quantity", 1)
        steps.set(form, "isvaoAvailable", true)
        steps.submit(form, main)
        val added = server.collection("productItems").last()
        assertEquals(5002L, added["oppNo"])
        assertEquals("336 NG", added["model"])
        assertTrue(app.texts(main).toString(), app.texts(main).contains("Earthmoving, Excavators, 336"))
        app.tap(main, "Earthmoving, Excavators, 336")
        assertTrue(app.texts(main).toString(), app.texts(main).containsAll(listOf("Value added options", "Yes")))
    }

    /** J30: add a product group to a rental opportunity (the rent form). */
    @Test
    fun addRentProductGroup() {
        val main = productGroups("5003")
        shadowOf(main).clickMenuItem(R.id.action_add)
        val form = app.started<FormActivity>(main)
        steps.pick(form, "Area", "Earthmoving")
        steps.pick(form, "Family", "Excavators")
        steps.pick(form, "Base model", "320")
        steps.pick(form, "Model", "320 GC")
        steps.pick(form, "Type", "New")
        steps.pick(form, "Rental store", "Springfield rental")
        steps.set(form, "unitPrice", 9000.0)
        steps.submit(form, main)
        val added = server.collection("productItems").last()
        assertEquals(5003L, added["oppNo"])
        assertEquals(2L, added["oppTypeId"])
        assertTrue(app.texts(main).toString(), app.texts(main).contains("Earthmoving, Excavators, 320"))
    }

    /** J30: add the product of a service opportunity (the parts and service form); such an opportunity takes one. */
    @Test
    fun addServiceProductGroup() {
        val main = productGroups("5005", "No Product Groups")
        shadowOf(main).clickMenuItem(R.id.action_add)
        val form = app.started<FormActivity>(main)
        steps.pick(form, "Commodity category", "Inspection")
        steps.set(form, "serialNo", "GS-88120")
        steps.set(form, "unitPrice", 4800.0)
        steps.submit(form, main)
        val added = server.collection("productItems").last()
        assertEquals(5005L, added["oppNo"])
        assertEquals("GS-88120", added["serialNo"])
        assertTrue(app.texts(main).toString(), app.texts(main).contains("GS-88120"))
        assertEquals(false, shadowOf(main).optionsMenu.findItem(R.id.action_add).isEnabled)
    }

    /** J31: a product group's detail. */
    @Test
    fun productGroupDetail() {
        val main = productGroup("5002")
        val shown = app.texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Product group", "320 GC", "\$378,000.00", "1 Alternate Product", "1 Competitor", "1 Trade-in")))
    }

    /** J31: edit a product group. */
    @Test
    fun editProductGroup() {
        val main = productGroup("5003")
        shadowOf(main).clickMenuItem(R.id.action_edit)
        val form = app.started<FormActivity>(main)
        assertEquals("Edit product group", form.title.toString())
        // The form saves under the product group's system.
        assertEquals(1, form.intent.getIntExtra(AddProductGroupFormActivity.EXTRA_SYSTEM_ID, -1))
        steps.pick(form, "Type", "New")
        steps.set(form, "isvaoAvailable", true)
        steps.submit(form, main)
        assertEquals("N", server.collection("productItems").single { it["oppProductId"] == 3L }["typeCode"])
        assertTrue(app.texts(main).toString(), app.texts(main).contains("New"))
        // Edited again, the form comes with the value-added options as saved.
        shadowOf(main).clickMenuItem(R.id.action_edit)
        assertEquals(true, app.started<FormActivity>(main).form!!.get("isvaoAvailable")!!.value)
    }

    /** J31: a product group with a quote attached cannot be edited. */
    @Test
    fun productGroupWithAQuoteCannotBeEdited() {
        val main = productGroup("5002")
        shadowOf(main).clickMenuItem(R.id.action_edit)
        app.settle()
        assertTrue(app.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Cannot change this product"))
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /** J31: delete a product group. */
    @Test
    fun deleteProductGroup() {
        val main = productGroup("5003")
        shadowOf(main).clickMenuItem(R.id.action_delete)
        app.settle()
        steps.tapInDialog("Delete")
        assertTrue(server.collection("productItems").none { it["oppProductId"] == 3L })
        assertEquals("Products", app.title(main))
    }

    /** J32: change a product group's status (to lost, through the lost form). */
    @Test
    fun changeProductGroupStatus() {
        val main = productGroup("5002")
        app.tap(main, "Change status")
        steps.tapInDialog("Lost")
        val form = app.started<FormActivity>(main)
        steps.submit(form, main)
        assertEquals("4", server.collection("productItems").first { it["oppProductId"] == 1L }["productGroupStatus"].toString())
        assertTrue(app.texts(main).toString(), app.texts(main).contains("Lost"))
    }

    /** J32: a group without competitors cannot be set to lost before one is added. */
    @Test
    fun lostNeedsACompetitorFirst() {
        val main = productGroup("5003")
        app.tap(main, "Change status")
        steps.tapInDialog("Lost")
        steps.tapInDialog("Add competitor")
        val form = app.started<FormActivity>(main)
        assertTrue(form is AddEditCompetitorFormActivity)
        assertEquals("1", server.collection("productItems").single { it["oppProductId"] == 3L }["productGroupStatus"].toString())
    }

    /** J33: an opportunity's alternate products and one's detail. */
    @Test
    fun alternateProductsAndDetail() {
        val main = productGroup("5002")
        app.tap(main, "1 Alternate Product")
        assertTrue(app.texts(main).toString(), app.texts(main).containsAll(listOf("Alternate products", "Earthmoving, Excavators, 323")))
        app.tap(main, "Earthmoving, Excavators, 323")
        assertTrue(app.texts(main).toString(), app.texts(main).containsAll(listOf("323 NG", "\$410,000.00")))
    }

    /** J33: add an alternate product. */
    @Test
    fun addAlternateProduct() {
        val main = productGroup("5002")
        app.tap(main, "1 Alternate Product")
        shadowOf(main).clickMenuItem(R.id.action_add)
        val form = app.started<FormActivity>(main)
        steps.pick(form, "Area", "Earthmoving")
        steps.pick(form, "Family", "Excavators")
        steps.pick(form, "Base model", "336")
        steps.set(form, "unitPrice", 240000.0)
        steps.submit(form, main)
        val added = server.collection("productItems").last()
        assertEquals(1L, added["primaryProductInd"])
        assertEquals(1L, added["productGroupId"])
        assertTrue(app.texts(main).toString(), app.texts(main).contains("Earthmoving, Excavators, 336"))
        // Neither a maker nor a type was given: the alternate shows none.
        app.tap(main, "Earthmoving, Excavators, 336")
        assertFalse(app.texts(main).toString(), app.texts(main).any { it.contains("Jalrebex") || it == "New" || it == "(New)" })
    }

    /** J33: edit an alternate product. */
    @Test
    fun editAlternateProduct() {
        val main = alternate()
        shadowOf(main).clickMenuItem(R.id.action_edit)
        val form = app.started<FormActivity>(main)
        assertEquals(1, form.intent.getIntExtra(AddAlternateProductFormActivity.EXTRA_SYSTEM_ID, -1))
        steps.set(form, "quantity", 3)
        steps.submit(form, main)
        assertEquals(3L, server.collection("productItems").single { it["oppProductId"] == 2L }["quantity"])
        assertTrue(app.texts(main).toString(), app.texts(main).contains("\$615,000.00"))
    }

    /** J33: delete an alternate product. */
    @Test
    fun deleteAlternateProduct() {
        val main = alternate()
        shadowOf(main).clickMenuItem(R.id.action_delete)
        app.settle()
        steps.tapInDialog("Delete")
        assertTrue(server.collection("productItems").none { it["oppProductId"] == 2L })
        assertEquals("Alternate products", app.title(main))
    }

    /** J34: a product group's competitors and one's detail. */
    @Test
    fun competitorsAndDetail() {
        val main = productGroup("5002")
        app.tap(main, "1 Competitor")
        assertTrue(app.texts(main).toString(), app.texts(main).containsAll(listOf("Orion Machinery", "OX-300")))
        app.tap(main, "OX-300")
        assertTrue(app.texts(main).toString(), app.texts(main).containsAll(listOf("Competitor", "Offered free first service.", "\$176,500.00")))
    }

    /** J34: add a competitor. */
    @Test
    fun addCompetitor() {
        val main = productGroup("5002")
        app.tap(main, "1 Competitor")
        shadowOf(main).clickMenuItem(R.id.action_add)
        val form = app.started<FormActivity>(main)
        steps.pick(form, "Manufacturer", "Kestrel Works")
        app.tap(form, "Model")
        val models = app.started<Activity>(form)
        app.tap(models, "KL-9")
        steps.answer(form, models)
        steps.set(form, "unitPrice", 180000.0)
        steps.set(form, "extendedCoverage", true)
        steps.set(form, "extendedCoveragePrice", 2500.0)
        steps.set(form, "financing", true)
        steps.set(form, "financingPrice", 900.0)
        steps.submit(form, main)
        val added = server.collection("competitors").last()
        assertEquals("KL-9", added["model"])
        assertTrue(app.texts(main).toString(), app.texts(main).containsAll(listOf("Kestrel Works", "KL-9")))
        // Its detail shows each price in its own row.
        app.tap(main, "KL-9")
        assertTrue(app.texts(main).toString(), app.texts(main).containsAll(listOf("\$2,500.00", "\$900.00")))
    }

    /** J35: a product group's trade-ins and one's detail. */
    @Test
    fun tradeInsAndDetail() {
        val main = productGroup("5002")
        app.tap(main, "1 Trade-in")
        assertTrue(app.texts(main).toString(), app.texts(main).containsAll(listOf("Trade-ins", "2014 K20", "\$48,000.00")))
        app.tap(main, "2014 K20")
        assertTrue(app.texts(main).toString(), app.texts(main).containsAll(listOf("Trade-in", "KS20-77812", "T-311")))
    }

    /** J35: add a trade-in. */
    @Test
    fun addTradeIn() {
        val main = productGroup("5002")
        app.tap(main, "1 Trade-in")
        shadowOf(main).clickMenuItem(R.id.action_add)
        val form = app.started<FormActivity>(main)
        steps.pick(form, "Manufacturer", "Kestrel Works")
        steps.set(form, "model", "K30")
        steps.set(form, "serialNumber", "KS30-10001")
        steps.submit(form, main)
        val added = server.collection("tradeIns").last()
        assertEquals("K30", added["model"])
        assertTrue(app.texts(main).toString(), app.texts(main).any { it.contains("K30") })
    }

    private fun productGroup(opp: String): MainActivity {
        val main = productGroups(opp)
        app.tap(main, "In Progress")
        return main
    }

    private fun alternate(): MainActivity {
        val main = productGroup("5002")
        app.tap(main, "1 Alternate Product")
        app.tap(main, "Earthmoving, Excavators, 323")
        return main
    }

    private fun productGroups(opp: String, link: String = "1 Product Group"): MainActivity {
        val main = app.signedIn()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_sales
        app.settle()
        app.tap(main, "My leads and opportunities")
        app.tap(main, opp)
        app.tap(main, link)
        return main
    }

    /** Steps on forms, pickers and dialogs, shared with [LostSaleJobsTest]. */
    class Steps(private val app: AppDriver) {
        /** Picks [choice] for the select row labelled [label]: its picker opens and answers the form. */
        fun pick(form: Activity, label: String, choice: String) {
            click(form, label)
            val intent = shadowOf(form).nextStartedActivity ?: error("\"$label\" opened nothing")
            val select = Robolectric.buildActivity(SelectActivity::class.java, intent).setup().get()
            idle()
            click(select, choice)
            answer(form, select, wait = false)
        }

        /** Taps the view showing exactly [text]; for screens that need no answer from the server. */
        fun click(activity: Activity, text: String) {
            idle()
            var view: View = app.find(activity.window.decorView) { it is TextView && it.text?.toString() == text && it.isShown }
                ?: error("nothing shows \"$text\"; the screen shows: ${app.texts(activity)}")
            while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
            view.performClick()
            idle()
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Sets a field the way its cell does. */
        fun set(form: FormActivity, id: String, value: Any?) {
            val field = form.form!!.get(id)!!
            field.value = value
            field.valueDidChange()
            app.settle()
        }

        /**
         * Taps submit (which must be enabled), then the success screen's button: the form closes and [caller], stopped
         * behind it, comes back with the result, as the system brings it back.
         */
        fun submit(form: FormActivity, caller: Activity) {
            val button = form.findViewById<Button>(R.id.submit_button)
            assertTrue("submit is disabled: " + app.texts(form), button.isEnabled)
            button.performClick()
            app.settle()
            app.tap(form, form.getString(R.string.status_done))
            fun lifecycle(step: String, vararg args: ClassParameter<*>) = ReflectionHelpers.callInstanceMethod<Any?>(caller, step, *args)
            lifecycle("performPause")
            lifecycle("performStop", ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "form"))
            lifecycle("performRestart", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
            answer(caller, form, wait = false)
            lifecycle("performResume", ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "form"))
            app.settle()
        }

        /** Hands [started]'s result back to [caller], as the system does when it finishes. */
        fun answer(caller: Activity, started: Activity, wait: Boolean = true) {
            assertTrue("${started.javaClass.simpleName} did not finish: " + app.texts(started), started.isFinishing)
            val result = shadowOf(started)
            shadowOf(caller).receiveResult(started.intent, result.resultCode, result.resultIntent)
            if (wait) app.settle() else idle()
        }

        /** Taps [text] in the dialog on top (a button or a list row). */
        fun tapInDialog(text: String) {
            val dialog = ShadowDialog.getLatestDialog() ?: error("no dialog")
            val view = app.find(dialog.window!!.decorView) { it is TextView && it.text?.toString() == text && it.isShown }
                ?: error("the dialog shows no \"$text\": " + app.texts(dialog.window!!.decorView))
            val list = view.parent as? ListView
            if (list != null) list.performItemClick(view, list.indexOfChild(view), 0) else view.performClick()
            app.settle()
        }
    }
}
