/*
 * Map pin data for nearby customers, equipment and rental equipment, with each list nullable and
 * defaulting to null. Unlike the other responses here, it does not extend BaseResponse, so it
 * carries no exec state.
 */
package com.jalrebex.saleslink.data.api.response

import com.jalrebex.saleslink.data.api.model.ListData
import com.jalrebex.saleslink.ui.customer.aroundMe.model.AroundMeCustomerMapPinsData
import com.jalrebex.saleslink.ui.customer.aroundMe.model.EquipmentMapPinsData
import com.jalrebex.saleslink.ui.customer.aroundMe.model.RentalEquipmentMapPinsData

data class AroundMeResponse (
    val customerAroundMeList: ListData<AroundMeCustomerMapPinsData>? = null,
    val equipmentAroundMeList:ListData<EquipmentMapPinsData>? = null,
    val rentalEquipmentAroundMeList:ListData<RentalEquipmentMapPinsData>? = null
)
