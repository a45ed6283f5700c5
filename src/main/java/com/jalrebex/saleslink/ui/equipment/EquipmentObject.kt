package com.jalrebex.saleslink.ui.equipment

// Interface binding all the commonalities between the equipment data objects
interface EquipmentObject {
    val name: String?
    val subHeading: String?
    val total: Int?
    val serviceMeterInd: String?
    val equipmentStatusName: String?
}
