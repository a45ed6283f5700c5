/*
 * App-wide settings read from JSON: minimum version, supported tenants, and optional terms and
 * privacy URLs.
 */
package com.jalrebex.saleslink.data.login

import com.jalrebex.saleslink.ui.login.TenantInfo

data class SaleslinkInfo(
    val minimumAndroidVersion: String,
    val supportedTenants: List<TenantInfo>,
    val termsURL: String?,
    val termsOfUseURL: String?,
    val privacyURL: String?,
    val externalAux: String
)
