/*
 * Shows the reservation details of one equipment asset as a single section of label/value rows.
 * Callers build the arguments with getBundle. requestForParameters reads the serialized asset back
 * and passes its identifying fields to service.getEquipmentAsset, and layoutForItem turns the
 * returned Equipment's header into rows. The reservation count stored in the bundle is used only
 * by onReady to decide whether to show the empty status.
 */
package com.jalrebex.saleslink.ui.equipment

import android.os.Bundle
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Equipment
import com.jalrebex.saleslink.data.api.model.EquipmentAsset
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.saleslink.toolkit.SalesLinkDetailRow
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.views.Status
import retrofit2.Call

class ReservationDetailFragment : SaleslinkDetailFragment<Equipment>() {

    companion object {
        const val ARG_EQ_DETAIL: String = "ARG_EQ_DETAIL"
        const val ARG_COUNT: String = "ARG_COUNT"

        /**
         * A reservation count of 0 makes onReady switch the screen to Status.EMPTY.
         */
        fun getBundle(equipmentAsset: EquipmentAsset, reservation: Int): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(ARG_EQ_DETAIL, equipmentAsset)
            bundle.putInt(ARG_COUNT, reservation)
            return bundle
        }
    }

    override var title: Int? = R.string.reservation

    override var hasParent: Boolean = true

    /**
     * The parameters map is not used. Every field comes from the asset stored in the arguments,
     * and each getEquipmentDetail call reads it from the bundle again. Missing arguments send null
     * for all four values.
     */
    override fun requestForParameters(parameters: Map<String, String>): Call<Equipment> {
        return service.getEquipmentAsset(
            getEquipmentDetail()?.equipmentId,
            getEquipmentDetail()?.equipmentTypeId,
            getEquipmentDetail()?.customerNo,
            getEquipmentDetail()?.division
        )
    }

    /**
     * The nullable cast yields null when the arguments or the key are absent.
     */
    private fun getEquipmentDetail(): EquipmentAsset? {
        return arguments?.getSerializable(ARG_EQ_DETAIL) as EquipmentAsset?
    }

    /**
     * The status is set after super.onReady so it applies on top of whatever the parent sets.
     * getInt returns 0 when ARG_COUNT is missing, which also yields EMPTY.
     */
    override fun onReady() {
        super.onReady()
        arguments?.let {
            val count = it.getInt(ARG_COUNT)
            if (count == 0) {
                setStatus(Status.EMPTY)
            }
        }
    }

    override fun layoutForItem(item: Equipment): List<ListElement> {
        // Absent name parts are skipped, so first "Ann" with a null last name gives "Ann". Both
        // null gives "", which the rep row turns into null.
        val createdBy =
            listOfNotNull(
                item.header?.salesRepFirstName,
                item.header?.salesRepLastName
            )
                .joinToString(" ")
        // For example, customer "North Yard" and number 1042 give "North Yard (1042)". With only a
        // number, the result is "(1042)".
        val customerNumber = item.header?.rsCustomerNumber?.let { "($it)" }
        val customer =
            listOfNotNull(item.header?.rsCustomer, customerNumber).joinToString(" ")
        val start =
            item.header?.startDate?.let { DateUtils.getLongDateFormat(it) }
        val end =
            item.header?.endDate?.let { DateUtils.getLongDateFormat(it) }
        // Blank composed strings are replaced by null, so they are passed to SalesLinkDetailRow
        // the same way as header fields that are missing.
        val reservationRows = listOf(
            SalesLinkDetailRow(R.string.branch, item.header?.branchCode),
            SalesLinkDetailRow(
                R.string.rep,
                if (createdBy.isBlank()) null else createdBy
            ),
            SalesLinkDetailRow(R.string.type, item.header?.resTypeDisplayName),
            SalesLinkDetailRow(
                R.string.customer,
                if (customer.isBlank()) null else customer
            ),
            SalesLinkDetailRow(R.string.start, start),
            SalesLinkDetailRow(R.string.expire, end)
        )

        // All rows go into one section created with a null first argument.
        return listOf(ListSection(null, reservationRows))
    }
}
