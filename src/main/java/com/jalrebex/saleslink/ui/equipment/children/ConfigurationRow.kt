/*
 * Renders one Configuration as a three-line list item. The top line is the product description,
 * falling back to the equipment name from the fragment when the description is null or empty. The
 * middle line is the formatted list price, and the bottom line is the quantity.
 */
package com.jalrebex.saleslink.ui.equipment.children

import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Configuration
import com.jalrebex.saleslink.data.util.CurrencyHelper
import com.jalrebex.uptaketoolkit.models.ListRow

class ConfigurationRow(value: Configuration,
                       private val equipmentName: String) : ListRow<Configuration>(value) {

    override var layoutId = R.layout.list_item_equipment_detail_list

    override fun bind(view: View) {
        if (value.productReferenceDesc.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.topTextView).text = equipmentName
        } else {
            view.findViewById<TextView>(R.id.topTextView).text = value.productReferenceDesc
        }
        view.findViewById<TextView>(R.id.middleTextView).text = view.resources.getString(R.string.config_price, CurrencyHelper.currencyFormatter(value.listPrice))
        view.findViewById<TextView>(R.id.bottomTextView).text = view.resources.getString(R.string.quantity, value.qty)
    }

}
