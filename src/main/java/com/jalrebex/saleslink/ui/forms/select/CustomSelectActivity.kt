package com.jalrebex.saleslink.ui.forms.select

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.SalesLinkBaseClass

/**
 * Select screen hosting the picker fragment a subclass gives in [getFragment]. The fragment sets
 * the activity result itself (e.g. SelectActivity.EXTRA_RESULT) and finishes the activity; its
 * title and up arrow come from the fragment too.
 */
open class CustomSelectActivity : SalesLinkBaseClass() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout provides select_fragment_container, which the picker goes into.
        setContentView(R.layout.activity_custom_select)

        // After recreation the fragment manager restores the fragment already added.
        if (savedInstanceState == null) {
            // Only a fresh start adds the picker. replace leaves exactly one fragment in the
            // container.
            getFragment()?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.select_fragment_container, it)
                    .commit()
            }
        }
    }

    /**
     * The picker to show; null shows an empty screen.
     */
    open fun getFragment(): Fragment? = null
}
