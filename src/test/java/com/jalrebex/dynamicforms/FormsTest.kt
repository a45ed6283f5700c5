/*
 * Checks every form the app ships. First, each raw resource except mapstyle_night is decoded as a
 * form and must have at least one field. Then every manifest activity that is a FormActivity with
 * a no-argument constructor is opened at once. After their server calls settle, each must hold a
 * form without an error status, and each call made after opening must end in 200. Failures go into
 * one list and are reported in a single assertion, so one broken screen does not hide the others.
 */
package com.jalrebex.dynamicforms

import android.content.Intent
import android.content.pm.PackageManager
import com.jalrebex.dynamicforms.model.Form
import com.jalrebex.saleslink.AppDriver
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.stubs.server.ServerStandIn
import com.jalrebex.saleslink.ui.forms.AddCustomerAttachmentFormActivity
import com.jalrebex.saleslink.ui.forms.AddCustomerEquipmentFormActivity
import com.jalrebex.uptaketoolkit.views.Status
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The forms library: forms from res/raw JSON in the app's FormActivity screens. */
@RunWith(RobolectricTestRunner::class)
class FormsTest {
    private val server = ServerStandIn().start(0)
    private val app = AppDriver(server)

    @After
    fun stop() = server.stop()

    /** Every form in res/raw decodes, and every form screen of the app loads its form without error. */
    @Test
    fun everyFormLoads() {
        val context = RuntimeEnvironment.getApplication()
        val failures = mutableListOf<String>()
        for (raw in R.raw::class.java.fields.filter { it.name != "mapstyle_night" }) {
            val json = context.resources.openRawResource(raw.getInt(null)).bufferedReader().use { it.readText() }
            // A decode exception becomes a failure line instead of ending the loop.
            val form = runCatching { Form.fromJSON(json) }.getOrElse { failures += "${raw.name}: $it"; null }
            // A form counts as failed when every one of its sections is empty.
            if (form != null && form.sections.none { it.fields.isNotEmpty() }) failures += "${raw.name}: no fields"
        }
        // The screens read the stored sign-in data, so it is saved before any of them opens.
        app.saveSignIn()
        // GET_ACTIVITIES lists the manifest's activities. Only no-argument FormActivity classes
        // are kept, because Robolectric must construct them.
        val screens = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities
            .map { Class.forName(it.name) }
            .filter { FormActivity::class.java.isAssignableFrom(it) && it.constructors.any { c -> c.parameterCount == 0 } }
        // Requiring more than 20 screens keeps a filter that matched nothing from passing with no
        // checks.
        assertTrue(screens.size > 20)
        // The screens that can't open without what their callers always pass.
        val intents = mapOf<Class<*>, Intent>(
            AddCustomerAttachmentFormActivity::class.java to AddCustomerAttachmentFormActivity.newIntent(context, "1001", "E"),
            AddCustomerEquipmentFormActivity::class.java to AddCustomerEquipmentFormActivity.newIntent(context, "1001", "E"))
        // All open at once, then their calls come back together.
        val asked = server.log.size
        // intents[screen] is null for screens that need no extras. A screen that throws is
        // recorded with the app frame it failed in and left out of opened.
        val opened = screens.mapNotNull { screen ->
            runCatching {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(screen as Class<out FormActivity>, intents[screen]).setup().get()
            }.onFailure { failures += "${screen.simpleName}: ${where(it)}" }.getOrNull()
        }
        repeat(2) { runCatching { app.settle() }.onFailure { failures += "after opening: ${where(it)}" } }
        for (activity in opened) {
            // A screen fails when its form is null or its status view shows ERROR.
            val status = activity.formFragment?.statusView?.status
            if (activity.form == null || status == Status.ERROR) failures += "${activity.javaClass.simpleName}: form ${activity.form}, status $status"
        }
        // Log entries past asked are the calls these screens made. Each one must end with "200".
        failures += server.log.drop(asked).filter { !it.endsWith("200") }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /**
     * Gives the first stack frame inside com.jalrebex code, or null when there is none.
     */
    private fun where(e: Throwable) = "$e at ${e.stackTrace.firstOrNull { it.className.startsWith("com.jalrebex") }}"
}
