/*
 * Holds parsed select options: the multiple flag and the label/value items.
 */
package com.jalrebex.dynamicforms.model.field

internal class SelectFieldOptions(
    exportOption: ExportOption?, defaultValue: Any?,
    val multiple: Boolean? = false,
    val items: List<Pair<String, Any>>?
) : FieldOptions(exportOption, defaultValue)
