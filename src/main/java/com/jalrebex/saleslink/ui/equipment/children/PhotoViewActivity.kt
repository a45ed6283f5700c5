/*
 * Shows a unit's photo and lets the user delete it, with PhotoViewModel doing both. The intent
 * extras name the photo, and onCreate observes the model's photo and deleted results. The delete
 * action opens a confirm dialog, and its POSITIVE answer comes back in onAlertBtnCallback. Only a
 * successful delete sets RESULT_OK and closes the screen; a failed one shows an error alert and
 * the screen stays open.
 */
package com.jalrebex.saleslink.ui.equipment.children

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.ButterKnife
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.SalesLinkBaseClass
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.viewmodel.ViewModelFactory
import com.jalrebex.saleslink.viewmodel.inventory.PhotoViewModel
import javax.inject.Inject

/**
 * Shows one photo of a unit full screen (zoomable) with a delete action. A deleted photo ends the
 * screen with RESULT_OK; the photo list reloads when it comes back.
 */
class PhotoViewActivity : SalesLinkBaseClass(), SimpleAlertDialogFragment.SimpleDialogCallback {

    @BindView(R.id.photoScaleImageView)
    @JvmField
    var photoImageView: SubsamplingScaleImageView? = null

    @BindView(R.id.toolbar)
    @JvmField
    var toolbar: Toolbar? = null

    /**
     * lateinit: reading it before it is injected throws, and onCreate reads it to build the model.
     */
    @Inject
    lateinit var modelFactory: ViewModelFactory

    private lateinit var model: PhotoViewModel

    /**
     * Each of these is read from the intent on every access; a missing extra gives 0 for the ids
     * and null for the customer number.
     */
    private val equipmentId: Int get() = intent.getIntExtra(EXTRA_EQUIPMENT_ID, 0)
    private val photoId: Int get() = intent.getIntExtra(EXTRA_PHOTO_ID, 0)
    private val customerNo: String? get() = intent.getStringExtra(EXTRA_CUSTOMER_NO)
    private val equipmentTypeId: Int get() = intent.getIntExtra(EXTRA_EQUIPMENT_TYPE_ID, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_view)
        ButterKnife.bind(this)

        // The toolbar is the screen's own bar: title, back arrow and the delete action.
        toolbar?.apply {
            setTitle(R.string.photo)
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { finish() }
            inflateMenu(R.menu.menu_edit_delete)
            menu.findItem(R.id.action_edit)?.isVisible = false
            menu.findItem(R.id.action_filter)?.isVisible = false
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_delete) {
                    confirmDelete()
                    true
                } else {
                    false
                }
            }
        }

        // ViewModelProvider keeps the same model across recreation of the activity, so its state
        // outlives a rotation.
        model = ViewModelProvider(this, modelFactory).get(PhotoViewModel::class.java)
        model.photo.observe(this) { bitmap ->
            if (bitmap != null) {
                photoImageView?.setImage(ImageSource.bitmap(bitmap))
            } else {
                Toast.makeText(this, R.string.photo_load_error, Toast.LENGTH_LONG).show()
            }
        }
        // False means the delete failed. The error alert uses ERROR_TAG, so its OK button reaches
        // onAlertBtnCallback without deleting anything.
        model.deleted.observe(this) { deleted ->
            if (deleted) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                    R.string.error,
                    R.string.delete_photo_error,
                    null,
                    ERROR_TAG
                ).show(supportFragmentManager, ERROR_TAG)
            }
        }
        // The photo loads only on first creation; after recreation the kept model is observed
        // again instead of fetching a second time.
        if (savedInstanceState == null) {
            model.loadPhoto(equipmentId, photoId, customerNo, equipmentTypeId)
        }
    }

    /**
     * The dialog has no parent fragment, so its answer goes to this activity as
     * SimpleDialogCallback.
     */
    private fun confirmDelete() {
        SimpleAlertDialogFragment.newInstanceTwoButtonAlert(
            null,
            getString(R.string.delete_confirmation, getString(R.string.photo).lowercase()),
            getString(R.string.delete),
            getString(R.string.cancel),
            DELETE_TAG
        ).show(supportFragmentManager, DELETE_TAG)
    }

    override fun onAlertBtnCallback(type: SimpleAlertDialogFragment.DialogType?, alertTag: String?, optionSelected: Int) {
        // Both checks are needed, because Cancel (NEGATIVE) and the error alert's OK (POSITIVE
        // with ERROR_TAG) also arrive here.
        if (alertTag == DELETE_TAG && type == SimpleAlertDialogFragment.DialogType.POSITIVE) {
            model.deletePhoto(equipmentId, photoId, customerNo, equipmentTypeId)
        }
    }

    companion object {
        private const val EXTRA_EQUIPMENT_ID = "EXTRA_EQUIPMENT_ID"
        private const val EXTRA_PHOTO_ID = "EXTRA_PHOTO_ID"
        private const val EXTRA_CUSTOMER_NO = "EXTRA_CUSTOMER_NO"
        private const val EXTRA_EQUIPMENT_TYPE_ID = "EXTRA_EQUIPMENT_TYPE_ID"
        private const val DELETE_TAG = "PHOTO_DELETE"
        private const val ERROR_TAG = "PHOTO_DELETE_ERROR"

        /**
         * The extras written here are the ones the getters above read; all four go to both the
         * load and the delete request.
         */
        fun newIntent(
            context: Context?,
            equipmentId: Int,
            photoId: Int,
            customerNo: String?,
            equipmentTypeId: Int
        ): Intent = Intent(context, PhotoViewActivity::class.java).apply {
            putExtra(EXTRA_EQUIPMENT_ID, equipmentId)
            putExtra(EXTRA_PHOTO_ID, photoId)
            putExtra(EXTRA_CUSTOMER_NO, customerNo)
            putExtra(EXTRA_EQUIPMENT_TYPE_ID, equipmentTypeId)
        }
    }
}
