package com.jalrebex.uptaketoolkit.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrebex.uptaketoolkit.R
import com.jalrebex.uptaketoolkit.extensions.VisibilityDelegate
import com.jalrebex.uptaketoolkit.nointernet.components.NoInternetObserveComponent

/**
 * An activity with a bottom tab bar and its own toolbar as the action bar: one navigation host per
 * tab (each with its own back stack), of which only the selected one shows. While the device is
 * offline the [mainContainer] notice is shown over the tabs and [isConnectionAvailable] is told.
 */
abstract class BottomNavigationActivity : AppCompatActivity() {

    /** The menu of the tab bar, one item per tab. */
    abstract val bottomNavigationMenu: Int

    /** The navigation graph of each tab, in the order of the menu items. */
    abstract val tabs: List<Int>

    /** The notice shown while there is no connection. */
    lateinit var mainContainer: View

    /**
     * Index of the selected tab. It is saved in onSaveInstanceState and restored in onCreate.
     */
    var currentIndex = 0
        private set

    private var noInternetObserveComponent: NoInternetObserveComponent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bottom_navigation)
        setSupportActionBar(findViewById(R.id.toolbar))
        mainContainer = findViewById(R.id.mainContainer)
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottomNavigationView.inflateMenu(bottomNavigationMenu)
        bottomNavigationView.setOnNavigationItemSelectedListener(NavigationItemListener(this, bottomNavigationView))
        // After recreation the manager already holds the tab hosts by tag, so goTo shows the saved
        // tab instead of creating a new host.
        goTo(savedInstanceState?.getInt(STATE_INDEX) ?: 0)
        noInternetObserveComponent = NoInternetObserveComponent(applicationContext, lifecycle, ConnectionListener(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_INDEX, currentIndex)
    }

    /** Told whenever the connection comes or goes. */
    open fun isConnectionAvailable(hasActiveConnection: Boolean) {}

    fun getIndex(bottomNavigationView: BottomNavigationView, item: MenuItem): Int {
        val menu = bottomNavigationView.menu
        // first throws NoSuchElementException when the item is not in the menu.
        return (0 until menu.size()).first { menu.getItem(it).itemId == item.itemId }
    }

    /**
     * Shows the tab at [index], creating its navigation host the first time. A host shown again
     * doesn't resume its screen, so that screen is told it became visible (title, up arrow, menu).
     */
    fun goTo(index: Int) {
        currentIndex = index
        val manager = supportFragmentManager
        // Read before the transaction: an existing hidden host means the tab was shown before.
        val shownAgain = manager.findFragmentByTag(tagFor(index))?.isHidden == true
        val transaction = manager.beginTransaction()
        // Tabs never opened have no host yet and are skipped.
        tabs.indices.forEach { i ->
            manager.findFragmentByTag(tagFor(i))?.let { if (i == index) transaction.show(it) else transaction.hide(it) }
        }
        val host = manager.findFragmentByTag(tagFor(index))
            ?: NavHostFragment.create(tabs[index]).also { transaction.add(R.id.navHostContainer, it, tagFor(index)) }
        transaction.setPrimaryNavigationFragment(host)
        // commitNow makes the host and its child manager exist before onBecameVisible and
        // currentNavHost use them.
        transaction.commitNow()
        if (shownAgain) (host.childFragmentManager.primaryNavigationFragment as? VisibilityDelegate)?.onBecameVisible()
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Keeps the bar in step when goTo is called from code rather than by a tap. index must
        // also be within the menu.
        bottomNavigationView.menu.getItem(index).isChecked = true
    }

    /** The navigation host of the selected tab. */
    val currentNavHost: NavHostFragment?
        get() = supportFragmentManager.findFragmentByTag(tagFor(currentIndex)) as? NavHostFragment

    override fun onSupportNavigateUp(): Boolean =
        currentNavHost?.navController?.navigateUp() == true || super.onSupportNavigateUp()

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back pops the selected tab's own stack. At its root, the activity's default back runs.
        if (currentNavHost?.navController?.popBackStack() != true) super.onBackPressed()
    }

    private fun tagFor(index: Int) = "tab$index"

    companion object {
        private const val STATE_INDEX = "bottomNavigationIndex"
    }
}
