package com.jalrebex.saleslink.ui.customer.children

import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.EquipmentAsset
import com.jalrebex.saleslink.data.api.model.EquipmentType
import com.jalrebex.saleslink.ui.equipment.EquipmentUnitRow
import com.jalrebex.saleslink.ui.equipment.InventoryDetailFragment
import com.jalrebex.saleslink.ui.forms.AddCustomerEquipmentFormActivity
import com.jalrebex.saleslink.ui.forms.filter.CustomerEquipmentFiltersActivity
import retrofit2.Call

/**
 * A customer's machines in one division; a machine opens the unit detail as a customer machine
 * (which can be edited and deleted there), and a machine can be added.
 */
class CustomerEquipmentListFragment : CustomerDetailChildFragment<EquipmentAsset>() {

    override var title: Int? = R.string.equipment
    override var canAdd = true
    override var canFilter = true

    override fun requestForParameters(parameters: Map<String, String>): Call<List<EquipmentAsset>> =
        service.getCustomerEquipmentList(customerParameters(parameters))

    override fun rowForItem(item: EquipmentAsset, section: Int, index: Int): EquipmentUnitRow =
        EquipmentUnitRow(item)

    override fun onSelectItem(item: EquipmentAsset) {
        // The list rows may lack these, and the detail request needs them.
        item.customerNo = item.customerNo ?: customerNo
        item.division = item.division ?: divisionCode
        findNavController().navigate(
            R.id.action_customerEquipmentListFragment_to_sub_nav_equipment_detail,
            InventoryDetailFragment.getBundle(item, EquipmentType.EQUIPMENT, isCustomerMachine = true)
        )
    }

    override fun onAddSelected() {
        val context = context ?: return
        val customerNo = customerNo ?: return
        startActivityForResult(AddCustomerEquipmentFormActivity.newIntent(context, customerNo, divisionCode ?: ""), REQUEST_ADD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ADD) reloadData()
    }

    override fun filterActivity() = CustomerEquipmentFiltersActivity::class.java

    companion object {
        private const val REQUEST_ADD = 100
    }
}
