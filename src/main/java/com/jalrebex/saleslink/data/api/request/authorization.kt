/*
 * Holds a single superUserIndicator value that starts at zero.
 */
package com.jalrebex.saleslink.data.api.request

class authorization(var superUserIndicator: Int = 0)
