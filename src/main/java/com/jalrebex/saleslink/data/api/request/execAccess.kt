/*
 * Holds a single execAccess value that defaults to zero.
 */
package com.jalrebex.saleslink.data.api.request

class execAccess(var execAccess: Int = 0)
