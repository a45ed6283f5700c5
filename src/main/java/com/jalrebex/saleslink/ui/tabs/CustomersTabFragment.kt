/*
 * Builds the static navigation list for the customers tab from the signed-in user and the stored
 * configuration. layout() reads both through SalesLinkPreferenceManager.instance and works out two
 * mutually exclusive visibility flags and a nullable add-issue label. It returns one untitled
 * section of five NavListSection entries, each filtered by showIf.
 */
package com.jalrebex.saleslink.ui.tabs

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.toolkit.StaticListFragment
import com.jalrebex.saleslink.ui.customer.ContactListFragment
import com.jalrebex.saleslink.ui.forms.AddContactFormActivity
import com.jalrebex.saleslink.ui.forms.AddCustomerFormActivity
import com.jalrebex.saleslink.ui.forms.AddIssueFormActivity
import com.jalrebex.saleslink.ui.tabs.SalesTabFragment.NavItem
import com.jalrebex.saleslink.ui.tabs.SalesTabFragment.NavListSection
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.models.interfaces.showIf

class CustomersTabFragment : StaticListFragment() {

    override fun onReady() {
        // The title is assigned before the parent's onReady runs, so it is already set when that
        // call proceeds.
        title = R.string.customers
        super.onReady()
    }

    override fun layout(): List<ListElement> {
        // A null manager instance or missing sign-in data makes user null, which makes both
        // customer flags false, so none of the four customer and contact sections appear.
        val user = SalesLinkPreferenceManager.instance?.userSignInData
        // The issues section gets a null add label only when configuration explicitly disables
        // adding issues; a missing config chain compares null == true, which is false, so
        // add_issue is kept.
        val addIssueHeader = when {
            SalesLinkPreferenceManager.instance?.configData?.issues?.addIssues?.disabled == true -> {
                null
            }
            else -> R.string.add_issue
        }
        //if the user is not exec or if the user is superuser and has impersonated customers render the customers section
        val showNavListCustomers = (user?.isExecUser == false) ||
                (user?.isExecUser == true && user.isSuperuser && user.impersonatedName != null)
        //if the user is exec and doesn't have impersonated customers render the exec only customers section
        val showNavListExecCustomers = (user?.isExecUser == true &&
                !(user.isSuperuser && user.impersonatedName != null))

        // Regular and exec variants of each group sit next to each other, and at most one of each
        // pair is shown. Exec users without an impersonation lose the personal My entries. My
        // Contacts and All Contacts use the same navigation action and differ only in that All
        // Contacts adds the bundle from ContactListFragment.getBundleForAll(). The issues section
        // shows only when configuration sets issues enabled to true, and a null anywhere in that
        // chain hides it.
        return listOf(ListSection(null,
            listOf(
                NavListSection(R.string.customers, R.string.add_customer, AddCustomerFormActivity::class.java, R.color.lavenderPurple,
                    listOf(
                        NavItem(R.string.my_customers, R.drawable.ic_star, R.id.action_customersTabFragment_to_myCustomerListFragment),
                        NavItem(R.string.around_me, R.drawable.ic_location_on_black_24dp, R.id.action_customersTabFragment_to_aroundMeFragment),
                        NavItem(R.string.all_customers, R.drawable.ic_icons8_book, R.id.action_customersTabFragment_to_allCustomerListFragment))
                ).showIf(showNavListCustomers),
                NavListSection(R.string.customers, R.string.add_customer, AddCustomerFormActivity::class.java, R.color.lavenderPurple,
                    listOf(
                        NavItem(R.string.around_me, R.drawable.ic_location_on_black_24dp, R.id.action_customersTabFragment_to_aroundMeFragment),
                        NavItem(R.string.all_customers, R.drawable.ic_icons8_book, R.id.action_customersTabFragment_to_allCustomerListFragment))
                ).showIf(showNavListExecCustomers),
                NavListSection(R.string.contacts, R.string.add_contact, AddContactFormActivity::class.java, R.color.frostyRed,
                    listOf(
                        NavItem(R.string.my_contacts,
                                R.drawable.ic_star,
                                R.id.action_customersTabFragment_to_sub_nav_contact_list),
                        NavItem(R.string.all_contacts,
                                R.drawable.ic_icons8_contact,
                                R.id.action_customersTabFragment_to_sub_nav_contact_list,
                                ContactListFragment.getBundleForAll()))
                ).showIf(showNavListCustomers),
                NavListSection(R.string.contacts, R.string.add_contact, AddContactFormActivity::class.java, R.color.frostyRed,
                    listOf(
                        NavItem(R.string.all_contacts,
                                R.drawable.ic_icons8_contact,
                                R.id.action_customersTabFragment_to_sub_nav_contact_list,
                                ContactListFragment.getBundleForAll()))
                ).showIf(showNavListExecCustomers),
                NavListSection(R.string.issues, addIssueHeader, AddIssueFormActivity::class.java, R.color.tealBlue,
                    listOf(
                        NavItem(R.string.my_issues,
                                R.drawable.ic_icons8_warning,
                                R.id.action_customersTabFragment_to_sub_nav_issue_list)
                    )).showIf(SalesLinkPreferenceManager.instance?.configData?.issues?.enabled ?: false)))
        )
    }
}
