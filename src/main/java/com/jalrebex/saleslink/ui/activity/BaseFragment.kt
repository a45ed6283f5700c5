/*
 * Base for screens that hide the bottom navigation while they are started and restore it when they
 * stop. On start it also sets the toolbar title from getTitleRes and enables the Up button. The
 * host must be an AppCompatActivity.
 */
package com.jalrebex.saleslink.ui.activity

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrebex.saleslink.R

abstract class BaseFragment(layoutRes: Int) : Fragment(layoutRes) {

    override fun onStart() {
        super.onStart()

        (requireActivity() as AppCompatActivity)
            .findViewById<BottomNavigationView>(R.id.bottomNavigationView).visibility = View.GONE

        (requireActivity() as AppCompatActivity)
            .findViewById<Toolbar?>(R.id.toolbar)?.title = if (getTitleRes() != null) {
            // If getTitleRes returns null, the toolbar title is set to an empty string.
            getTitleRes()?.let { context?.getString(it) }
        } else {
            ""
        }

        (requireActivity() as AppCompatActivity)
            .supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Undoes the hiding from onStart, so the bottom navigation is shown again once this fragment
     * stops.
     */
    override fun onStop() {
        super.onStop()

        (requireActivity() as AppCompatActivity)
            .findViewById<BottomNavigationView>(R.id.bottomNavigationView).visibility = View.VISIBLE
    }

    /**
     * Return a string resource id for the toolbar title, or null to show no title.
     */
    abstract fun getTitleRes(): Int?
}
