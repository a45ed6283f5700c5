/*
 * Pairs a brand code with its description and division, read-only to callers.
 */
package com.jalrebex.saleslink.data.api.model

class BrandItem {
    var brand: String? = null
        private set
    var brandDesc: String? = null
        private set
    var division: String? = null
        private set
}
