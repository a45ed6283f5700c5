package com.jalrebex.saleslink.ui.customer.children

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.CurrencyHelper
import com.jalrebex.uptaketoolkit.models.ListView

/**
 * Top row of the AR summary: the customer's total receivable and two tabs, one showing a pie chart
 * per age period (tab 0), the other each category's amounts per period (tab 1). Picking a tab tells
 * the [StageListener].
 */
class ARSummaryRow(
    private val totalAmount: Double?,
    private val listener: StageListener,
    private val selectedTab: Int
) : ListView() {

    interface StageListener {
        fun onTabChanged(selectedTab: Int)
    }

    override var layoutId: Int = R.layout.list_item_ar_summary

    /**
     * Runs on every bind, so listeners from earlier binds must be cleared first, or one tab pick
     * would reach the listener more than once.
     */
    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.totalTextView).text =
            view.resources.getString(R.string.ar_total, CurrencyHelper.currencyFormatter(totalAmount ?: 0.0))

        val tabLayout = view.findViewById<TabLayout>(R.id.summaryTabLayout)
        // The listener is removed while the shown tab is set, so that setting it reports nothing.
        tabLayout.clearOnTabSelectedListeners()
        // An index outside the tabs gives null, and then no tab is selected here.
        tabLayout.getTabAt(selectedTab)?.select()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                listener.onTabChanged(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
