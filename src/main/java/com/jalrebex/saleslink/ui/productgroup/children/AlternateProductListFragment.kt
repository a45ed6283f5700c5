/*
 * Shows the alternate products of one product group, loading them through the shared service with
 * an opportunity number and product group id read from the fragment arguments that getBundle
 * builds. Each loaded item is wrapped in a row that fills a product list item. Tapping a row
 * passes the division, system id and opportunity type on to the detail screen. The add action
 * opens a form activity for a result, and any result that comes back makes the list fetch its data
 * again.
 */
package com.jalrebex.saleslink.ui.productgroup.children

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.AlternateProduct
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.data.util.CurrencyHelper
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment
import com.jalrebex.saleslink.ui.forms.AddAlternateProductFormActivity
import com.jalrebex.saleslink.ui.productgroup.alternate.AlternateProductDetailFragment
import com.jalrebex.uptaketoolkit.models.ListRow
import retrofit2.Call

/**
 * A fragment displaying a list of alternate products.
 */
class AlternateProductListFragment : SalesLinkListFragment<AlternateProduct>() {

    override var title: Int? = R.string.alternate_product
    override var hasParent: Boolean = true
    override var canAdd: Boolean = true

    override val detailNavigationId: Int = R.id.action_alternateProductListFragment_to_alternateProductGroupDetailFragment

    class AlternateProductGroupRow(value: AlternateProduct, val oppTypeId: Int?) : ListRow<AlternateProduct>(value) {

        override var layoutId: Int = R.layout.list_item_product

        override fun bind(view: View) {
            view.findViewById<TextView>(R.id.statusTextView).text = value.productGroupStatusDescription?.trim()
            value.run {
                // Null parts are dropped before joining, so area "A", family null and base model
                // "B" give "A, B"; if all three are null the text is empty and the name view keeps
                // whatever state the layout gave it.
                val description = (listOfNotNull(areaDescription, familyDescription, baseModel).joinToString(", "))
                if (description.isNotBlank()) {
                    view.findViewById<TextView>(R.id.nameTextView).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.nameTextView).text = description
                }
                view.findViewById<TextView>(R.id.quantityTextView).text = view.resources.getString(R.string.quantity, quantity)
                view.findViewById<TextView>(R.id.priceTextView).text = view.resources.getString(
                        R.string.config_price,
                        CurrencyHelper.currencyFormatter(totalPrice))
                view.findViewById<TextView>(R.id.alternativesTextView).visibility = View.GONE
            }
        }
    }

    override fun rowForItem(item: AlternateProduct, section: Int, index: Int): ListRow<AlternateProduct> {
        return AlternateProductGroupRow(item, arguments?.getInt(EXTRA_OPP_TYPE))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val add = menu.findItem(R.id.action_add)
        add?.let {
            // A missing key reads as 0 from getInt, and null arguments give null, which the ==
            // true check turns into false, so add stays disabled unless the type is rent or sales.
            val enableAdd = (arguments?.run {
                getInt(EXTRA_OPP_TYPE) == LeadOpportunity.TYPE_RENT || getInt(EXTRA_OPP_TYPE) == LeadOpportunity.TYPE_SALES
            } == true)
            it.isEnabled = (enableAdd)
        }
        // The icon is dimmed to show the disabled state: 255 is fully opaque and 125 is about
        // half.
        if (menu.findItem(R.id.action_add)?.isEnabled == true) {
            menu.findItem(R.id.action_add)?.icon?.alpha = 255
        } else {
            menu.findItem(R.id.action_add)?.icon?.alpha = 125
        }

    }

    /**
     * The -1 fallbacks apply only when arguments is null; an absent key in a present bundle still
     * reads as 0.
     */
    override fun bundleFor(item: AlternateProduct, destination: Int): Bundle {
        val division = arguments?.getString(EXTRA_DIVISION)
        val oppId = item.oppProductId.toString()
        val oppNo = item.oppNo.toString()
        val productGroupId = item.productGroupId.toString()
        val sysId = arguments?.getInt(EXTRA_SYSTEM_ID) ?: -1
        val oppType = arguments?.getInt(EXTRA_OPP_TYPE)?:-1
        return AlternateProductDetailFragment.getBundle(oppId, oppNo, productGroupId, sysId, oppType, division)
    }

    override fun requestForParameters(parameters: Map<String, String>): Call<List<AlternateProduct>>? {
        // Returns null, so no request is made, when there are no arguments or no product group id;
        // the opportunity number is sent as text, for example 42 becomes "42".
        return arguments?.run {
            val productGroupId = getString(ARG_PRODUCT_GROUP_ID)

            productGroupId?.let {
                val oppNo = getInt(ARG_OPP_NUMBER).toString()
                service.getAlternateProductList(oppNo, productGroupId)
            }
        }
    }

    override fun onAddSelected() {
        // EXTRA_PID is stored only when getBundle received a non-null identifier, so without one
        // pid reads as 0 here, not -1.
        val oppNo = arguments?.getInt(ARG_OPP_NUMBER) ?:-1
        val oppType = arguments?.getInt(EXTRA_OPP_TYPE) ?:-1
        val division = arguments?.getString(EXTRA_DIVISION)
        val sysId = arguments?.getInt(EXTRA_SYSTEM_ID) ?:-1
        val pid = arguments?.getInt(EXTRA_PID) ?: -1
        // Without an attached context the form is not opened and nothing else happens.
        context?.let {
            startActivityForResult(AddAlternateProductFormActivity.newIntent(it,oppNo,oppType,sysId,division, pid),ACTION_ADDED_ALT_PRODUCT)
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads for every request code and result code, including a cancelled form, so the list
        // always refreshes on return.
        reloadData()
    }

    companion object {
        const val ARG_OPP_NUMBER = "ARG_OPP_NUMBER"
        const val ARG_PRODUCT_GROUP_ID = "ARG_PRODUCT_GROUP_ID"
        val TAG = "AlternateProductListFragment"
        val EXTRA_OPP_TYPE = "AlternateProductListFragment.EXTRA_OPP_TYPE"
        val EXTRA_SYSTEM_ID = "AlternateProductListFragment.EXTRA_SYSTEM_ID"
        val EXTRA_DIVISION = "AlternateProductListFragment.EXTRA_DIVISION"
        val EXTRA_PID = "AlternateProductListFragment.EXTRA_PID"
        val ACTION_ADDED_ALT_PRODUCT = 1100

        /**
         * oppProductNo is stored under ARG_OPP_NUMBER, the key that requestForParameters and
         * onAddSelected read as the opportunity number.
         */
        fun getBundle(oppProductNo: Int, productGroupId: String, division : String?, oppTypeId: Int, systemId: Int, productGroupIdentifier: Int?): Bundle {
            val bundle = Bundle()
            bundle.putInt(ARG_OPP_NUMBER, oppProductNo)
            bundle.putString(ARG_PRODUCT_GROUP_ID, productGroupId)
            bundle.putString(EXTRA_DIVISION, division)
            bundle.putInt(EXTRA_OPP_TYPE, oppTypeId)
            bundle.putInt(EXTRA_SYSTEM_ID, systemId)
            productGroupIdentifier?.let { bundle.putInt(EXTRA_PID, it) }
            return bundle
        }
    }
}
