package com.jalrebex.dynamicforms.model

import android.util.Log
import com.squareup.moshi.Moshi
import com.jalrebex.dynamicforms.Extensions.evaluateRules
import com.jalrebex.dynamicforms.Extensions.getValueForKeyPath
import com.jalrebex.dynamicforms.Extensions.setValueForKeyPath
import com.jalrebex.dynamicforms.FormDelegate
import com.jalrebex.dynamicforms.model.field.Field
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.dynamicforms.model.rules.Rule
import java.io.Serializable

/**
 * The Dynamic Forms library is a means of defining the data collection and presentation for a Dynamic Forms enabled Service.
 */
data class Form(
    val version: Float,
    var sections: List<Section>,
    val title: String?,
    var dateFormat: String? = null,
    var timeFormat: String? = null,
    var dateTimeFormat: String? = null
) : Serializable {

    /**
     * Format version this library implements; checkVersion compares a form's version against it.
     */
    companion object {
        const val specVersion: Float = 2.3f

        fun fromJSON(JSONString: String
        ): Form? {
            // Both custom adapters are needed so polymorphic fields and rules decode into their
            // concrete types.
            val moshi = Moshi.Builder()
                .add(Field.FieldAdapter())
                .add(Rule.RuleAdapter())
                .build()
            val jsonAdapter = moshi.adapter(Form::class.java)
            val form = jsonAdapter.fromJson(JSONString)
            // Globals are transient and not in the JSON, so the map is set here so a decoded form
            // always has one.
            form?.mGlobals = mutableMapOf()
            return form
        }
    }

    fun checkVersion() {
        // Exact float equality, so 2.30 and 2.3 match but any other value, even a newer one, only
        // logs a warning and never fails.
        if (version != specVersion) {
            Log.w("UptakeForms", "The form version (" + version + ") does not match the library version (" + specVersion + "). Unexpected behavior may occur.")
        }
    }

    // get a field by id
    fun get(id: String): Field? {
        return fieldForId(id)
    }

    // get a field by request ID
    fun fieldForRequestCode(requestCode: Int): SelectField? {
        val section = sections.find { it.fields.any { it is SelectField && it.requestCode == requestCode } }
        return section?.fields?.find { it.hashCode().toUShort().toInt() == requestCode }
        as? SelectField
    }

    // get a field by id
    fun fieldForId(id: String): Field? {
        // Returns the first field with this id across sections in order, or null when none
        // matches.
        return sections.find { it.fields.any { it.id == id } }?.fields?.find { it.id == id }
    }

    // get a field by key path
    fun fieldForKeyPath(keyPath: String): Field? {
        return sections.find { it.fields.any { it.keyPath == keyPath } }?.fields?.find { it.keyPath == keyPath }
    }

    // get a section by id
    fun sectionForId(id: String): Section? {
        return sections.find { it.id == id }
    }

    // currently visible sections
    val visibleSections: List<Section>
        get() = sections.filter { it.visible != false }

    // each section and its corresponding visible fields in a single array
    val visibleItemsList: MutableList<Any>
        get() {
            val list = mutableListOf<Any>()
            // A null visibility counts as visible here, as in visibleSections.
            for (section in sections.filter { it.visible ?: true }) {
                list.add(section)
                // Reading this property also wires form, section and footer references, so it has
                // side effects on every call.
                section.form = this
                // Set reference to section on children
                section.fields.forEach { field -> field.section = section }
                val visibleFields = section.fields.filter { it.visible ?: true }
                list.addAll(visibleFields)

                // Footers are created lazily once per section and reused afterwards.
                if (section.footer == null) {
                    section.footer = Footer(section)
                }
                // Order is always section, its visible fields, then its footer; a section with no
                // visible fields still yields header and footer.
                list.add(section.footer!!)
            }

            return list
        }

    // current key/value pairs for all fields that have a non-nil value
    val values: MutableMap<String, Any?>
        get() {
            val map = mutableMapOf<String, Any?>()
            for (section in sections) {
                for (field in section.fields) {
                    val value = field.value
                    // Fields without a value, without a key path or not marked for export are left
                    // out entirely rather than written as null.
                    if (value != null && field.keyPath != null && field.export) {
                        map.setValueForKeyPath(value, field.keyPath)
                    }
                }
            }
            return map
        }

    // current JSON representation for all fields that have a non-nil value
    val JSONvalues: MutableMap<String, Any?>
        get() {
            val map = mutableMapOf<String, Any?>()
            for (section in sections) {
                for (field in section.fields) {
                    val value = field.JSONValue
                    if (value != null && field.keyPath != null && field.export) {
                        map.setValueForKeyPath(value, field.keyPath)
                    }
                }
            }
            return map
        }

    // whether or not the form is valid based on the current state
    val validates: Boolean
        get() {
            return sections.all { it.validate() }
        }

    // load values from a dictionary into a form
    fun populate(values: Map<String, Any?>) {
        sections.forEach { section ->
            section.fields.forEach { field ->
                if (field.keyPath != null) {
                    // Every field with a key path is assigned, so fields absent from the map are
                    // overwritten too.
                    field.value = values.getValueForKeyPath(field.keyPath)
                }
            }
        }
        // The delegate is notified once after all fields are set, not per field.
        delegate?.onFormChanged()
    }

    // update the status of the form in response to a field's state change (e.g. value)
    fun valueDidChange(field: Field) {
        // A layout change is reported before the value change, and only when rule evaluation
        // reports that something changed.
        if (evaluateRules(this, field)) {
            delegate?.onLayoutChanged()
        }
        delegate?.onValueChanged(field)
    }

    @Transient
    var delegate: FormDelegate? = null

    // link sections and fields to their parents, reset all fields and evaluate the rules
    internal fun setup() {
        for (section in sections) {
            // References must be linked before clear and rule evaluation, which go through
            // sections and fields.
            section.setup()
            section.form = this
        }
        clear()
        // Rules run after clearing so visibility reflects the default values.
        evaluateRules(this)
    }

    // set a global value
    fun setGlobal(id: String, value: Any?) {
        setGlobalValue(id, value)
        // Globals can drive rules, so every change re-evaluates them.
        if (evaluateRules(this)) {
            delegate?.onLayoutChanged()
        }
    }

    internal fun setGlobalValue(id: String, value: Any?) {
        // Stores without evaluating rules or notifying the delegate.
        mGlobals[id] = value
    }

    // all currently set global values
    val globals: Map<String, Any?>
        get() = mGlobals.toMap()

    @Transient
    private var mGlobals: MutableMap<String, Any?> = mutableMapOf()

    // reset all fields to default values
    fun clear() {
        sections.forEach { section ->
            section.fields.forEach { field ->
                field.clear(delegate?.defaultValueForField(field))
            }
        }
        evaluateRules(this)
        if (evaluateRules(this)) {
            delegate?.onLayoutChanged()
        }
    }
}
