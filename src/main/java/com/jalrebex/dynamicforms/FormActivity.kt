/*
 * Declares one top-level string constant shared across the package.
 */
package com.jalrebex.dynamicforms

const val formsTag = "UptakeForms"
