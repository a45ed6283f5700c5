/*
 * Binds one EquipmentAsset into the equipment unit list item, filling its text views and showing
 * the optional ones only when their source value is present. Each child view is found by id
 * through the private extension properties. bind sets every optional view to GONE before checking
 * its value, so the visibility is decided again on each bind whatever state the view held before.
 * The attachment check comes after the equipment number block because it overwrites that same
 * view.
 */
package com.jalrebex.saleslink.ui.equipment

import android.graphics.PorterDuff
import android.view.View
import androidx.annotation.LayoutRes
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.EquipmentAsset
import com.jalrebex.saleslink.data.api.model.EquipmentType
import com.jalrebex.saleslink.data.util.ColorUtils
import com.jalrebex.saleslink.data.util.CurrencyHelper
import com.jalrebex.uptaketoolkit.models.ListRow
import android.widget.TextView
import java.util.Locale

/**
 * Each getter calls findViewById on every access, so no view reference is cached between calls.
 */
private val View.availabilityStatusName: TextView get() = findViewById(R.id.availabilityStatusName)
private val View.division: TextView get() = findViewById(R.id.division)
private val View.equipment_number: TextView get() = findViewById(R.id.equipment_number)
private val View.tvName: TextView get() = findViewById(R.id.tvName)
private val View.tvMachineHours: TextView get() = findViewById(R.id.tvMachineHours)
private val View.tvSerialNumber: TextView get() = findViewById(R.id.tvSerialNumber)
private val View.tvStockNumber: TextView get() = findViewById(R.id.tvStockNumber)
private val View.item_status: TextView get() = findViewById(R.id.item_status)
private val View.tvPrice: TextView get() = findViewById(R.id.tvPrice)

class EquipmentUnitRow(private val item: EquipmentAsset) :
    ListRow<EquipmentAsset>(item) {

    @LayoutRes
    override var layoutId: Int = R.layout.list_item_equipment_unit

    override fun bind(view: View) {
        view.availabilityStatusName.visibility = View.GONE
        item.availabilityStatusName?.let {
            view.availabilityStatusName.visibility = View.VISIBLE
            view.availabilityStatusName.text = it
        }

        view.division.visibility = View.GONE
        item.division?.let {
            view.division.visibility = View.VISIBLE
            view.division.text = view.context.getString(R.string.division).plus(" ").plus(it)
        }

        view.equipment_number.visibility = View.GONE
        item.eq_number?.let {
            view.equipment_number.visibility = View.VISIBLE
            view.equipment_number.text =
                view.context.getString(R.string.equipment_number).plus(": ").plus(it)
        }

        // For attachments, a non-null description replaces the equipment number text and forces
        // the view visible even when eq_number was null. A null description leaves the earlier
        // result in place.
        if (item.equipmentTypeId == EquipmentType.ATTACHMENT.type) {
            item.description?.let {
                view.equipment_number.visibility = View.VISIBLE
                view.equipment_number.text = it
            }
        }

        // Null parts are dropped before joining, so no double spaces appear. For example, year
        // "2019 ", code "ABC ", model "320" and description "Loader" give "2019 ABC 320 Loader".
        // The year and code are trimmed first so their trailing spaces are not doubled by the
        // separator.
        view.tvName.text = listOf(
            item.yearOfManuf?.trimEnd(),
            item.equipManufCode?.trimEnd(),
            item.modelNumber,
            item.equipManufCodeDesc
        ).filterNotNull().joinToString(" ")

        var servMeterType = item.serviceMeterInd
        if (servMeterType.isNullOrEmpty()) {
            // default to hours
            servMeterType = "H"
        }
        // For example, serviceMeter 1200 with a blank indicator shows "1200 H". A null meter shows
        // the n_a string instead.
        view.tvMachineHours.text = item.serviceMeter?.let {
            "$it $servMeterType"
        } ?: view.context.getText(R.string.n_a)

        view.tvSerialNumber.text =
            item.serialNumber ?: view.context.getText(R.string.n_a)

        view.tvStockNumber.text =
            item.stockNumber ?: view.context.getText(R.string.n_a)

        view.item_status.visibility = View.GONE

        // The badge text is uppercased for display. The tint color is derived from the name in its
        // original case.
        item.equipmentStatusName?.let {
            view.item_status.visibility = View.VISIBLE
            view.item_status.text = it.uppercase(Locale.getDefault())
            // MULTIPLY blends the status color into the existing background drawable rather than
            // replacing it.
            view.item_status.background.setColorFilter(
                ColorUtils.colorFrom(it),
                PorterDuff.Mode.MULTIPLY
            )
        }

        // Price stays hidden unless present and is formatted by CurrencyHelper before it is shown.
        view.tvPrice.visibility = View.GONE
        item.price?.let {
            val amount = CurrencyHelper.currencyFormatter(it)
            view.tvPrice.visibility = View.VISIBLE
            view.tvPrice.text = amount
        }
    }
}
