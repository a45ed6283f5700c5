/*
 * Robolectric tests that drive the Sales tab's inventory screens and a customer's machines through
 * AppDriver and IssueInventorySteps, then check both what the screens show and what the server
 * from ServerStandIn has recorded. Private helpers chain the navigation: inventory opens a list,
 * stockUnit goes on down to one stock unit, photos opens that unit's photos, and customerUnit
 * reaches a machine through the Customers tab. Each step settles the app before the next one looks
 * at the screen, so the order of the calls is the order of the user's taps. Gallery serves picture
 * files from the cache folder, so the pick-from-library flow has a content URI it can read.
 */
package com.jalrebex.saleslink.jobs

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.jalrebex.saleslink.AppDriver
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.IntentUtil
import com.jalrebex.saleslink.stubs.server.ServerStandIn
import com.jalrebex.saleslink.ui.MainActivity
import com.jalrebex.saleslink.ui.equipment.children.PhotoViewActivity
import com.jalrebex.saleslink.ui.forms.AddActivityFormActivity
import com.jalrebex.saleslink.ui.forms.AddCustomerAttachmentFormActivity
import com.jalrebex.saleslink.ui.forms.AddCustomerEquipmentFormActivity
import com.jalrebex.saleslink.ui.forms.filter.EquipmentFiltersActivity
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.jalrebex.dynamicforms.model.field.DateField
import com.jalrebex.dynamicforms.model.field.SelectField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Calendar
import java.util.Date
import java.io.FileOutputStream

