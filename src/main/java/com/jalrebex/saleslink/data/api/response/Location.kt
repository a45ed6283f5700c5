package com.jalrebex.saleslink.data.api.response

/**
 * One delivery location to pick: its label and the value sent back.
 */
class Location(
    val text: String?,
    val value: String?
)
