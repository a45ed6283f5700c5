/*
 * Wrapper so JSON parsing expects the app info under a top-level salesLinkFlex field.
 */
package com.jalrebex.saleslink.data.login

data class AppInfoContainer(val salesLinkFlex: SaleslinkInfo)
