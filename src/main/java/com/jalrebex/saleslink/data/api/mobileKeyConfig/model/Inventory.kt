/*
 * Serializable inventory settings: the attachment block is publicly settable, while
 * showCompanyFilter can only be read from outside.
 */
package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

class Inventory : Serializable {
    var equipmentAttachmentLists: EquipmentAttachmentLists? = null
    var showCompanyFilter: Int? = null
        private set
}
