/*
 * Describes one opportunity product header: the ids linking opportunity, product group, product
 * item, family and area, plus quantity, prices, equipment details, and who entered and last
 * changed it and when. Every property has a private setter, so code outside the class can only
 * read it. Numeric fields default to 0 and the rest to null, so a 0 cannot be told apart from an
 * unset value.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable
import java.util.Date

class ProductHeader : Serializable {

    var oppNo: Int = 0
        private set

    var productGroupId: Int = 0
        private set

    var oppProductId: Int = 0
        private set

    var typeCode: String? = null
        private set

    var productItemId: Int = 0
        private set

    var quantity: Int = 0
        private set

    var familyId: Int = 0
        private set

    var areaId: Int = 0
        private set

    var model: String? = null
        private set

    var totalPrice: Double = 0.toDouble()
        private set

    var unitPrice: Double = 0.toDouble()
        private set

    var baseModel: String? = null
        private set

    var equipmentStatus: String? = null
        private set

    var primaryProductInd: Int = 0
        private set

    var make: String? = null
        private set

    var quoteNo: String? = null
        private set

    var serialNo: String? = null
        private set

    var family: String? = null
        private set

    var area: String? = null
        private set

    var rs_Type: String? = null
        private set

    /**
     * The change and enter audit fields each form a group of four: a date, a user id, and that
     * user's first and last name.
     */
    var changeDate: Date? = null
        private set

    var changeXUId: Int = 0
        private set

    var changeFirstName: String? = null
        private set

    var changeLastName: String? = null
        private set

    var enterDate: Date? = null
        private set

    var enterXUId: Int = 0
        private set

    var enterFirstName: String? = null
        private set

    var enterLastName: String? = null
        private set

}
