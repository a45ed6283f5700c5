/*
 * Base response that exposes only whether a contact update changed the gate keeper.
 */
package com.jalrebex.saleslink.data.api.response

class AddUpdateContactResponse : BaseResponse() {
    private var contact: ContactResponse? = null

    /**
     * Returns false when no contact is present.
     */
    fun isGateKeeperChange(): Boolean {
        return contact?.isGateKeeperChange ?: false
    }

    private class ContactResponse {
        var isGateKeeperChange: Boolean = false
            private set
    }
}
