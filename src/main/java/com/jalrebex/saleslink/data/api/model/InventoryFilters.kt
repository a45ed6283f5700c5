package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

/**
 * Option lists for the inventory filter screen; each list is null when the payload omits it and
 * cannot be assigned from outside.
 */
class InventoryFilters : Serializable {
    /**
     * Every list reads null when the payload omits it.
     */
    var division: List<Division>? = null
        private set
    var equipmentStatus: List<EquipmentStatus>? = null
        private set
    var availabilityStatus: List<AvailabilityStatus>? = null
        private set
    var resType: List<ResType>? = null
        private set
    var company: List<Company>? = null
        private set
    var location: List<Location>? = null
        private set

    /**
     * One equipment status option; the name is the label and the id the filter value.
     */
    class EquipmentStatus : Serializable {
        /**
         * Reads 0 when the payload omits it.
         */
        var equipmentStatusId: Int = 0
            private set
        var equipmentStatusName: String = ""
            private set
    }
}
