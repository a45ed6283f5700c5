/*
 * Shows the user picker fragment inside the shared custom select screen, which gets its content
 * from getFragment.
 */
package com.jalrebex.saleslink.ui.activity.pickers

import androidx.fragment.app.Fragment
import com.jalrebex.saleslink.ui.forms.select.CustomSelectActivity

class ActivityUserPickerActivity : CustomSelectActivity() {

    override fun getFragment() : Fragment = ActivityUserPickerFragment()

}
