/*
 * Binds one customer into the generic list_item layout, with the customer name as the main text
 * and the customer number as secondary text, both shown untrimmed.
 */
package com.jalrebex.saleslink.ui.customer

import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Customer
import com.jalrebex.uptaketoolkit.models.ListRow

class CustomerRow(private val cus: Customer) : ListRow<Customer>(cus) {

    override var layoutId: Int = R.layout.list_item

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.nameTextView).text = cus.customerName
        view.findViewById<TextView>(R.id.secondaryTextView).text = cus.customerNo
    }
}
