/*
 * Describes a product by its type, with optional equipment details and a parts entry, each nested
 * as its own Serializable class.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

class Product : Serializable {
    val equipment: Equipment? = null
    val parts: Parts? = null
    val productTypeDesc: String? = null
    val productTypeId: String? = null

    class Equipment : Serializable {
        val baseModel: String? = null
        private val brand: String? = null
        val brandDesc: String? = null
        val family: String? = null
        val familyId: String? = null
        val location: String? = null
        val serialNo: String? = null
        val typeCode: String? = null
        val typeCodeDesc: String? = null

        /**
         * Trims characters at or below a space from both ends, or returns null when no brand is
         * set; the field is private, so outside code sees only this trimmed value.
         */
        fun getBrand(): String? {
            return if (brand != null) brand.trim { it <= ' ' } else brand
        }
    }

    class Parts : Serializable {
        val commodityCategory: String? = null
        val commodityCategoryId: String? = null
        /**
         * partNo is an Int that defaults to 0, unlike the nullable strings beside it.
         */
        val partNo = 0
    }
}
