/*
 * Binds one Expenditure as a list row, showing only its category description in the tvName view of
 * the revenue list item layout.
 */
package com.jalrebex.saleslink.ui.customer.children

import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.ui.customer.model.Expenditure
import com.jalrebex.uptaketoolkit.models.ListRow

class RevenueRow(private val item: Expenditure) : ListRow<Expenditure>(item) {

    @LayoutRes
    override var layoutId = R.layout.list_item_revenue_list

    override fun bind(viewInstance: View) {
        viewInstance.findViewById<TextView>(R.id.tvName).text = item.categoryDesc
    }
}
