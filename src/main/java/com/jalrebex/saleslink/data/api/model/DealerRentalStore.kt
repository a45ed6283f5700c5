/*
 * Serializable dealer rental store record: an integer id defaulting to zero, a nullable name and a
 * nullable rs_Type.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

class DealerRentalStore : Serializable {

    val dealerRentalStoreId: Int = 0
    val dealerRentalStoreName: String? = null
    val rs_Type: String? = null
}
