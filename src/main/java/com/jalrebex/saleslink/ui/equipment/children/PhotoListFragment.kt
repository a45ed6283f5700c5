/*
 * Lists an equipment item's photos in a two-column grid grouped under date headers, and lets the
 * user add a photo from the camera or the image library. onAddSelected fills items and shows an
 * option dialog, and onAlertBtnCallback maps the chosen label to an action. The activity result is
 * decoded to a Bitmap in onActivityResult, uploaded by addImage, and followed by a list reload.
 * Tapping a photo opens PhotoViewActivity, and returning from it also reloads the list. customerNo
 * and equipmentTypeId are read from the arguments on each access.
 */
package com.jalrebex.saleslink.ui.equipment.children

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.EquipmentPhoto
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.saleslink.data.util.IntentUtil
import com.jalrebex.saleslink.data.util.PhotoUtils
import com.jalrebex.saleslink.toolkit.DetailListFragment
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.equipment.children.views.PhotoListItem
import com.jalrebex.uptaketoolkit.adapters.DefaultListAdapter
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.views.Status
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PhotoListFragment : DetailListFragment<EquipmentPhoto>(), SimpleAlertDialogFragment.SimpleDialogCallback {

    companion object {
        const val PHOTO_DELETE_CODE = 909
        const val PHOTO_FILE_CONTENT_TYPE: String = "image/jpeg"
        const val PHOTO_FILE_IMAGE_HASH: String = "99C8FE07B9DF5B674741E40DC52EB816FCCB00D6"
        const val CUSTOMER_NO = "CUSTOMER_NO"
        const val EQ_TYPE_ID = "EQ_TYPE_ID"
        const val ERROR_TAG = "ERROR_TAG"
        /**
         * Each optional value is written only when non-null; when left out, the properties below
         * read back an empty string or 0.
         */
        fun getBundle(id: Int?, systemId: Int, equipmentTypeId: Int? = null, customerNo: String? = null): Bundle {
            val bundle = SalesLinkListFragment.getBundle(systemId)
            id?.let { bundle.putInt("ARG_DETAIL_ID", it) }
            equipmentTypeId?.let { bundle.putInt(EQ_TYPE_ID, it) }
            customerNo?.let { bundle.putString(CUSTOMER_NO, it) }
            return bundle
        }
    }

    /**
     * Flat list of every PhotoListItem in display order, replaced each time layoutForItems runs.
     */
    var listItems = listOf<PhotoListItem>()


    /**
     * The getter reads the arguments on each access and ignores the stored value.
     */
    var customerNo: String = ""
        get() = arguments?.getString(CUSTOMER_NO) ?: ""

    /**
     * Bundle.getInt gives 0 when the key is absent, the same value as when there are no arguments.
     */
    var equipmentTypeId: Int = 0
        get() = arguments?.getInt(EQ_TYPE_ID) ?: 0

    override var title: Int? = R.string.photos

    override var canAdd: Boolean = true

    /**
     * Labels shown in the option dialog, set in onAddSelected; onAlertBtnCallback indexes this
     * array with the selected position, so it must be the array that was shown.
     */
    var items: Array<String> = emptyArray()

    override fun onSelectItem(item: EquipmentPhoto) {
        // Uses PHOTO_DELETE_CODE as the request code so that returning from the viewer reloads the
        // list in onActivityResult.
        startActivityForResult(PhotoViewActivity.newIntent(context, detailId, item.photoId, customerNo, equipmentTypeId), PHOTO_DELETE_CODE)
    }

    /**
     * Builds the request only from detailId and the two argument-backed properties; the parameters
     * map is not passed on.
     */
    override fun requestForParameters(parameters: Map<String, String>): Call<List<EquipmentPhoto>> =
            service.getEquipmentPhotoList(
                    equipmentId = detailId,
                    customerNo = customerNo,
                    equipmentTypeId = equipmentTypeId
            )

    override fun onReady() {
        // Replaces the layout with a two-column grid and swaps the first item decoration for
        // PhotoGridOffsetDecorator; the view and a DefaultListAdapter must already exist, since
        // both are force-unwrapped or cast here.
        val adapter = view!!.findViewById<RecyclerView>(R.id.list_recycler_view).adapter as DefaultListAdapter
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = PhotoGridSpanSizeLookup(adapter)
        view!!.findViewById<RecyclerView>(R.id.list_recycler_view).layoutManager = gridLayoutManager
        view!!.findViewById<RecyclerView>(R.id.list_recycler_view).removeItemDecorationAt(0)
        view!!.findViewById<RecyclerView>(R.id.list_recycler_view).addItemDecoration(PhotoGridOffsetDecorator())
    }

    class PhotoGridOffsetDecorator : RecyclerView.ItemDecoration() {
        /**
         * Six pixels on every side of each cell, so two neighbouring cells end up 12 pixels apart.
         */
        private val offset: Int = 6

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.set(offset, offset, offset, offset)
        }
    }

    class PhotoGridSpanSizeLookup(private val adapter: DefaultListAdapter) : GridLayoutManager.SpanSizeLookup() {

        /**
         * Headers fill both columns and photos take one each; a header followed by three photos
         * lays out as header, photo-photo, photo.
         */
        override fun getSpanSize(position: Int): Int {
            val viewType = adapter.getItemViewType(position)
            return if (viewType == DefaultListAdapter.RowType.HEADER.ordinal || viewType == R.layout.list_view_photo_album_header) 2 else 1
        }
    }

    override fun layoutForItems(photoItems: List<EquipmentPhoto>): List<ListSection> {
        // Sort the items
        val sortedItems = photoItems.sortedByDescending { it.changeDate }

        // Build the list of sections
        val listItemsArray = ArrayList<PhotoListItem>()
        // Sorting first matters because groupBy keeps first-seen key order. Sections come out
        // newest date first, and photos within each section stay newest first. Photos whose date
        // cannot be formatted fall under the unknown-date label.
        val eventsByDate = sortedItems.groupBy { DateUtils.getLongDateFormat(it.changeDate) ?: resources.getString(R.string.unknown_date) }

        // Each PhotoListItem is also collected into listItemsArray in the same order, and
        // listItems is replaced only after all sections are built.
        return eventsByDate.map { (key, photos) ->
            val sectionItems = photos.map { photo -> PhotoListItem(photo).also { listItemsArray.add(it) } }
            ListSection(key, sectionItems)
        }.also { listItems = listItemsArray }
    }

    override fun onAlertBtnCallback(type: SimpleAlertDialogFragment.DialogType?, alertTag: String?, optionSelected: Int) {
        if (type == SimpleAlertDialogFragment.DialogType.OPTION_LIST) {
            // Matches the chosen label against the localized strings, so the position of each
            // option does not matter; the cancel label matches neither branch and nothing happens.
            when (items[optionSelected]) {
                getString(R.string.take_a_new_picture) -> {
                    IntentUtil.startCameraActivity(this)
                }
                getString(R.string.choose_from_library) -> {
                    IntentUtil.startImageActivity(this)
                }
            }
        }
    }

    override fun onAddSelected() {
        // Null when there is no activity, which the check below treats as no camera, leaving only
        // the library and cancel options.
        val cameraFeature = activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        items = if (cameraFeature == true) {
            arrayOf(getString(R.string.take_a_new_picture), getString(R.string.choose_from_library), getString(R.string.cancel))
        } else {
            arrayOf(getString(R.string.choose_from_library), getString(R.string.cancel))
        }

        val optionListDialogFragment = SimpleAlertDialogFragment.newInstanceOptionListDialog(
                null,
                "SELECTION_LIST",
                items,
                null,
                null
        )

        optionListDialogFragment.show(childFragmentManager, childFragmentManager.javaClass.simpleName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Rotates the image at IntentUtil.mCurrentPhotoPath by its stored orientation; with no
        // path the matrix stays identity. If decoding yields no bitmap, the method returns without
        // uploading or scanning.
        if (requestCode == 901 && resultCode == Activity.RESULT_OK) {
            val matrix: Matrix = Matrix()
            IntentUtil.mCurrentPhotoPath?.let {
                matrix.postRotate(PhotoUtils.getImageOrientation(it).toFloat())
            }
            val bitmap = BitmapFactoryInstrumentation.decodeFile(IntentUtil.mCurrentPhotoPath) ?: return
            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            addImage(rotatedBitmap)

            galleryAddPic()
        } else if (requestCode == 902 && resultCode == Activity.RESULT_OK) {
            // The upload's base name comes from PhotoUtils.getPath, with .jpeg appended in
            // addImage.
            val actualImageUri: Uri? = data?.data
            try {
                if (actualImageUri != null && context != null) {
                    val context: Context = context ?: return
                    val path = PhotoUtils.getPath(context, actualImageUri)
                    val myBitmap = MediaStore.Images.Media.getBitmap(activity?.contentResolver, actualImageUri)
                    addImage(myBitmap, path)
                }
            } catch (e: IOException) {
                // A read failure is only printed; no upload happens and no message is shown.
                e.printStackTrace()
            }
        } else if (requestCode == PHOTO_DELETE_CODE) {
            // Reloads after returning from PhotoViewActivity, whatever its result code.
            super.onActivityResult(requestCode, resultCode, data)
            reloadData()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Timestamp to set unique name to image
     */
    private fun addImage(imageBitmap: Bitmap) {
        // Names the upload after the current local time to the second, so two photos taken within
        // the same second get the same name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        addImage(imageBitmap, timeStamp)
    }

    /**
     * Uploads the image bitmap with the given file name
     */
    private fun addImage(mCurrentPhotoBitmap: Bitmap, photoBasename: String) {

        val byteArray = PhotoUtils.getPhotoData(mCurrentPhotoBitmap)
        // Every field is sent as a string, including the numeric ids. The content type and image
        // hash are the same constants for every upload.
        val params = mutableMapOf(
                "equipmentId" to detailId.toString(),
                "photo" to byteArray.data,
                "photoFileContentType" to PHOTO_FILE_CONTENT_TYPE,
                "photoFileImageHash" to PHOTO_FILE_IMAGE_HASH,
                "photoFileName" to "$photoBasename.jpeg",
                "photoFileSize" to byteArray.size.toString(),
                "customerNo" to customerNo,
                "equipmentTypeId" to equipmentTypeId.toString()
        )

        // A 500 response shows an error dialog; the list is reloaded in every case
        service.addEquipmentPhoto(params).enqueue(object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                TODO("not implemented")
            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                // Only status 500 shows the dialog; any other code, success or not, goes straight
                // to the reload.
                if (response.code() == 500) {
                    val dialog: SimpleAlertDialogFragment? = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                            getString(R.string.error),
                            getString(R.string.add_photo_error),
                            null,
                            ERROR_TAG,
                            false
                    )
                    dialog?.show(childFragmentManager, childFragmentManager.javaClass.simpleName)
                }

                setStatus(Status.LOADING)
                reloadData()
            }
        })
    }


    private fun galleryAddPic() {
        // Broadcasts the file Uri of IntentUtil.mCurrentPhotoPath so the media scanner indexes the
        // new photo; nothing is sent when there is no activity.
        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).also { mediaScanIntent ->
            val file = File(IntentUtil.mCurrentPhotoPath)
            mediaScanIntent.data = Uri.fromFile(file)
            activity?.sendBroadcast(mediaScanIntent)
        }
    }
}
