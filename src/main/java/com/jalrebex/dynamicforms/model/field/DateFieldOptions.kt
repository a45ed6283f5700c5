/*
 * Adds date settings to the export and default kept by FieldOptions; the defaults apply only when
 * an argument is omitted, not when null is passed.
 */
package com.jalrebex.dynamicforms.model.field

class DateFieldOptions(
    export: FieldOptions.ExportOption?,
    defaultValue: Any?,
    val range: Boolean? = false,
    val allowsPast: Boolean? = true,
    val allowsToday: Boolean? = true,
    val allowsFuture: Boolean? = true,
    val type: DateField.DateType? = DateField.DateType.DATE,
    val format: String?,
    val UTCTime: Boolean? = true
) : FieldOptions(export, defaultValue)
