package com.jalrebex.saleslink.viewmodel.inventory

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalrebex.saleslink.data.api.SalesLinkService
import com.jalrebex.saleslink.data.api.model.EquipmentPhoto
import com.jalrebex.saleslink.data.api.response.BaseResponse
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One photo of a unit, for PhotoViewActivity: loads it (from the unit's photo list, which carries
 * the images) and deletes it (Equipment/Photo/Delete).
 */
class PhotoViewModel @Inject constructor(
    private val service: SalesLinkService,
    private val resources: Resources
) : ViewModel() {

    /**
     * Set from Retrofit callbacks, which Retrofit delivers on the Android main thread, so value is
     * set directly.
     */
    private val mutablePhoto = MutableLiveData<Bitmap?>()
    private val mutableDeleted = MutableLiveData<Boolean>()

    /** The photo's image; null when it is not in the list, has no image or could not be read. */
    val photo: LiveData<Bitmap?>
        get() = mutablePhoto

    /** true once the photo is deleted, false when the delete failed. */
    val deleted: LiveData<Boolean>
        get() = mutableDeleted

    fun loadPhoto(equipmentId: Int, photoId: Int, customerNo: String?, equipmentTypeId: Int) {
        service.getEquipmentPhotoList(equipmentId, customerNo, equipmentTypeId)
            .enqueue(object : Callback<List<EquipmentPhoto>> {
                override fun onResponse(call: Call<List<EquipmentPhoto>>, response: Response<List<EquipmentPhoto>>) {
                    // A failed response has no body and reads as a missing photo. The first entry
                    // with the id is used.
                    val photo = response.body()?.firstOrNull { it.photoId == photoId }
                    // The value is that entry's thumbnail image.
                    mutablePhoto.value = photo?.getFileImageThumbnail(resources)
                }

                override fun onFailure(call: Call<List<EquipmentPhoto>>, t: Throwable) {
                    // A network failure posts the same null as a missing photo.
                    mutablePhoto.value = null
                }
            })
    }

    fun deletePhoto(equipmentId: Int, photoId: Int, customerNo: String?, equipmentTypeId: Int) {
        // A missing customer number is sent as an empty string.
        val params = mapOf(
            "equipmentId" to equipmentId.toString(),
            "photoId" to photoId.toString(),
            "customerNo" to (customerNo ?: ""),
            "equipmentTypeId" to equipmentTypeId.toString()
        )
        service.deleteEquipmentPhoto(params).enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                // Any non-2xx response counts as a failed delete, whatever its body holds.
                mutableDeleted.value = response.isSuccessful
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                mutableDeleted.value = false
            }
        })
    }
}
