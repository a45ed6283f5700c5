package com.jalrebex.saleslink.data.api.request

/**
 * Holds three nullable lists, each null until a caller assigns it.
 */
class AuthCheckBody {
    var authorization: List<authorization>? = null
    var execAccess: List<execAccess>? = null
    var useDBS: List<useDBS>? = null
}
