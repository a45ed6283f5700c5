/*
 * Holds parsed text field options, adding only the placeholder.
 */
package com.jalrebex.dynamicforms.model.field

internal class TextFieldOptions(
    exportOption: ExportOption?, defaultValue: Any?,
    val placeholder: String?
) : FieldOptions(exportOption, defaultValue)
