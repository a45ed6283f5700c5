package com.jalrebex.saleslink.ui.login

import java.io.Serializable

/**
 * The signed-in user, stored as JSON by SalesLinkPreferenceManager. Login fills the tenant, token
 * and profile fields; the flags and the impersonation fields are updated later. Only the stored
 * fields are written to JSON; isSuperuser and isExecUser are read-only views of the flags.
 */
class UserInfo : Serializable {
    var tenantCode: String? = null
    var tenantName: String? = null
    /**
     * Base URL of the tenant's API; it must end with a slash.
     */
    var apiUrl: String? = null
    var token: String? = null
    var environment: String? = null
    var nickname: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var externalAux: String? = null

    /**
     * Id of the acting user, sent with every request; "" when unknown.
     */
    var userId: String = ""
    var impersonatedName: String? = null

    /**
     * Every flag stays false until it is set after login.
     */
    var completeLoginDone: Boolean = false
    var superuser: Boolean = false
    var execUser: Boolean = false
    var useDBSIndicator: Boolean = false

    val isSuperuser: Boolean
        get() = superuser

    /**
     * Callers read the exec flag both as a property and as a function; both return execUser. The
     * property's JVM getter is renamed so it does not clash with the function.
     */
    val isExecUser: Boolean
        @JvmName("isExecUserFlag") get() = execUser

    /**
     * Returns the same value as the property. The function keeps the JVM name isExecUser(), which
     * is why the getter is renamed.
     */
    fun isExecUser(): Boolean = execUser
}
