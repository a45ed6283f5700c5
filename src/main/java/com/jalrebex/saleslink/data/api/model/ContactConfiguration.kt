package com.jalrebex.saleslink.data.api.model

/**
 * Class to hold configuration for contacts.
 * [stateProvinceItems]       -   list of states or provinces
 * [countryItems]             -   list of countries
 * [contactType]              -   list of contact types
 * [customerAddress]          -   list of addresses of customer
 * [customerDivision]         -   list of customer divisions
 * [internationalDialCodes]   -   list of international dial codes
 */
class ContactConfiguration {

    /**
     * Every list stays null when the response omits it, so callers must check for null before
     * using any of them.
     */
    var stateProvinceItems: List<CustomerConfiguration.StateProvinceItem>? = null
        private set

    var countryItems: List<CustomerConfiguration.CountryItem>? = null
        private set

    var contactType: List<ContactType>? = null
        private set

    var customerAddress: List<CustomerAddress>? = null
        private set

    var customerDivision: List<Division>? = null
        private set

    var internationalDialCodes: List<InternationalDialCode>? = null
        private set
}
