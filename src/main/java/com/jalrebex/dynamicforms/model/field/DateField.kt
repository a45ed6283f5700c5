/*
 * Models a date field that stores its selection as a list of Date so that a range can be held. It
 * turns the raw options map into DateFieldOptions at construction. It takes its parse and export
 * pattern from the format option, or else from the type and the owning form. The value setter
 * accepts a String parsed with that pattern or a Date, and anything else clears the selection.
 * JSONValue and displayLabel use only the first date, and validationState derives Required,
 * Optional or Valid from whether a date is selected.
 */
package com.jalrebex.dynamicforms.model.field

import android.util.Log

import com.jalrebex.dynamicforms.listitems.DateFieldCell
import com.jalrebex.dynamicforms.model.Validation
import com.jalrebex.dynamicforms.model.ValidationState
import com.jalrebex.dynamicforms.model.rules.RuleSet
import com.jalrebex.uptaketoolkit.models.ListRow

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateField(label: String?, key: String, validation: Validation?, keyPath: String?, active: Boolean?, visible: Boolean?, options: Map<String, Any>?, rules: RuleSet?): Field(label, Field.Type.DATE, key, validation, keyPath, active, visible, rules) {
    var dateValue: List<Date>? = null

    override var options: FieldOptions?

    enum class DateType {
        TIME,
        DATE,
        DATETIME,
        MONTH,
        YEAR
    }

    init {
        this.options = DateFieldOptions(
            export = options
                ?.get("export")
                ?.let { it as String? }
                ?.let {
                    FieldOptions.ExportOption.valueOf(it.uppercase(Locale.getDefault()))
                },
            defaultValue = options?.get("default"),
            range = (options?.get("range") as Boolean?),
            allowsPast = options?.get("allows-past") as Boolean?,
            allowsToday = options?.get("allows-today") as Boolean?,
            allowsFuture = options?.get("allows-future") as Boolean?,
            type = DateType.valueOf(((options?.get("type") as String?) ?: "date").uppercase(Locale.getDefault())),
            format = options?.get("format") as String?,
            UTCTime = options?.get("utc-time") as Boolean?
        )
    }

    override var listItem: ListRow<*>
        get() = DateFieldCell(this)
        set(value) {}

    override var value: Any?
        get() {
            val selectedValue = this.dateValue ?: return null
            // dateValue is a list such that it can handle range
            // the return value will be a list
            val options = options as DateFieldOptions
            // Only range == true returns the whole list; null or false return just the first
            // element.
            if (options.range != true) {
                // if not using range just return the first selected date
                return selectedValue[0]
            }

            return selectedValue
        }
        set(value) {
            when (value) {
                is String -> {
                    try {
                        // The string must match format; for example, with type DATE and neither a
                        // format option nor a form pattern, it is parsed with MM/dd/yy.
                        dateValue = listOf(SimpleDateFormat(format, Locale.getDefault()).parse(value))
                    } catch (exception: ParseException) {
                        // On a parse failure the previous dateValue is kept unchanged.
                        Log.e("Error Parsing Date", exception.toString())
                    }
                }
                is Date -> {
                    dateValue = listOf(value)
                }
                else -> {
                    // Null, or a value of any other type, clears the selection.
                    dateValue = null
                }
            }
        }

    override var JSONValue: Any?
        get() {
        val format = SimpleDateFormat(this.format, Locale.getDefault())
        var value: Any? = null
        // If we have a selected date then return the first one formatted
        if (dateValue?.firstOrNull() != null) {
            // Only the first date is written, so a range exports its start alone; with no
            // selection JSONValue is null.
            value = format.format(dateValue?.first())
        }

        return value
    }

        set(any) { }

    val format: String
        get() {
            val options = (options as? DateFieldOptions)
            // An explicit format option takes precedence over every type-based pattern.
            options?.format?.let { return it }

            return when ((options as? DateFieldOptions)?.type) {
                // Form-level patterns apply only when the field has a section with a form;
                // otherwise the literal fallback is used.
                DateType.DATE -> section?.form?.dateFormat ?: "MM/dd/yy"
                DateType.TIME -> section?.form?.timeFormat ?: "HH:mm:ssZ"
                DateType.DATETIME -> section?.form?.dateTimeFormat ?: "yyyy-MM-dd HH:mm:ssZ"
                DateType.MONTH -> "MMM yyyy"
                DateType.YEAR -> "yyyy"
                else -> ""
            }
        }

    val displayFormat: String
        get() {
            // displayFormat ignores the format option and the form, so the shown pattern can
            // differ from the stored one.
            return when ((options as? DateFieldOptions)?.type) {
                DateType.DATE -> "MMM d, yyyy"
                DateType.DATETIME -> "MMM d, yyyy   h:mm a"
                DateType.TIME -> "h:mm a"
                DateType.MONTH -> "MMM yyyy"
                DateType.YEAR -> "yyyy"
                else -> ""
            }
        }

    val displayLabel: String
        get() {
            // format the first selected date with the display format
            val selectedDate = dateValue ?: return "No date selected"
            val format = SimpleDateFormat(displayFormat, Locale.getDefault())

            if ( selectedDate.firstOrNull() != null)
                return format.format(selectedDate.first())
            return "No date selected"
        }

    val hasSelection: Boolean
        get() {
            // Null and an empty list both count as no selection.
            return !(this.dateValue?.isEmpty() ?: true)
        }

    override val validationState: ValidationState
        get() {
            val dateValue = this.dateValue
            // Date has to be valid dates but if it isn't required then it can be empty
            var state: ValidationState = when (dateValue.isNullOrEmpty()) {
                true -> ValidationState.Optional()
                false -> ValidationState.Valid()
            }

            // if it is required and dates aren't selected it isn't valid
            if (validation?.required == true && dateValue.isNullOrEmpty()) {
                // Required replaces Optional only when validation exists and marks the field
                // required; an empty optional field stays Optional, which valid still treats as
                // passing.
                state = ValidationState.Required()
            }

            return state
        }
}
