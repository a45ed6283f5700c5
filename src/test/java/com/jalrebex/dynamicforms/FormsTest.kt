package com.jalrebex.dynamicforms

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Button
import com.jalrebex.dynamicforms.Extensions.FormEditText
import com.jalrebex.dynamicforms.model.Form
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.saleslink.AppDriver
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.stubs.server.ServerStandIn
import com.jalrebex.saleslink.ui.forms.AddCustomerAttachmentFormActivity
import com.jalrebex.saleslink.ui.forms.AddCustomerEquipmentFormActivity
import com.jalrebex.saleslink.ui.forms.AddNotesFormActivity
import com.jalrebex.saleslink.ui.forms.filter.AllLostSalesFilter
import com.jalrebex.uptaketoolkit.views.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The forms library: forms from res/raw JSON in the app's FormActivity screens, and the picker. */
@RunWith(RobolectricTestRunner::class)
class FormsTest {
    private val server = ServerStandIn().start(0)
    private val app = AppDriver(server)

    @After
    fun stop() = server.stop()

    /** A form shows its fields; submit stays disabled while a required field is empty. */
    @Test
    fun submitWaitsForRequiredFields() {
        app.saveSignIn()
        val notes = launch(AddNotesFormActivity::class.java)
        assertTrue(app.texts(notes).toString(), app.texts(notes).contains("Note"))
        val submit = notes.findViewById<Button>(R.id.submit_button)
        val note = app.find(notes.window.decorView) { it is FormEditText } as FormEditText
        assertFalse(submit.isEnabled)
        note.setText("Asked for a quote")
        app.settle()
        assertTrue(submit.isEnabled)
        note.setText("")
        app.settle()
        assertFalse(submit.isEnabled)
    }

    /** A field's visible rule hides and shows it as the field it names changes. */
    @Test
    fun ruleHidesAField() {
        app.saveSignIn()
        val filter = launch(AllLostSalesFilter::class.java)
        assertTrue(app.texts(filter).contains("Period"))
        assertFalse("12 months back (the default) hides the year", app.texts(filter).contains("Year"))
        val period = filter.form!!.get("reportType") as SelectField
        period.selection = listOf("Calendar Year" to "1")
        period.valueDidChange()
        app.settle()
        assertTrue(app.texts(filter).toString(), app.texts(filter).contains("Year"))
    }

    /** SelectActivity returns the picked item. */
    @Test
    fun selectReturnsThePickedItem() {
        val items = listOf<Pair<String, Any?>>("Calendar Year" to "1", "Fiscal Year" to "2")
        val select = Robolectric.buildActivity(SelectActivity::class.java,
            SelectActivity.getIntent(RuntimeEnvironment.getApplication(), "Period", false, items, null)).setup().get()
        assertEquals("Period", select.title)
        app.tap(select, "Fiscal Year")
        assertTrue(select.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        assertEquals(listOf("Fiscal Year" to "2"), shadowOf(select).resultIntent.getSerializableExtra(SelectActivity.EXTRA_RESULT))
    }

    /** Every form in res/raw decodes, and every form screen of the app loads its form without error. */
    @Test
    fun everyFormLoads() {
        val context = RuntimeEnvironment.getApplication()
        val failures = mutableListOf<String>()
        for (raw in R.raw::class.java.fields.filter { it.name != "mapstyle_night" }) {
            val json = context.resources.openRawResource(raw.getInt(null)).bufferedReader().use { it.readText() }
            val form = runCatching { Form.fromJSON(json) }.getOrElse { failures += "${raw.name}: $it"; null }
            if (form != null && form.sections.none { it.fields.isNotEmpty() }) failures += "${raw.name}: no fields"
        }
        app.saveSignIn()
        val screens = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities
            .map { Class.forName(it.name) }
            .filter { FormActivity::class.java.isAssignableFrom(it) && it.constructors.any { c -> c.parameterCount == 0 } }
        assertTrue(screens.size > 20)
        // The screens that can't open without what their callers always pass.
        val intents = mapOf<Class<*>, Intent>(
            AddCustomerAttachmentFormActivity::class.java to AddCustomerAttachmentFormActivity.newIntent(context, "1001", "E"),
            AddCustomerEquipmentFormActivity::class.java to AddCustomerEquipmentFormActivity.newIntent(context, "1001", "E"))
        // All open at once, then their calls come back together.
        val asked = server.log.size
        val opened = screens.mapNotNull { screen ->
            runCatching {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(screen as Class<out FormActivity>, intents[screen]).setup().get()
            }.onFailure { failures += "${screen.simpleName}: ${where(it)}" }.getOrNull()
        }
        repeat(2) { runCatching { app.settle() }.onFailure { failures += "after opening: ${where(it)}" } }
        for (activity in opened) {
            val status = activity.formFragment?.statusView?.status
            if (activity.form == null || status == Status.ERROR) failures += "${activity.javaClass.simpleName}: form ${activity.form}, status $status"
        }
        failures += server.log.drop(asked).filter { !it.endsWith("200") }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    private fun where(e: Throwable) = "$e at ${e.stackTrace.firstOrNull { it.className.startsWith("com.jalrebex") }}"

    private fun <T : FormActivity> launch(type: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        app.settle()
        return activity
    }
}
