package com.jalrebex.saleslink.data.api.model

import com.jalrebex.saleslink.ui.equipment.EquipmentObject
import java.io.Serializable

/**
 * One model within a family in the inventory drill-down; familyProductCode, divisionId and model
 * are passed on to the asset list.
 */
class EquipmentModel : EquipmentObject, Serializable {
    val familyProductCode: String? = null
    val divisionId: Int? = null
    val model: String? = null

    /**
     * Name, subheading and total come from the payload and read null when missing.
     */
    override val name: String? = null
    override val subHeading: String? = null
    override val total: Int? = null
    override val serviceMeterInd: String? = null
    override val equipmentStatusName: String? = null
}
