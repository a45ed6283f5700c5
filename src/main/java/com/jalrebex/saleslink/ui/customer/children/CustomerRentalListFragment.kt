package com.jalrebex.saleslink.ui.customer.children

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.customer.EquipmentRental
import retrofit2.Call

/**
 * The units a customer rents in one division (division code), with their rental contracts.
 */
class CustomerRentalListFragment : CustomerDetailChildFragment<EquipmentRental>() {

    override var title: Int? = R.string.customer_rentals

    /**
     * Sends the customer number and division the same way as the equipment lists, through
     * customerParameters.
     */
    override fun requestForParameters(parameters: Map<String, String>): Call<List<EquipmentRental>> =
        service.getCustomerRentalList(customerParameters(parameters))

    override fun rowForItem(item: EquipmentRental, section: Int, index: Int): EquipmentRentalRow =
        EquipmentRentalRow(item)
}
