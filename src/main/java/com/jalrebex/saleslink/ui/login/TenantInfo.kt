/*
 * Mutable holder for a tenant's code, display name and URL.
 */
package com.jalrebex.saleslink.ui.login

class TenantInfo(var tenantCode: String, var tenantName: String, var tenantURL: String)
