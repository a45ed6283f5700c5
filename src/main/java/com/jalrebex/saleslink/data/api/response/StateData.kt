/*
 * Wraps a nullable list of State entries; two instances are equal when their lists are equal.
 */
package com.jalrebex.saleslink.data.api.response

data class StateData(
        val data: List<State>?

)
