package com.jalrebex.dynamicforms.model

import com.squareup.moshi.Json

import java.io.Serializable

// Matches the schema in the validation block of the JSON
data class Validation(
    var required: Boolean,
    @field:Json(name = "min-length")
    var minLength: Int?,
    @field:Json(name = "max-length")
    var maxLength: Int?,
    @field:Json(name = "min-digit")
    var minDigit: Int?,
    @field:Json(name = "max-digit")
    var maxDigit: Int?
): Serializable
