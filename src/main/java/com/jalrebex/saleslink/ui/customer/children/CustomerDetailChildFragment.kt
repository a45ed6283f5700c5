package com.jalrebex.saleslink.ui.customer.children

import android.os.Bundle
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment

/**
 * Base of the lists a customer's detail opens for the selected division (equipment, attachments,
 * rentals). The bundle carries the customer number, the division as the list request wants it
 * (its id or its code, see CustomerDetailFragment) and the division code the add forms want.
 */
abstract class CustomerDetailChildFragment<T> : SalesLinkListFragment<T>() {

    /**
     * Read from the arguments on every access. Null when the fragment was not given a bundle from
     * getBundle.
     */
    val customerNo: String?
        get() = arguments?.getString(ARG_CUSTOMER_NO)

    val division: String?
        get() = arguments?.getString(ARG_DIVISION)

    val divisionCode: String?
        get() = arguments?.getString(ARG_DIVISION_CODE)

    /**
     * The caller's parameters with the customer number and division added (missing ones are sent
     * empty).
     */
    fun customerParameters(parameters: Map<String, String>): Map<String, String> =
        parameters.toMutableMap().apply {
            // put replaces any customerNo or division the caller's parameters already held.
            put(PARAMETER_CUSTOMER_NO, customerNo ?: "")
            put(PARAMETER_DIVISION, division ?: "")
        }

    companion object {
        private const val ARG_CUSTOMER_NO = "ARG_CUSTOMER_NO"
        private const val ARG_DIVISION = "ARG_DIVISION"
        private const val ARG_DIVISION_CODE = "ARG_DIVISION_CODE"

        private const val PARAMETER_CUSTOMER_NO = "customerNo"
        private const val PARAMETER_DIVISION = "division"

        /**
         * Builds on the base list bundle for systemId, so the base fragment's own arguments are
         * kept.
         */
        fun getBundle(customerNo: String, division: String, divisionCode: String, systemId: Int): Bundle {
            val bundle = SalesLinkListFragment.getBundle(systemId)
            bundle.putString(ARG_CUSTOMER_NO, customerNo)
            bundle.putString(ARG_DIVISION, division)
            bundle.putString(ARG_DIVISION_CODE, divisionCode)
            return bundle
        }
    }
}
