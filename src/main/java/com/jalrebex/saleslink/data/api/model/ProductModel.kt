/*
 * Model and base model pair tagged with rs_Type; all three start null and can only be read from
 * outside.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

class ProductModel : Serializable {

    var model: String? = null
        private set

    var baseModel: String? = null
        private set

    var rs_Type: String? = null
        private set

}
