/*
 * Links a base model to its family id and division, all read-only to callers.
 */
package com.jalrebex.saleslink.data.api.model

class BaseModelItem {
    var familyId: Int = 0
        private set
    var division: String? = null
        private set
    var baseModel: String? = null
        private set
}
