/*
 * Holds string options: the placeholder and an input type that StringField resolves by its
 * uppercased name.
 */
package com.jalrebex.dynamicforms.model.field

import com.squareup.moshi.Json

internal class StringFieldOptions(
    exportOption: ExportOption?, defaultValue: Any?, val placeholder: String?, val type: Type
) : FieldOptions(exportOption, defaultValue) {

    /**
     * The Json names apply only to Moshi; StringField matches constant names via valueOf.
     */
    enum class Type {
        @Json(name = "string")
        PHONE,

        @Json(name = "email")
        EMAIL,

        @Json(name = "url")
        URL,

        @Json(name = "default")
        DEFAULT
    }
}
