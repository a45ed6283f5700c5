/*
 * A sales representative's name, role description, phones and email, held in read-only fields that
 * start as null.
 */
package com.jalrebex.saleslink.ui.customer.model

class SalesTeam{
    val salesRepFirstName : String? = null
    val salesRepLastName : String? = null
    val salesRepTypeDesc : String? = null
    val mobilePhone : String? = null
    val officePhone: String? = null
    val salesRepEmail: String? = null
}
