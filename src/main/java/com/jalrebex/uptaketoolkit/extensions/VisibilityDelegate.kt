/*
 * Declares one hook, onBecameVisible, for implementers reacting to becoming visible.
 */
package com.jalrebex.uptaketoolkit.extensions

interface VisibilityDelegate {
    fun onBecameVisible()
}
