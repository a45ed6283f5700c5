package com.jalrebex.saleslink.data.api.model

/**
 * Kind of inventory unit. type is the numeric equipmentTypeId used by the API (1 equipment,
 * 2 attachment); name is what screens store in their arguments.
 */
enum class EquipmentType(val type: Int) {
    /**
     * Screens store the name, so renaming a constant changes stored arguments; type must match the
     * API's ids.
     */
    EQUIPMENT(1),
    ATTACHMENT(2)
}
