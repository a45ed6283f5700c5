/*
 * Builds the Sales tab as a static list of four navigation cards: activities, leads/opportunities,
 * lost sales and inventory. Each card has a colored title, an optional add button and tappable
 * rows that navigate through the Navigation component. layout() refills optionItems and reads the
 * config to decide whether the inventory card is visible, and NavListSection.bind inflates one row
 * per NavItem. The leads/opportunities button opens an option-list dialog, and onAlertBtnCallback
 * maps the chosen label back to the lead or opportunity form, so layout() must run before any
 * dialog result arrives.
 */
package com.jalrebex.saleslink.ui.tabs

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.navigation.Navigation

import com.google.android.material.button.MaterialButton
import com.jalrebex.dynamicforms.FormActivity
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.toolkit.StaticListFragment
import com.jalrebex.saleslink.ui.MainActivity
import com.jalrebex.saleslink.ui.activity.ActivityListFragment
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.forms.AddActivityFormActivity
import com.jalrebex.saleslink.ui.forms.AddLeadOppFormActivity
import com.jalrebex.saleslink.ui.forms.AddLostSaleFormActivity
import com.jalrebex.saleslink.ui.sales.AllLostSalesListFragment
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.models.ListView
import com.jalrebex.uptaketoolkit.models.interfaces.ConditionalListItem
import com.jalrebex.uptaketoolkit.models.interfaces.showIf

class SalesTabFragment : StaticListFragment(), SimpleAlertDialogFragment.SimpleDialogCallback {

    /**
     * Labels shown by the option-list dialog. The array stays empty until layout() runs, and
     * onAlertBtnCallback indexes it by the selected position, so its order must match what the
     * dialog displayed.
     */
    private var optionItems: Array<String> = arrayOf()

    override fun onReady() {
        title = R.string.sales
        super.onReady()
    }

    override fun layout(): List<ListElement> {
        // Rebuilt on each layout() call from the current string resources, as index 0 add lead, 1
        // add opp and 2 cancel. Cancel matches no branch in onAlertBtnCallback, so choosing it
        // does nothing.
        optionItems = arrayOf(getString(R.string.add_lead), getString(R.string.add_opp), getString(R.string.cancel))
        // Any null link in this safe-call chain makes listAll null, which the when below treats
        // the same as false.
        val listAll = SalesLinkPreferenceManager.getInstance()?.configData?.inventory?.equipmentAttachmentLists?.disabled

        return listOf(
            ListSection(
                title = null,
                items = listOf(
                    //region Activities
                    NavListSection(
                        R.string.activities, R.string.add_activity, AddActivityFormActivity::class.java,
                        R.color.skyBlue,
                        listOf(
                            NavItem(
                                R.string.open_activities, R.drawable.ic_icons8_data_incoming,
                                R.id.action_tab_sales_to_openActivityListFragment,
                                ActivityListFragment.getBundle(1)
                            ),
                            NavItem(
                                R.string.closed_activities, R.drawable.ic_icons8_filing_cabinet,
                                R.id.action_salesFragment_to_closedListFragment
                            ),
                            NavItem(
                                R.string.suggested_activities, R.drawable.ic_lightbulb,
                                R.id.action_salesFragment_to_customerSuggestionListFragment2
                            )
                        )
                    ),
                    //endregion
                    //region Leads/Opportunities
                    MultiFormNavListSection(
                        R.string.leads_opportunities_title, R.string.add_lead_opportunity, R.color.seafoamGreen,
                        listOf(
                            NavItem(
                                R.string.my_leads_opportunities, R.drawable.ic_icons8_handshake,
                                R.id.action_tab_sales_to_sub_nav_leadopp_list
                            )
                        ),
                        {
                            // The dialog receives the current optionItems, so its positions line
                            // up with the array onAlertBtnCallback reads.
                            val dialog = SimpleAlertDialogFragment.newInstanceOptionListDialog(
                                null,
                                MultiFormNavListSection.SELECTION_LIST,
                                optionItems
                            )
                            // Shown on the child manager, tagged with that manager's class name;
                            // this fragment implements SimpleDialogCallback, where the choice is
                            // handled.
                            dialog.show(childFragmentManager, childFragmentManager.javaClass.simpleName)
                        }
                    ),
                    //endregion
                    //region Lost Sales
                    NavListSection(
                        R.string.lost_sales_title, R.string.add_lost_sale, AddLostSaleFormActivity::class.java,
                        R.color.purple_dark,
                        listOf(
                            NavItem(
                                R.string.my_lost_sales, R.drawable.ic_star,
                                R.id.action_tab_sales_to_sub_sav_lost_sale
                            ),
                            NavItem(
                                R.string.all_lost_sales, R.drawable.ic_icons8_lost_sales,
                                R.id.action_tab_sales_to_sub_sav_lost_sale,
                                AllLostSalesListFragment.getBundle(true)
                            )
                        )
                    ),
                    //endregion
                    //region Inventory
                    NavListSection(
                        R.string.inventory, colorId = R.color.clementineOrange,
                        items = listOf(
                            NavItem(
                                R.string.equipment, R.drawable.ic_icons8_engine,
                                R.id.action_salesFragment_to_inventoryListFragment
                            ),
                            NavItem(
                                R.string.attachments, R.drawable.ic_icons8_carabiner,
                                R.id.action_salesFragment_to_attachmentsFamilyListFragment
                            )
                        )
                    ).showIf(
                        when (listAll) {
                            // Only an explicit true for the disabled flag hides the inventory
                            // card.
                            true -> false
                            // A missing config or disabled flag leaves the inventory card visible;
                            // for example, with no config the chain gives null and showIf receives
                            // true.
                            false, null -> true
                        }
                    )
                    //endregion
                    )
            )
        )
    }

