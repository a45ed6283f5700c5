/*
 * Builds a screen with one untitled section holding two tappable rows, Privacy Notice and Terms of
 * Use, each of which opens a URL from the preference manager in a Chrome custom tab. layout()
 * returns the list model. When NavListSectionLegal is bound, it inflates one navigation row per
 * NavItemLegal into its container and wires each row's click to that item's callback.
 */
package com.jalrebex.saleslink.ui.tabs

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.data.util.SalesLinkUtilMethods
import com.jalrebex.saleslink.toolkit.StaticListFragment
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.models.ListView

/**Fragment for accessing the Privacy Notice and Terms of Use
 *
 * This Fragment displays a list of legal policy links.
 */

class LegalPolicyFragment : StaticListFragment() {

    override var title: Int? = R.string.legal

    /**
     * The click lambdas capture the fragment and read the URL only when tapped, so they use
     * whatever value the preference manager holds at that moment.
     */
    override fun layout(): List<ListElement> {

        return listOf(
            ListSection(
                null,
                items = listOf(
                    NavListSectionLegal(
                        items = listOf(
                            NavItemLegal(R.string.cloudLink_privacy_notice, {
                                // If the preference manager, the URL or the fragment's context is
                                // null, the tap silently does nothing.
                                SalesLinkPreferenceManager.getInstance()?.privacyURL?.let { privacyURL ->
                                    this@LegalPolicyFragment.context?.let { context ->
                                        SalesLinkUtilMethods.openURLinCustomChromeTab(privacyURL, context)
                                    }
                                }
                            }),
                            NavItemLegal(R.string.terms_of_use, {
                                SalesLinkPreferenceManager.getInstance()?.termsOfUseURL?.let { termsOfUseURL ->
                                    this@LegalPolicyFragment.context?.let { context ->
                                        SalesLinkUtilMethods.openURLinCustomChromeTab(termsOfUseURL, context)
                                    }
                                }
                            })
                        )
                    )
                )
            ),
        )
    }

    class NavListSectionLegal(val items: List<NavItemLegal>) : ListView() {
        /**
         * Copied from the companion value when each instance is created, so changing the companion
         * later only affects sections created afterwards.
         */
        override var layoutId: Int = NavListSectionLegal.layoutId

        override fun bind(view: View) {

            val inflater = LayoutInflater.from(view.context)
            // Cleared first because bind may run again on a view that was already filled, which
            // would otherwise append the rows twice.
            view.findViewById<LinearLayout>(R.id.itemContainer).removeAllViews()
            items.forEach {

                // attachToRoot is false, so the row gets the container's layout params but is
                // added explicitly below.
                val item = inflater.inflate(
                    R.layout.list_item_navigation,
                    view.findViewById<LinearLayout>(R.id.itemContainer),
                    false
                )
                item.findViewById<TextView>(R.id.optionNameTextView).setText(it.title)
                // A null clickedRow leaves the row clickable but with no effect.
                item.setOnClickListener { thisItem ->
                    it.clickedRow?.invoke(thisItem)
                }

                view.findViewById<LinearLayout>(R.id.itemContainer).addView(item)
            }
        }

        companion object {
            var layoutId = R.layout.list_item_action
        }
    }

    data class NavItemLegal(
        val title: Int,
        var clickedRow: ((view: View) -> Unit)? = null,
    )
}
