/*
 * Tracks one text-change listener on a text input field, so setting a new listener first detaches
 * the stored one, and removing it detaches and forgets it.
 */
package com.jalrebex.dynamicforms.Extensions

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class FormEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,defStyle: Int = android.R.attr.editTextStyle) : TextInputEditText(context, attrs, defStyle) {
    var mWatcher: TextWatcher? = null

    fun setChangeListener(watcher: TextWatcher?) {
        // Detaching first keeps repeated calls from stacking up watchers that would each fire on
        // every edit.
        removeChangeListener()
        addTextChangedListener(watcher)
        mWatcher = watcher
    }

    fun removeChangeListener() {
        mWatcher?.let { listener ->
            removeTextChangedListener(listener)
            mWatcher = null
        }
    }


}
