package com.jalrebex.saleslink.ui.customer.children

import android.content.Context
import android.content.Intent
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.EquipmentAsset
import com.jalrebex.saleslink.data.api.model.EquipmentType
import com.jalrebex.saleslink.ui.forms.AddCustomerEquipmentFormActivity
import retrofit2.Call

/**
 * A customer's machines in one division; a machine opens the unit detail as a customer machine
 * (which can be edited and deleted there), and a machine can be added.
 */
class CustomerEquipmentListFragment : CustomerAttachmentListFragment() {

    override var title: Int? = R.string.equipment
    /**
     * These overrides and addIntent are all that differ from the attachment list. Selecting,
     * adding, reloading and filtering are inherited.
     */
    override val equipmentType = EquipmentType.EQUIPMENT
    override val detailAction = R.id.action_customerEquipmentListFragment_to_sub_nav_equipment_detail

    override fun addIntent(context: Context, customerNo: String, division: String): Intent =
        AddCustomerEquipmentFormActivity.newIntent(context, customerNo, division)

    override fun requestForParameters(parameters: Map<String, String>): Call<List<EquipmentAsset>> =
        service.getCustomerEquipmentList(customerParameters(parameters))
}
