/*
 * Binds one equipment photo cell, showing the thumbnail when the row has a photo value and a
 * loading spinner when it does not. bind keeps the bound view in a public field so the current
 * cell can be reached after binding.
 */
package com.jalrebex.saleslink.ui.equipment.children.views

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.EquipmentPhoto
import com.jalrebex.uptaketoolkit.models.ListRow

class PhotoListItem(value: EquipmentPhoto) : ListRow<EquipmentPhoto>(value) {
    override var layoutId = R.layout.list_item_photo

    var view: View? = null
    override fun bind(view: View) {
        this.view = view
        // The error icon is hidden on every bind, so a reused cell does not keep an earlier error.
        view.findViewById<ImageView>(R.id.errorImageView).visibility = View.GONE
        value?.let { equipmentPhoto ->
            view.findViewById<ImageView>(R.id.equipment_imageView)
                .setImageBitmap(equipmentPhoto.getFileImageThumbnail(view.resources))
            view.findViewById<ProgressBar>(R.id.loadingView).visibility = View.GONE
            // Resets full opacity, which a previous loading state on a reused cell may have set to
            // zero.
            view.findViewById<ImageView>(R.id.equipment_imageView).alpha = 1f
        } ?: run {
            // Zero alpha hides the image but keeps its place in the layout while the spinner
            // shows.
            view.findViewById<ImageView>(R.id.equipment_imageView).alpha = 0f
            view.findViewById<ProgressBar>(R.id.loadingView).visibility = View.VISIBLE
        }
    }
}
