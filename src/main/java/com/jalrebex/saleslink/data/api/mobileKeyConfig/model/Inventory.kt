package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

import java.io.Serializable

/**
 * ShowCompanyFilter is an Int flag, and null means the key was absent.
 */
class Inventory : Serializable {
    var EquipmentAttachmentLists: EquipmentAttachmentLists? = null
    var ShowCompanyFilter: Int? = null
        private set
}
