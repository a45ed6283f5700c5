/*
 * Binds one equipment pin to a list row: a title built from the machine details, then the owning
 * customer's trimmed name and number.
 */
package com.jalrebex.saleslink.ui.customer.aroundMe

import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.ui.customer.aroundMe.model.EquipmentMapPinsData
import com.jalrebex.uptaketoolkit.models.ListRow

class ClusterEquipmentRow(private val equip: EquipmentMapPinsData) : ListRow<EquipmentMapPinsData>(equip){
    override var layoutId: Int = R.layout.equipment_list_item

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.secondaryTextView).visibility = View.VISIBLE
        // Null parts are dropped before joining, so a 2019 unit with no model and the description
        // Excavator reads "2019 Excavator".
        view.findViewById<TextView>(R.id.nameTextView).text = listOf(equip.yearOfManu, equip.modelNumber, equip.equipManufCodeDesc).filterNotNull().joinToString(" ")
        view.findViewById<TextView>(R.id.custName).text = equip.customerName?.trim()
        view.findViewById<TextView>(R.id.custNo).text = equip.customerNo
    }
}
