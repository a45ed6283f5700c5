/*
 * Routes bottom-navigation taps to the activity: getIndex maps the MenuItem to a position, which
 * goTo receives.
 */
package com.jalrebex.uptaketoolkit.activities

import android.view.MenuItem

import com.google.android.material.bottomnavigation.BottomNavigationView

internal class NavigationItemListener(
        private val activity: BottomNavigationActivity,
        private val bottomNavigationView: BottomNavigationView
) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val i = activity.getIndex(bottomNavigationView, item)
        activity.goTo(i)
        // Returning true lets the view mark the tapped item as selected.
        return true
    }
}
