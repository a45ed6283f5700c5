/*
 * Pairs a stage id with a product group status description; both start null, only the class itself
 * can set them, and the class is open for subclassing.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

open class ProductGroupFilterStatus : Serializable {

    var stageId: Int? = null
        private set

    var productGroupStatusDesc: String? = null
        private set

}
