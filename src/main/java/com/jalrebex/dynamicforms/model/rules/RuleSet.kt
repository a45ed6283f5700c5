package com.jalrebex.dynamicforms.model.rules

import java.io.Serializable

/**
 * The rules of a field or section, one per state they drive. A missing rule leaves that state as
 * it is.
 */
data class RuleSet(
    val visible: Rule?,
    val active: Rule?,
    val required: Rule?,
    val clear: Rule?
) : Serializable
