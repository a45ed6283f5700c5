/*
 * Supplies the customer list, created in its picker form, as the fragment for the select activity
 * base it extends.
 */
package com.jalrebex.saleslink.ui.forms.select

import androidx.fragment.app.Fragment
import com.jalrebex.saleslink.ui.customer.AllCustomersListFragment

class CustomerSelectActivity : CustomSelectActivity() {
    override fun getFragment(): Fragment? {
        return AllCustomersListFragment.createPickerInstance()
    }
}
