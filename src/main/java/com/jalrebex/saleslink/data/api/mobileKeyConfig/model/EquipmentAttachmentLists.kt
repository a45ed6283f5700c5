package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

/**
 * Serializable, as Inventory, which is Serializable, holds it.
 */
class EquipmentAttachmentLists : java.io.Serializable {
    var disabled: Boolean? = null
        private set
}
