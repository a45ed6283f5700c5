package com.jalrebex.saleslink.data.api.model

/**
 * Class to hold Contact types for ContactActivity.
 * [contactType]             - Type
 * [contactTypeDescription]  - Description
 * [contactDivision]         - Division Id
 */
class ContactType {
    /**
     * All three fields may stay null when the source leaves them out.
     */
    var contactType: String? = null
        private set
    var contactTypeDescription: String? = null
        private set
    var contactDivision: String? = null
        private set
}
