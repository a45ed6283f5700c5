package com.jalrebex.saleslink.data.api.model

import com.jalrebex.saleslink.ui.equipment.EquipmentObject
import java.io.Serializable

/**
 * One equipment or attachment unit as listed in inventory and customer lists. Map screens build a
 * bare one from just the ids and then set division and customerNo before opening the detail
 * screen; equipmentTypeId matches EquipmentType.type, and -1 stands for an unknown type.
 */
class EquipmentAsset(
    var equipmentId: Int?,
    val equipmentTypeId: Int
) : EquipmentObject, Serializable {

    /**
     * These are var so map screens can fill them after building a bare asset.
     */
    var division: String? = null
    var customerNo: String? = null

    /**
     * Every payload field defaults to null when omitted.
     */
    val availabilityStatusName: String? = null
    val eq_number: String? = null
    val description: String? = null
    val yearOfManuf: String? = null
    val equipManufCode: String? = null
    val equipManufCodeDesc: String? = null
    val modelNumber: String? = null
    val serialNumber: String? = null
    val stockNumber: String? = null
    val serviceMeter: Int? = null
    val price: Double? = null
    override val serviceMeterInd: String? = null
    override val equipmentStatusName: String? = null

    /**
     * An asset is a single unit, so it is named by its model and grouped under its division, and
     * has no total.
     */
    override val name: String?
        get() = modelNumber
    override val subHeading: String?
        get() = division
    override val total: Int?
        get() = null
}
