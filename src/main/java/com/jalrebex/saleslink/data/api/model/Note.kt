/*
 * Carries one note with its text, its id, and who changed it and when; the numeric ids default to
 * zero and the rest to null.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable
import java.util.Date

class Note : Serializable {
    val changeDate: Date? = null
    val changeFirstName: String? = null
    val changeLastName: String? = null
    val changeXUId = 0
    val note: String? = null
    val noteId = 0
}
