/*
 * The name and subtitle a type exposes so UserRow or RepRow can display it.
 */
package com.jalrebex.saleslink.ui.forms.select

interface UserRowCompatible {
    val name: String?
    val subtitle: String?
}
