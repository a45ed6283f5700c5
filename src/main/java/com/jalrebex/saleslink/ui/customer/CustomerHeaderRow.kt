/*
 * Binds a customer header into list_item_header, showing the name with trailing whitespace removed
 * and the customer number. The status text and the extra-info block are always hidden.
 */
package com.jalrebex.saleslink.ui.customer

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jalrebex.saleslink.R
import com.jalrebex.uptaketoolkit.models.ListView

class CustomerHeaderRow(val name: String?, val customerNo: String?) : ListView() {

    override var layoutId: Int = R.layout.list_item_header

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.nameTextView).text = name?.trimEnd()
        view.findViewById<TextView>(R.id.numberTextView).text  = customerNo
        view.findViewById<TextView>(R.id.statusTextView).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.cust_more_info).visibility = View.GONE
    }
}
