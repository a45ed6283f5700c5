/*
 * Tests form rules on a form decoded from inline JSON. The select field "type" controls whether
 * "reason" is visible, whether it is required and whether its value is cleared, and also whether
 * "notes" is active. A second test writes field values out to their nested key paths and reads
 * them back into a fresh form.
 */
package com.jalrebex.dynamicforms

import com.jalrebex.dynamicforms.model.Form
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FormRulesTest {

    private val json = """
        {"version": 2.3, "title": "Issue", "sections": [
          {"id": "main", "title": "Main", "description": "", "visible": true, "fields": [
            {"id": "type", "label": "Type", "type": "select", "keyPath": "issue.typeId",
             "options": {"items": [{"key": "Parts", "value": 1}, {"key": "Service", "value": 2}]}},
            {"id": "reason", "label": "Reason", "type": "string", "keyPath": "issue.reason",
             "rules": {"visible": {"field": "type", "equals": 2},
                       "required": {"field": "type", "in": [2]},
                       "clear": {"field": "type"}}},
            {"id": "notes", "label": "Notes", "type": "text", "keyPath": "notes",
             "rules": {"active": {"not": {"field": "type", "empty": true}}}}
          ]}
        ]}
    """.trimIndent()

    /**
     * setup() runs before any test reads rule results, such as the starting visibility checked
     * below.
     */
    private fun form() = Form.fromJSON(json)!!.also { it.setup() }

    @Test
    fun rulesDriveVisibilityActivityRequiredAndClear() {
        val form = form()
        val type = form.get("type")!!
        val reason = form.get("reason")!!
        val notes = form.get("notes")!!
        // "type" starts empty, so its equals-2 rule fails (reason hidden) and not(type empty)
        // fails (notes inactive).
        assertEquals(false, reason.visible)
        assertEquals(false, notes.active)

        // The rules are evaluated again only through valueDidChange, called after the value is
        // set.
        type.value = 2
        form.valueDidChange(type)
        assertEquals(true, reason.visible)
        assertEquals(true, reason.validation?.required)
        assertEquals(true, notes.active)
        assertFalse("a required empty field fails the form", form.validates)

        reason.value = "broken"
        assertEquals("broken", reason.value)
        // Changing "type" sets off the clear rule, which empties "reason"; 1 also fails equals 2,
        // so "reason" is hidden again.
        type.value = 1
        form.valueDidChange(type)
        assertNull("changing the type clears the reason", reason.value)
        assertEquals(false, reason.visible)
    }

    @Test
    fun valuesGoToNestedKeyPathsAndBack() {
        val form = form()
        form.get("type")!!.value = 2
        form.get("reason")!!.value = "broken"
        form.get("notes")!!.value = "call back"
        val values = form.values
        // "issue.typeId" and "issue.reason" merge into one "issue" map. The Int 2 set on "type" is
        // expected back as the Double 2.0.
        assertEquals(mapOf("typeId" to 2.0, "reason" to "broken"), values["issue"])
        assertEquals("call back", values["notes"])

        val other = form()
        // populate reads the same nested map into a fresh form, keeping the Double 2.0.
        other.populate(values)
        assertEquals("broken", other.get("reason")!!.value)
        assertTrue(other.get("type")!!.value == 2.0)
    }
}
