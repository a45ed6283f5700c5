/*
 * One state with its row number, both strings; data class equality compares both fields.
 */
package com.jalrebex.saleslink.data.api.response

data class State(
        val state: String,
        val rowNumber: String
)
