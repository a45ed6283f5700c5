package com.jalrebex.saleslink.toolkit

import android.os.Bundle

/**
 * Base detail fragment.
 */
abstract class DetailListFragment<T> : SalesLinkListFragment<T>() {

    /**
     * Marks this fragment as a child screen.
     */
    override var hasParent = true

    // ID of the detail data.
    private var assignedDetailId: Int = 0
    /**
     * Writes only the private field; detailId reads the fragment arguments, so set the id
     * through getBundle instead.
     */
    fun setDetailId(id: Int) {
        assignedDetailId = id
    }

    val detailId: Int get() {
        // Returns 0 when there are no arguments or no id was put in them.
        return arguments?.getInt(ARG_DETAIL_ID) ?: 0
    }

    companion object {
        const val ARG_DETAIL_ID  = "ARG_DETAIL_ID"
        /**
         * A null id leaves ARG_DETAIL_ID out, so detailId later yields 0.
         */
        fun getBundle(id: Int?, systemId: Int): Bundle {
            val args = SalesLinkListFragment.getBundle(systemId)
            id?.let { args.putInt(ARG_DETAIL_ID, it) }
            return args
        }
    }
}
