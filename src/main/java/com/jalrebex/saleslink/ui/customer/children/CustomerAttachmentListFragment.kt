package com.jalrebex.saleslink.ui.customer.children

import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.EquipmentAsset
import com.jalrebex.saleslink.data.api.model.EquipmentType
import com.jalrebex.saleslink.ui.equipment.EquipmentUnitRow
import com.jalrebex.saleslink.ui.equipment.InventoryDetailFragment
import com.jalrebex.saleslink.ui.forms.AddCustomerAttachmentFormActivity
import com.jalrebex.saleslink.ui.forms.filter.CustomerEquipmentFiltersActivity
import retrofit2.Call

/**
 * A customer's attachments in one division; an attachment opens the unit detail as a customer
 * machine (edit, delete there), and an attachment can be added. The subclass
 * CustomerEquipmentListFragment lists the customer's machines the same way.
 */
open class CustomerAttachmentListFragment : CustomerDetailChildFragment<EquipmentAsset>() {

    override var title: Int? = R.string.attachments
    override var canAdd = true
    override var canFilter = true

    /** The unit type the detail opens, the action that opens it and the add form: the equipment list's differ. */
    protected open val equipmentType = EquipmentType.ATTACHMENT
    /**
     * Navigation action ids from this fragment; the equipment list overrides them with its own.
     */
    protected open val detailAction = R.id.action_customerAttachmentListFragment_to_sub_nav_equipment_detail

    protected open fun addIntent(context: Context, customerNo: String, division: String): Intent =
        AddCustomerAttachmentFormActivity.newIntent(context, customerNo, division)

    override fun requestForParameters(parameters: Map<String, String>): Call<List<EquipmentAsset>> =
        service.getCustomerAttachmentList(customerParameters(parameters))

    override fun rowForItem(item: EquipmentAsset, section: Int, index: Int): EquipmentUnitRow =
        EquipmentUnitRow(item)

    /**
     * Fills in missing fields on the item itself, so the list's copy also keeps the filled values.
     */
    override fun onSelectItem(item: EquipmentAsset) {
        // The list rows may lack these, and the detail request needs them.
        item.customerNo = item.customerNo ?: customerNo
        item.division = item.division ?: divisionCode
        findNavController().navigate(
            detailAction,
            InventoryDetailFragment.getBundle(item, equipmentType, isCustomerMachine = true)
        )
    }

    override fun onAddSelected() {
        // Without a context or a customer number, tapping add does nothing.
        val context = context ?: return
        val customerNo = customerNo ?: return
        // A missing division code is passed to the form as an empty string.
        startActivityForResult(addIntent(context, customerNo, divisionCode ?: ""), REQUEST_ADD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, so any result reloads the list, including a cancelled
        // form.
        if (requestCode == REQUEST_ADD) reloadData()
    }

    override fun filterActivity() = CustomerEquipmentFiltersActivity::class.java

    companion object {
        /**
         * Tells the add form's result apart from other activity results reaching this fragment.
         */
        private const val REQUEST_ADD = 100
    }
}
