package com.jalrebex.dynamicforms.model

// Determines if the inputs in the field are valid
// Most fields have a simple yes/no or have and needs so no optional state
// Date fields can be empty (optional) but have data when there is a selection (valid)
sealed class ValidationState {
    class Valid: ValidationState()
    /**
     * Used when nothing is selected but the field is not required, so an empty date still passes.
     */
    class Optional: ValidationState()
    class Required: ValidationState()
    class Invalid(val message: String): ValidationState()
    class Unknown: ValidationState()

    /**
     * Valid, Optional and Unknown all count as passing, so only Required and Invalid block the
     * form.
     */
    val valid: Boolean
        get() = when (this) {
            is ValidationState.Valid,
            is ValidationState.Optional,
            is ValidationState.Unknown -> true
            is ValidationState.Required,
            is ValidationState.Invalid -> false
        }
}
