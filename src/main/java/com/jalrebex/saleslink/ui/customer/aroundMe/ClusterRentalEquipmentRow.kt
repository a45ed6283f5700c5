/*
 * Binds one rental equipment pin to a list row, using the same layout and text rules as the
 * equipment row: a title from the year, model and manufacturer description, plus the customer's
 * trimmed name and number.
 */
package com.jalrebex.saleslink.ui.customer.aroundMe

import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.ui.customer.aroundMe.model.RentalEquipmentMapPinsData
import com.jalrebex.uptaketoolkit.models.ListRow

class ClusterRentalEquipmentRow(private val rental: RentalEquipmentMapPinsData) : ListRow<RentalEquipmentMapPinsData>(rental){
    override var layoutId: Int = R.layout.equipment_list_item

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.secondaryTextView).visibility = View.VISIBLE
        // Null parts are skipped, so the title is empty when all three are null.
        view.findViewById<TextView>(R.id.nameTextView).text = listOf(rental.yearOfManu, rental.modelNumber, rental.equipManufCodeDesc).filterNotNull().joinToString(" ")
        view.findViewById<TextView>(R.id.custName).text = rental.customerName?.trim()
        view.findViewById<TextView>(R.id.custNo).text = rental.customerNo
    }
}
