/*
 * Adds number-specific settings to FieldOptions; NumberField defaults them to a 0 to 100 range,
 * step 1, with the stepper on.
 */
package com.jalrebex.dynamicforms.model.field

class NumberFieldOptions(
    export: FieldOptions.ExportOption?,
    default: Any?,
    val placeholder: String?,
    val decimal: Boolean,
    val min: Double,
    val max: Double,
    val step: Double,
    val stepper: Boolean
) : FieldOptions(export, default)
