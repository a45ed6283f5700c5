package com.jalrebex.saleslink.data.login

import com.jalrebex.saleslink.ui.forms.select.UserRowCompatible
import java.io.Serializable

open class SalesRepData(
    var loginName: String
) : Serializable, UserRowCompatible {

    var firstName: String? = null
    var lastName: String? = null
    var division: String? = null
    private var xuId: String? = null
    private var salesRepXUId: String? = null

    /**
     * xuId wins; salesRepXUId is used only when xuId is null.
     */
    val userID : String?
        get() = xuId ?: salesRepXUId

    override val subtitle: String get() = loginName

    /**
     * Both names present gives "Ann Lee"; only one present gives just that name.
     */
    override val name: String get() =
        // use Kotlin collection functions to join the two name fields together with a space character
        // null fields are skipped
        // blank or empty strings use the ID instead of names
        listOfNotNull(firstName, lastName)
            .joinToString(" ")
            .run {
                // A whitespace-only result also falls back to the id-based label.
                if (trim().isNullOrBlank()) {
                    "Sales Representative ${userID}"
                } else {
                    this
                }
            }
}
