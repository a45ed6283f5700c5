package com.jalrebex.saleslink.ui.impersonation

import android.os.Bundle
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.SalesLinkBaseClass

/**
 * Change user (super users): hosts nav_rep_list, the rep list (RepListFragment) and then the
 * picked rep's configuration (RepConfigurationFragment), which opens MainActivity as that rep and
 * closes this screen. The up arrow of the fragments goes back through the graph.
 */
class RepListActivity : SalesLinkBaseClass() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout holds the host of nav_rep_list, so setting it starts on the rep list.
        setContentView(R.layout.activity_rep_list)
        // The screen title while changing user.
        setTitle(R.string.change_user)
    }
}
