package com.jalrebex.saleslink.data.api.model

import com.jalrebex.saleslink.ui.equipment.EquipmentObject
import java.io.Serializable

/**
 * One product family in the inventory drill-down, with the number of units it holds in total.
 * familyProductCode and divisionId are handed on to the model list; either may be missing.
 */
class EquipmentFamily : EquipmentObject, Serializable {
    val familyProductCode: String? = null
    val divisionId: Int? = null

    /**
     * Name, subheading and total come from the payload and read null when missing.
     */
    override val name: String? = null
    override val subHeading: String? = null
    override val total: Int? = null
    override val serviceMeterInd: String? = null
    override val equipmentStatusName: String? = null
}
