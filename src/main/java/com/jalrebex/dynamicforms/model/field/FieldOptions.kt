/*
 * Holds a field's optional export policy and the default value used when it is cleared.
 */
package com.jalrebex.dynamicforms.model.field

import com.squareup.moshi.Json
import java.io.Serializable

open class FieldOptions(
    val export: ExportOption? = null,
    val default: Any? = null
) : Serializable {

    enum class ExportOption {
        @Json(name = "visible") VISIBLE,
        @Json(name = "never") NEVER
    }

}
