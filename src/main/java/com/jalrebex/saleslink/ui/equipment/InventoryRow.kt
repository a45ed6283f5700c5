/*
 * Binds a list item for any EquipmentObject, with a dedicated branch for EquipmentAsset. Assets
 * get a composed year/make/model name and a service meter reading, and their total is hidden.
 * Other objects show their own name and total.
 */
package com.jalrebex.saleslink.ui.equipment

import android.view.View
import androidx.annotation.LayoutRes
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.EquipmentAsset
import com.jalrebex.uptaketoolkit.models.ListRow
import android.widget.TextView

private val View.tvDivision: TextView get() = findViewById(R.id.tvDivision)
private val View.tvName: TextView get() = findViewById(R.id.tvName)
private val View.tvTotal: TextView get() = findViewById(R.id.tvTotal)
private val View.tvMachineHours: TextView get() = findViewById(R.id.tvMachineHours)

class InventoryRow<T : EquipmentObject>(private val item: T) :
    ListRow<T>(item) {

    @LayoutRes
    override var layoutId: Int = R.layout.list_item_equipment

    override fun bind(view: View) {
        view.tvDivision.text = item.subHeading
        if (item is EquipmentAsset) {
            val searchModelYear = item.yearOfManuf
            // With no year, only the manufacturer code is used, or "" when that is null too.
            // Otherwise the year and code are joined, for example "2019 ABC".
            val year =
                if (searchModelYear.isNullOrEmpty()) item.equipManufCode
                    ?: "" else "${item.yearOfManuf} ${item.equipManufCode}"
            val equipManufCodeDesc = item.equipManufCodeDesc
            // A description is wrapped in parentheses before the model, for example "(Loader) X1".
            val model =
                if (equipManufCodeDesc.isNullOrEmpty()) item.modelNumber else "(${item.equipManufCodeDesc}) ${item.modelNumber}"
            // The separating space is added only when year is non-empty, so the name never starts
            // with a space.
            view.tvName.text = "${if (year.isEmpty()) year else "$year "}$model"
            view.tvTotal.visibility = View.GONE
            view.tvMachineHours.visibility = View.VISIBLE
            var servMeterType = this.item.serviceMeterInd
            if (servMeterType.isNullOrEmpty()) {
                // default to hours
                servMeterType = "H"
            }
            // The reading is followed by its unit, for example "850 H".
            view.tvMachineHours.text =
                "${item.serviceMeter.toString()} $servMeterType"
        } else {
            view.tvName.text = this.item.name
            view.tvTotal.text = this.item.total.toString()
        }
    }
}
