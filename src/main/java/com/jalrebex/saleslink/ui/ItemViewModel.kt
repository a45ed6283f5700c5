/*
 * Holds the latest connection flag as LiveData. selectItem posts it, so observers of isAvailable
 * receive it on the main thread.
 */
package com.jalrebex.saleslink.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ItemViewModel : ViewModel() {
    private val mutableSelectedItem = MutableLiveData<Boolean>()

    fun isAvailable(): LiveData<Boolean> {
        return mutableSelectedItem
    }

    fun selectItem(item: Boolean) {
        mutableSelectedItem.postValue(item)
    }
}
