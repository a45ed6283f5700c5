/*
 * Carries a customer number and division from the caller to the sales rep picker fragment.
 * newIntent stores both as extras, and the activity reads them back when the base asks for its
 * fragment.
 */
package com.jalrebex.saleslink.ui.forms.select

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

class SalesRepSelectActivity : CustomSelectActivity() {

    companion object {

        private val TAG = this::class.java.simpleName
        /**
         * Both extra keys are built from the same TAG, so newIntent and the getters below always
         * agree on them.
         */
        private val EXTRA_CUSTOMER_NO = TAG + ".EXTRA_CUSTOMER_NO"
        private val EXTRA_DIVISION = TAG + ".EXTRA_DIVISION"

        fun newIntent(context: Context, customerNo: String?, division: String?): Intent {
            val intent = Intent(context, SalesRepSelectActivity::class.java)
            intent.putExtra(EXTRA_CUSTOMER_NO, customerNo)
            intent.putExtra(EXTRA_DIVISION, division)
            return intent
        }
    }

    /**
     * Read from the intent on each access; null when the caller passed null or set no extra.
     */
    private val customerNo: String?
        get() = intent.getStringExtra(EXTRA_CUSTOMER_NO)

    private val division: String?
        get() = intent.getStringExtra(EXTRA_DIVISION)

    override fun getFragment(): Fragment? {
        return SalesRepSelectFragment.createInstance(customerNo, division)
    }
}
