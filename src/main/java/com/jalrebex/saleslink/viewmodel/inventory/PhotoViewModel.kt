package com.jalrebex.saleslink.viewmodel.inventory

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.SalesLinkService
import com.jalrebex.saleslink.data.api.response.BaseResponse

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Backs the photo viewer of a unit: deletes the photo shown (POST Equipment/Photo/Delete).
 */
class PhotoViewModel @Inject constructor(
    private val service: SalesLinkService,
    private val resources: Resources
) : ViewModel() {

    private val deleted = MutableLiveData<Boolean>()
    private val error = MutableLiveData<String>()

    /** Becomes true once the server confirms the delete. */
    val photoDeleted: LiveData<Boolean>
        get() = deleted

    /** The message to show when a delete failed. */
    val errorMessage: LiveData<String>
        get() = error

    /**
     * Sends the body the server expects for the photo (e.g. its photoId and the unit's keys);
     * the answer comes back through [photoDeleted] or [errorMessage].
     */
    fun deletePhoto(params: Map<String, String>) {
        service.deleteEquipmentPhoto(params).enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                if (response.body()?.execState?.success == true) {
                    deleted.postValue(true)
                } else {
                    error.postValue(resources.getString(R.string.delete_photo_error))
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                error.postValue(resources.getString(R.string.delete_photo_error))
            }
        })
    }
}
