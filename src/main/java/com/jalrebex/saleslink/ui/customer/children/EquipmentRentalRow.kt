/*
 * Binds one EquipmentRental to the rental list item through view binding. The model number is set
 * as it is, while stock, contract and serial numbers are each placed into a string resource
 * pattern.
 */
package com.jalrebex.saleslink.ui.customer.children

import android.view.View
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.customer.EquipmentRental
import com.jalrebex.saleslink.databinding.ListItemEquipmentRentalBinding
import com.jalrebex.uptaketoolkit.models.ListRow

/**
 * One rented unit: model, stock number, contract number and serial number.
 */
class EquipmentRentalRow(value: EquipmentRental) : ListRow<EquipmentRental>(value) {
    override var layoutId = R.layout.list_item_equipment_rental

    override fun bind(view: View) {
        val binding = ListItemEquipmentRentalBinding.bind(view)
        val resources = view.resources
        binding.modelTextView.text = value.modelNumber
        binding.stockTextView.text = resources.getString(R.string.rental_stock_format, value.stockNumber)
        binding.contractTextView.text = resources.getString(R.string.rental_contract_format, value.contractNumber)
        // The serial number is shown in issueNoTextView, the binding field generated from that
        // view's id in the layout.
        binding.issueNoTextView.text = resources.getString(R.string.serial_no_format, value.serialNumber)
    }
}
