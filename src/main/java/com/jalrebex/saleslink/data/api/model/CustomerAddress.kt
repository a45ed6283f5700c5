package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

/**
 * A customer's address as far as the contact and lead forms use it. country is a country code and
 * may be cleared by the forms when it matches none of the offered countries.
 */
class CustomerAddress : Serializable {
    /**
     * Null when the customer has no country or the form cleared it.
     */
    var country: String? = null
}