    /**
     * Only OPTION_LIST results are handled and alertTag is not checked. The selected label is
     * compared with resource strings, so selecting 1 gives optionItems[1], which equals add_opp
     * and starts the form with false, while add_lead passes true.
     */
    override fun onAlertBtnCallback(type: SimpleAlertDialogFragment.DialogType, alertTag: String, optionSelected: Int) {
        if (type == SimpleAlertDialogFragment.DialogType.OPTION_LIST) {
            when (optionItems[optionSelected]) {
                getString(R.string.add_lead) -> startActivity( context?.let { AddLeadOppFormActivity.newIntent(it, null, true) })
                getString(R.string.add_opp) -> startActivity(context?.let { AddLeadOppFormActivity.newIntent(it, null, false) })
            }
        }
    }

    /**
     * Nav section whose add button runs a custom click action instead of opening a single form
     */
    class MultiFormNavListSection(title: Int, buttonLabel: Int? = null, colorId: Int, items: List<NavItem>, var onClick: (View) -> Unit)
        : NavListSection(title, buttonLabel, null, colorId, items){

        companion object{
            /**
             * Passed as the dialog's second argument when the add button builds the option list.
             */
            const val SELECTION_LIST = "SELECTION_LIST"
        }

        /**
         * super.bind runs first. With a label but no formClass, it only sets the button text, so
         * this listener is the button's only action. onClick runs only when
         * MainActivity.isConnected() is true; otherwise the tap does nothing.
         */
        override fun bind(view: View) {
            super.bind(view)

            view.findViewById<MaterialButton>(R.id.addButton).setOnClickListener {
                if(MainActivity.isConnected())
                    onClick(it)
            }

            // The button's view id is replaced by the label resource id only after the listener is
            // attached. From then on, findViewById(R.id.addButton) on this view no longer returns
            // the button.
            buttonLabel?.let{ label ->
                view.findViewById<MaterialButton>(R.id.addButton).id = label
            }
        }
    }

    /**
     * A card bound to list_item_nav_section. Whether buttonLabel and formClass are set decides if
     * the add button opens a form, only shows text, or is hidden.
     */
    open class NavListSection(val title: Int, val buttonLabel: Int? = null, val formClass: Class<out FormActivity>? = null, val colorId: Int, val items: List<NavItem>)
        : ListView(), ConditionalListItem {

        override var visible: Boolean = true
        /**
         * Copied from the companion's mutable layoutId when each section is created, so a later
         * change there affects only sections built afterward.
         */
        override var layoutId: Int = Companion.layoutId

        override fun bind(view: View) {
            // One color list is shared by the button text and every row icon tint, which keeps
            // each card in a single color.
            val btnColorStateList = ColorStateList.valueOf(ContextCompat.getColor(view.context, colorId))

            view.findViewById<TextView>(R.id.titleTextView).setText(title)

            view.findViewById<MaterialButton>(R.id.addButton).setTextColor(btnColorStateList)
            // With both a label and a form class, the button starts that form, but only while
            // MainActivity.isConnected() is true.
            if(buttonLabel != null && formClass != null){
                //If there is a label and a form class add a static button
                view.findViewById<MaterialButton>(R.id.addButton).setText(buttonLabel)
                view.findViewById<MaterialButton>(R.id.addButton).setOnClickListener {
                    if(MainActivity.isConnected())
                        view.context.startActivity(Intent(view.context, formClass))
                }
                // The id is reassigned last because the R.id.addButton lookups above depend on the
                // original id.
                view.findViewById<MaterialButton>(R.id.addButton).id = buttonLabel
            }else if(buttonLabel != null){
                //If there is a label add a button
                view.findViewById<MaterialButton>(R.id.addButton).setText(buttonLabel)
            }else{
                //If there is no label, don't show a button
                view.findViewById<MaterialButton>(R.id.addButton).visibility = View.GONE
            }

            // Each row is inflated with itemContainer as its parent for layout params but not
            // attached. addView then appends it, so rows appear in list order.
            val layoutInflater = LayoutInflater.from(view.context)
            items.forEach { item ->
                val container = layoutInflater.inflate(
                    R.layout.nav_section_item,
                    view.findViewById<LinearLayout>(R.id.itemContainer),
                    false
                )
                container.findViewById<TextView>(R.id.labelTextView).setText(item.name)
                container.findViewById<ImageView>(R.id.iconImageView).visibility = View.VISIBLE
                container.findViewById<ImageView>(R.id.iconImageView).setImageResource(item.icon)
                // Icons take the section color instead of their drawable color.
                ImageViewCompat.setImageTintList(container.findViewById<ImageView>(R.id.iconImageView), btnColorStateList)
                // The row navigates with the item's action id and optional bundle. Both lost-sales
                // rows use the same action and differ only by the
                // AllLostSalesListFragment.getBundle(true) bundle.
                container.setOnClickListener(
                    Navigation.createNavigateOnClickListener(
                        item.destination,
                        item.bundle
                    )
                )
                // Each row gets its name string resource id as its view id.
                container.id = item.name
                view.findViewById<LinearLayout>(R.id.itemContainer)
                    .addView(container)
            }
        }

        companion object {
            /**
             * The shared default layout resource for every NavListSection and subclass instance.
             */
            var layoutId = R.layout.list_item_nav_section
        }
    }

    /**
     * name, icon and destination are resource ids for a string, a drawable and a navigation
     * action. A null bundle navigates with no arguments.
     */
    data class NavItem(val name: Int, val icon: Int, val destination: Int, val bundle: Bundle? = null)
}