/** Section 6 of the jobs: inventory (from the Sales tab) and a customer's machines. */
@RunWith(RobolectricTestRunner::class)
class InventoryJobsTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server and
     * driver, and stop() ends that server after the test.
     */
    private val server = ServerStandIn().start(0)
    private val app = AppDriver(server)
    /**
     * The steps share this AppDriver, so their finding and settling act on the same app and
     * server.
     */
    private val steps = IssueInventorySteps(app)

    @After
    fun stop() = server.stop()

    /** The Sales tab's inventory list [label] (Equipment or Attachments). */
    private fun inventory(label: Int): MainActivity {
        val main = app.signedIn()
        // tab selects the bottom navigation item at this index of its menu, here the second item.
        steps.tab(main, 1)
        // The label is resolved from resources because tap matches the shown text exactly.
        steps.tap(main, main.getString(label))
        return main
    }

    /** The detail of the stock excavator JX320A0101: Equipment, Excavators, 320 GC, the unit. */
    private fun stockUnit(): MainActivity {
        val main = inventory(R.string.equipment)
        // Each tap scrolls lists until the text shows, clicks its nearest clickable ancestor and
        // settles, so the next tap sees the next screen.
        steps.tap(main, "Excavators")
        steps.tap(main, "320 GC")
        steps.tap(main, "JX320A0101")
        return main
    }

    /** The detail of customer Northwind Quarry's [kind] (R.plurals.equipment_list or attachment_list) [serial]. */
    private fun customerUnit(kind: Int, serial: String): MainActivity {
        val main = app.signedIn()
        steps.tab(main, 2)
        steps.tap(main, main.getString(R.string.my_customers))
        steps.tap(main, "Northwind Quarry")
        // The heading is built as it reads for a count of one, and tap needs an exact match, so
        // the customer's data must hold exactly one item of this kind.
        steps.tap(main, main.resources.getQuantityString(kind, 1, "1"))
        steps.tap(main, serial)
        return main
    }

    private fun back(main: MainActivity) {
        // Settling after the back press lets the previous screen come back before anything looks
        // for its rows.
        main.onBackPressed()
        app.settle()
    }

    /** J65: equipment families, searched, then a family's models and a model's units, filtered. */
    @Test
    fun equipmentFamilyModelUnitsWithSearchAndFilter() {
        val main = inventory(R.string.equipment)
        steps.shows(main, "Excavators", "Wheel loaders")
        steps.search(main, "exca")
        // The screen's texts go in the failure message, so a failing run shows what was listed
        // instead.
        assertFalse(app.texts(main).toString(), "Wheel loaders" in app.texts(main))

        steps.tap(main, "Excavators")
        steps.shows(main, "320 GC")
        assertFalse("950 GC" in app.texts(main))
        steps.tap(main, "320 GC")
        steps.shows(main, "JX320A0101", "JX320A0102")

        steps.menu(main, R.id.action_filter)
        // The filter screen is started for a result: startedForResult builds it, submit finishes
        // it, and deliver hands its result back to main, which then reloads the list.
        val (request, filters) = steps.startedForResult<EquipmentFiltersActivity>(main)
        steps.pick(filters, "Availability", "Reserved")
        steps.submit(filters)
        steps.deliver(main, request, filters)
        steps.shows(main, "JX320A0102")
        assertFalse(app.texts(main).toString(), "JX320A0101" in app.texts(main))
    }

    /** J66: attachments the same way: family, model, units, a unit. */
    @Test
    fun attachmentFamilyModelUnits() {
        val main = inventory(R.string.attachments)
        steps.shows(main, "Buckets")
        assertFalse("Excavators" in app.texts(main))
        steps.tap(main, "Buckets")
        steps.tap(main, "GP 1200")
        steps.tap(main, "JXB1200-07")
        assertEquals(main.getString(R.string.attachment_asset), app.title(main))
        steps.shows(main, "General purpose bucket 1200 mm")
    }

    /** J67: a unit's detail. */
    @Test
    fun unitDetail() {
        val main = stockUnit()
        assertEquals(main.getString(R.string.equipment_asset), app.title(main))
        steps.shows(main, main.getString(R.string.serial_no_format, "JX320A0101"), "S-101", "Excavators",
            "Springfield yard(SPR)", main.resources.getQuantityString(R.plurals.photo_list, 1, "1"))
        // A stock unit has no customer.
        assertTrue(runCatching { steps.reveal(main, "Northwind Quarry") }.isFailure)
        // A stock unit is no customer's machine: it can't be deleted.
        assertFalse(steps.toolbar(main).menu.findItem(R.id.action_delete).isVisible)
    }

    /** J68: a unit's reservation, configurations and warranties. */
    @Test
    fun unitReservationConfigurationsAndWarranties() {
        val main = stockUnit()
        // The reservation label is taken with quantity 1 and no format arguments.
        steps.tap(main, main.resources.getQuantityString(R.plurals.reservation, 1))
        assertEquals(main.getString(R.string.reservation), app.title(main))
        steps.shows(main, "Not reserved")
        back(main)

        // The count of 2 in the label must match the two configurations checked next.
        steps.tap(main, main.resources.getQuantityString(R.plurals.configuration_list, 2, "2"))
        steps.shows(main, "Long stick", "Rear camera")
        back(main)

        steps.tap(main, main.resources.getQuantityString(R.plurals.warranty_list, 1, "1"))
        steps.shows(main, "Standard machine warranty")
    }

    /** J69: a unit's service letters, outstanding and completed. */
    @Test
    fun unitServiceLetters() {
        val main = customerUnit(R.plurals.equipment_list, "JX950B0450")
        steps.tap(main, main.resources.getQuantityString(R.plurals.service_letter_list, 2, "2"))
        steps.shows(main, "Replace steering hose clamp", main.getString(R.string.outstanding),
            "Update engine software", main.getString(R.string.service_letter_completed))
    }

    /** The photos of the stock unit. */
    private fun photos(): MainActivity {
        val main = stockUnit()
        steps.tap(main, main.resources.getQuantityString(R.plurals.photo_list, 1, "1"))
        return main
    }

    private fun shownPhotos(main: Activity): List<View> {
        val found = mutableListOf<View>()
        // The lambda always returns false, so the search never stops early and collects every
        // shown view with this id; hidden ones are left out.
        app.find(main.window.decorView) { if (it.id == R.id.equipment_imageView && it.isShown) found.add(it); false }
        return found
    }

    /** A picture file as the camera or the gallery leaves it. */
    private fun picture(file: File): File {
        // A 32 by 24 bitmap filled with one colour is written as a PNG, which gives the app a real
        // image to decode.
        val bitmap = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** J70: a unit's photos, and one added from the library. */
    @Test
    fun unitPhotosAddFromLibrary() {
        val main = photos()
        assertEquals(1, shownPhotos(main).size)

        steps.menu(main, R.id.action_add)
        steps.pickFromDialog(main.getString(R.string.choose_from_library))
        val chooser = steps.startedIntentForResult(main)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The file goes in the cache folder under the name the URI ends with, because Gallery maps
        // the last path segment to a cache file.
        picture(File(RuntimeEnvironment.getApplication().cacheDir, "yard.png"))
        // The provider is registered under AUTHORITY before the answer is sent, so the app's reads
        // of the content URI reach Gallery.
        Robolectric.buildContentProvider(Gallery::class.java).create(Gallery.AUTHORITY)
        steps.answer(main, chooser, Activity.RESULT_OK, Intent().setData(Uri.parse("content://${Gallery.AUTHORITY}/yard.png")))

        // Equipment 1 is the stock unit, and it already had one photo, so two are expected. The
        // new one is the only one whose photoId is not 1, and its name is the provider's display
        // name, yard.png, with .jpeg appended.
        val added = server.collection("photos").filter { it["equipmentId"].toString() == "1" }
        assertEquals(2, added.size)
        assertEquals("yard.png.jpeg", added.single { it["photoId"].toString() != "1" }["photoFileName"])
        assertEquals(2, shownPhotos(main).size)
    }

    /** J70: a photo taken with the camera. */
    @Test
    fun unitPhotoAddFromCamera() {
        val app0 = RuntimeEnvironment.getApplication()
        // The camera feature and a resolvable ACTION_IMAGE_CAPTURE activity are set up before the
        // screen opens, so the app finds a camera to offer.
        shadowOf(app0.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val camera = ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" }
        }
        shadowOf(app0.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
        val main = photos()

        steps.menu(main, R.id.action_add)
        steps.pickFromDialog(main.getString(R.string.take_a_new_picture))
        val capture = steps.startedIntentForResult(main)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        assertNotNull(capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT))
        // The app keeps the capture's path in IntentUtil.mCurrentPhotoPath. Writing the picture
        // there does what a camera does with EXTRA_OUTPUT, and the result then carries no data.
        picture(File(IntentUtil.mCurrentPhotoPath!!))
        steps.answer(main, capture, Activity.RESULT_OK, null)

        assertEquals(2, server.collection("photos").count { it["equipmentId"].toString() == "1" })
        assertEquals(2, shownPhotos(main).size)
    }

    /** J71: view a photo full screen and delete it. */
    @Test
    fun viewAndDeletePhoto() {
        val main = photos()
        var photo = shownPhotos(main).first()
        // The image view may not be clickable itself, so the climb goes up to the first ancestor
        // with a click listener, as tap does.
        while (!photo.hasOnClickListeners() && photo.parent is View) photo = photo.parent as View
        photo.performClick()
        app.settle()
        val (request, viewer) = steps.startedForResult<PhotoViewActivity>(main)
        // The viewer loads its image asynchronously, so the test waits until hasImage reports it
        // before using the menu.
        app.waitFor("the photo") { viewer.findViewById<SubsamplingScaleImageView>(R.id.photoScaleImageView).hasImage() }
        // One bar, the screen's own.
        assertFalse(app.texts(viewer).toString(), viewer.getString(R.string.app_name) in app.texts(viewer))

        steps.menu(viewer, R.id.action_delete)
        steps.answerDialog(viewer.getString(R.string.delete))
        // The server has dropped photo 1 before the viewer's result is delivered. With no photos
        // left, the list then shows the empty-status title.
        assertTrue(server.collection("photos").none { it["photoId"].toString() == "1" })
        steps.deliver(main, request, viewer)
        steps.shows(main, main.getString(R.string.status_empty_title))
    }

    /** J72: add an activity about a unit, from the unit's shortcut: the form comes with the customer and a note about the unit. */
    @Test
    fun addActivityAboutAUnit() {
        val main = customerUnit(R.plurals.equipment_list, "JX950B0450")
        steps.tap(main, main.getString(R.string.add_activity_action_title))
        val form = app.started<AddActivityFormActivity>(main)
        val fields = form.form!!
        // The selection's first pair holds the customer as it is shown, here its name.
        assertEquals("Northwind Quarry", (fields.get("customerNo") as SelectField).selection?.first()?.first)
        val note = fields.get("notes")!!.value.toString()
        assertTrue(note, note.contains("Jalrebex 950 GC"))
        steps.pick(form, "Type", "Visit")
        // Tomorrow at hour 10; the minutes and seconds stay as they are now.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 10) }.time
        steps.set(fields.get("callStartDateTime")!!) { it.value = tomorrow }
        steps.set(fields.get("subject")!!) { it.value = "Check the loader at pit 3" }
        steps.submit(form)

        // single fails on zero or several matches, so exactly one activity must carry this
        // subject.
        val saved = server.collection("activities").single { it["subject"] == "Check the loader at pit 3" }
        assertEquals("1001", saved["customerNo"].toString())
        assertTrue(saved.toString(), saved["notes"].toString().contains("950 GC"))
    }

    /** J73: add a machine to a customer's equipment. */
    @Test
    fun addCustomerEquipment() {
        val main = app.signedIn()
        steps.tab(main, 2)
        steps.tap(main, main.getString(R.string.my_customers))
        steps.tap(main, "Northwind Quarry")
        steps.tap(main, main.resources.getQuantityString(R.plurals.equipment_list, 1, "1"))
        steps.menu(main, R.id.action_add)
        val (request, form) = steps.startedForResult<AddCustomerEquipmentFormActivity>(main)
        assertEquals(form.getString(R.string.add_equipment), steps.toolbarTitle(form))
        steps.pick(form, "Manufacturer", "Jalrebex")
        steps.pick(form, "Product family", "Excavators")
        steps.set(form.form!!.get("eq_model")!!) { it.value = "330" }
        steps.set(form.form!!.get("eq_serialNo")!!) { it.value = "JX330D0077" }
        // A meter date asks for the reading too.
        steps.set(form.form!!.get("serviceMeterDate")!!) { (it as DateField).dateValue = mutableListOf(Date()) }
        // With a meter date but no reading the form is invalid, and submit would fail on the
        // disabled button.
        assertFalse(steps.submitButton(form).isEnabled)
        steps.set(form.form!!.get("serviceMeter")!!) { it.value = 1250 }
        steps.submit(form)

        val saved = server.collection("equipment").single { it["eq_serialNo"] == "JX330D0077" }
        assertEquals("1250", saved["serviceMeter"].toString())
        assertEquals("1001", saved["customerNo"].toString())
        assertEquals("1", saved["equipmentTypeId"].toString())
        // After saving, the form stays open with a saved title. Tapping done finishes it, and only
        // then can deliver pass its result to main.
        assertEquals(form.getString(R.string.equipment_saved), steps.toolbarTitle(form))
        steps.tap(form, form.getString(R.string.status_done))
        steps.deliver(main, request, form)
        steps.shows(main, "JX330D0077")
    }

    /** J73: edit a customer's attachment from its detail. */
    @Test
    fun editCustomerAttachment() {
        val main = customerUnit(R.plurals.attachment_list, "JXR30-112")
        steps.menu(main, R.id.action_edit)
        val form = app.started<AddCustomerAttachmentFormActivity>(main)
        assertEquals(form.getString(R.string.attachment_edit), steps.toolbarTitle(form))
        val number = form.form!!.get("eq_number")!!
        assertEquals("NQ-7B", number.value)
        steps.set(number) { it.value = "NQ-7C" }
        steps.submit(form)

        // Equipment 6 is the attachment being edited. Six records remain, so the edit updated it
        // in place and added nothing.
        val saved = server.collection("equipment").single { it["equipmentId"].toString() == "6" }
        assertEquals("NQ-7C", saved["eq_number"])
        assertEquals(6, server.collection("equipment").size)
    }

    /** J74: delete a customer's machine from its detail. */
    @Test
    fun deleteCustomerMachine() {
        val main = customerUnit(R.plurals.equipment_list, "JX950B0450")
        steps.menu(main, R.id.action_delete)
        steps.answerDialog(main.getString(R.string.delete))
        // Equipment 5 is the machine JX950B0450, opened through customerUnit.
        assertTrue(server.collection("equipment").none { it["equipmentId"].toString() == "5" })
        steps.shows(main, main.getString(R.string.unit_delete_successfully_messagee, main.getString(R.string.equipment)))
    }

    /** The gallery's side of picking a picture: content URIs naming files of the cache folder, with their display names. */
    class Gallery : ContentProvider() {
        /**
         * Returning true reports the provider as ready; it keeps no state.
         */
        override fun onCreate() = true

        private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)

        /**
         * The projection, selection and sort are ignored; the cursor always has one row with a
         * single DISPLAY_NAME column, which the app reads as the file's name.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(file(uri).name)) }

        /**
         * The file is opened read-only, whatever mode is asked for.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)

        /**
         * Each URI reports the PNG type, and writes change nothing: insert returns null, and
         * delete and update report zero rows.
         */
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * The same authority serves to register the provider and to build the picked picture's
             * URI.
             */
            const val AUTHORITY = "com.example.gallery"
        }
    }
}
