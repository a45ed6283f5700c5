package com.jalrebex.saleslink.data.api.mobileKeyConfig.model

/**
 * This class is not Serializable, yet Inventory, which is Serializable, holds it.
 */
class EquipmentAttachmentLists {
    var disabled: Boolean? = null
        private set
}
