/*
 * Shows a paginated contact list in one of three modes set by its arguments: the contacts of one
 * customer (optionally limited to a division), all contacts, or the user's own contacts.
 * requestForParameters uses those arguments to pick the endpoint and the extra query parameters.
 * onAddSelected opens the add-contact form with or without customer context, and a return from
 * that form with request code 100 reloads the list. Tapping a row goes to contact detail through
 * detailNavigationId and bundleFor.
 */
package com.jalrebex.saleslink.ui.customer

import android.content.Intent
import android.os.Bundle
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Contact
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.saleslink.ui.forms.AddContactFormActivity
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse
import retrofit2.Call

class ContactListFragment : SaleslinkPaginatedListFragment<Contact>() {

    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<Contact>>> {
        // Customer mode takes priority over isAll: when there is a customerNo, allContactInd is
        // never added and the customer contact endpoint is used.
        val customerNo = customerNo
        val params = parameters.toMutableMap()
        if (customerNo != null) {
            params[PARAMETER_CUSTOMER_NO] = customerNo
            division?.let {
                params[PARAMETER_DIVISION_ID] = it
            }
            return service.getCustomerContactList(params)
        } else if (isAll) {
            params[PARAMETER_ALL_CONTACT] = "2"
        }
        // Reached in all-contacts mode with allContactInd=2, and in the default mode with only the
        // incoming parameters.
        return service.getContactList(params)
    }

    override fun onAddSelected() {
        //If there is a customerNo string, then add contact with all the mandatory parameter, else add it from all contact list.
        val context = context ?: return
        val customerNo = customerNo
        if (customerNo == null) {
            startActivityForResult(Intent(context, AddContactFormActivity::class.java), 100)
        } else {
            // When there is a customer but no division, the tap does nothing, because the
            // customer-specific form intent needs a division.
            val division = division ?: return
            startActivityForResult(AddContactFormActivity.newIntent(context, customerNo, division, systemId), 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads whatever the result code is, so a cancelled form also refreshes the list.
        if (requestCode == 100) {
            reloadData()
        }
    }

    override var canAdd: Boolean = true
    override var hasParent: Boolean = true
    override var canSearch: Boolean = true
    override var canFilter: Boolean = false
    override val detailNavigationId: Int? = R.id.action_allContactsListFragment_to_contactDetailFragment

    override fun rowForItem(item: Contact, section: Int, index: Int): ContactRow {
        return ContactRow(con = item)
    }

    override fun bundleFor(item: Contact, destination: Int): Bundle {
        return ContactDetailFragment.getBundle(item)
    }

    override var title: Int?
        get() {
            // An explicit ARG_TITLE, set by getBundle, overrides the all/my choice. The setter
            // discards any assignment.
            arguments?.let {
                if (it.containsKey(ARG_TITLE)) {
                    return it.getInt(ARG_TITLE)
                }
            }
            return if (isAll) R.string.all_contacts else R.string.my_contacts
        }
        set(value) {}

    val customerNo: String?
        get() = arguments?.getString(ARG_CUSTOMER_NO)

    val division: String?
        get() = arguments?.getString(ARG_DIVISION_ID)

    val isAll: Boolean
        get() = arguments?.getBoolean(ARG_IS_ALL) ?: false

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_CUSTOMER_NO = "ARG_CUSTOMER_NO"
        private const val ARG_DIVISION_ID = "ARG_DIVISION_ID"
        private const val ARG_IS_ALL = "ARG_IS_ALL"

        private const val PARAMETER_CUSTOMER_NO = "customerNo"
        private const val PARAMETER_DIVISION_ID = "bmDivisionId"
        private const val PARAMETER_ALL_CONTACT = "allContactInd"

        /**
         * Starts from the base bundle that carries systemId, which onAddSelected later passes to
         * the form. A null divisionId means adding does nothing.
         */
        fun getBundle(title: Int, customerNo: String, divisionId: String?, systemId: Int) : Bundle {
            val bundle = SaleslinkPaginatedListFragment.getBundle(systemId)
            bundle.putInt(ARG_TITLE, title)
            bundle.putString(ARG_CUSTOMER_NO, customerNo)
            bundle.putString(ARG_DIVISION_ID, divisionId)
            return bundle
        }

        /**
         * Carries only ARG_IS_ALL, so requests go to getContactList with allContactInd=2.
         */
        fun getBundleForAll() : Bundle {
            val bundle = Bundle()
            bundle.putBoolean(ARG_IS_ALL, true)
            return bundle
        }
    }
}
