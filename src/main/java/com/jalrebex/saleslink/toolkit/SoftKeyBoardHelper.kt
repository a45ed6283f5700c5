package com.jalrebex.saleslink.toolkit

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object SoftKeyBoardHelper {

    /**
     * Hides the soft keyboard shown for the window [view] is attached to. Does nothing when either
     * argument is null; a view that is not attached has no window, so nothing is hidden then.
     */
    fun hideSoftKeyboard(view: View?, context: Context?) {
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Flags 0 hides the keyboard whether it was shown explicitly or implicitly.
        view?.let { inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0) }
    }
}
