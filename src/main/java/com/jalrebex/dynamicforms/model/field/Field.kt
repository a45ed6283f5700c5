/*
 * Models one dynamic form field and turns its JSON form into the right field subclass. Moshi reads
 * the raw JsonField, and FieldAdapter then picks a subclass by type, falling back to a plain
 * Field. The base Field stores no value and reports an Unknown validation state, so subclasses
 * override value, options, validationState and listItem. Value changes reach the owning section
 * through valueDidChange, so notifications do nothing until section is set.
 */
package com.jalrebex.dynamicforms.model.field

import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.jalrebex.dynamicforms.listitems.TempFieldCell
import com.jalrebex.dynamicforms.model.Section
import com.jalrebex.dynamicforms.model.Validation
import com.jalrebex.dynamicforms.model.ValidationState
import com.jalrebex.dynamicforms.model.rules.RuleSet
import com.jalrebex.uptaketoolkit.models.ListRow
import java.io.Serializable

open class Field(
    var label: String?,
    val type: Type,
    val id: String,
    var validation: Validation?,
    val keyPath: String?,
    var active: Boolean? = true,
    var visible: Boolean? = true,
    var rules: RuleSet?
) : Serializable {

    open var options: FieldOptions? = null

    /**
     * Null options or a null export gives true; NEVER gives false; VISIBLE follows visible,
     * treating null as true, so VISIBLE with visible=false gives false.
     */
    open val export: Boolean
        get() = options?.export?.let {
            when (it) {
                FieldOptions.ExportOption.NEVER -> false
                FieldOptions.ExportOption.VISIBLE -> visible ?: true
            }
        } != false

    /**
     * The base getter always returns null and the setter discards input, so a plain Field never
     * holds data.
     */
    open var value: Any?
        get() = null
        set(_) {}

    /**
     * Moshi fills this intermediate shape, keeping options as a raw map that each subclass parses
     * into its own typed options.
     */
    class JsonField(
        val label: String?,
        val type: Type,
        val id: String,
        val options: Map<String, Any>?,
        val validation: Validation?,
        val keyPath: String?,
        val active: Boolean?,
        val visible: Boolean?,
        val rules: RuleSet?
    )

    /**
     * Defaults to mirroring value; the setter ignores writes unless a subclass overrides it.
     */
    open var JSONValue: Any?
        get() = value
        set(_) { }

    open var section: Section? = null

    class FieldAdapter {

        @FromJson
        fun fromJson(jsonField: JsonField): Field {
            // CUSTOM reaches the fallback branch, which drops the options map, so such fields keep
            // null options and no default.
            return when (jsonField.type) {
                Type.STRING -> StringField(jsonField.label, jsonField.type, jsonField.id, jsonField.validation, jsonField.keyPath, jsonField.active, jsonField.visible, jsonField.options, jsonField.rules)
                Type.BOOL -> BoolField(jsonField.label, jsonField.type, jsonField.id, jsonField.validation, jsonField.keyPath, jsonField.active, jsonField.visible, jsonField.options, jsonField.rules)
                // DateField is built without the type argument, unlike the other branches.
                Type.DATE -> DateField(jsonField.label, jsonField.id, jsonField.validation, jsonField.keyPath, jsonField.active, jsonField.visible, jsonField.options, jsonField.rules)
                Type.SELECT -> SelectField(jsonField.label, jsonField.type, jsonField.id, jsonField.validation, jsonField.keyPath, jsonField.active, jsonField.visible, jsonField.options, jsonField.rules)
                Type.TEXT -> TextField(jsonField.label, jsonField.type, jsonField.id, jsonField.validation, jsonField.keyPath, jsonField.active, jsonField.visible, jsonField.options, jsonField.rules)
                Type.NUMBER -> NumberField(jsonField.label, jsonField.type, jsonField.id, jsonField.validation, jsonField.keyPath, jsonField.active, jsonField.visible, jsonField.options, jsonField.rules)
                Type.ADD -> CustomAddField(jsonField.label, jsonField.type, jsonField.id, jsonField.validation, jsonField.keyPath, jsonField.active, jsonField.visible, jsonField.options, jsonField.rules)
                else -> Field(jsonField.label, jsonField.type, jsonField.id, jsonField.validation, jsonField.keyPath, jsonField.active, jsonField.visible, jsonField.rules)
            }
        }

    }

    enum class Type {
        @Json(name = "string") STRING,
        @Json(name = "text") TEXT,
        @Json(name = "date") DATE,
        @Json(name = "select") SELECT,
        @Json(name = "bool") BOOL,
        @Json(name = "number") NUMBER,
        @Json(name = "add") ADD,
        @Json(name = "custom") CUSTOM
    }

    open val validationState: ValidationState
        get() = ValidationState.Unknown()

    /**
     * Validity is only as good as the subclass's validationState; the base Unknown state decides
     * it for plain fields.
     */
    open fun validates(): Boolean = this.validationState.valid

    // A null value falls back to the configured default
    open fun clear(newValue: Any? = null) {
        // The assignment goes through the subclass's value setter, so the default is parsed and
        // notified like any other write.
        this.value = newValue ?: this.options?.default
    }

    /**
     * Subclasses without their own cell get a TempFieldCell.
     */
    open val listItem: ListRow<*>?
        get() = TempFieldCell(this)

    open fun valueDidChange() {
        // Does nothing while section is still null.
        section?.valueDidChange(this)
    }

}
