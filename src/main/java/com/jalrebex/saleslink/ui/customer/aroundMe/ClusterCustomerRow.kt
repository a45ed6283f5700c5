/*
 * Binds one customer pin to a list row, with the customer name as the main text and the customer
 * number below it.
 */
package com.jalrebex.saleslink.ui.customer.aroundMe

import android.view.View
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.ui.customer.aroundMe.model.AroundMeCustomerMapPinsData
import com.jalrebex.uptaketoolkit.models.ListRow

class ClusterCustomerRow(private val cus: AroundMeCustomerMapPinsData) : ListRow<AroundMeCustomerMapPinsData>(cus){
    override var layoutId: Int = R.layout.list_item

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.nameTextView).text = cus.customerName
        view.findViewById<TextView>(R.id.secondaryTextView).text = cus.customerNo
    }
}
