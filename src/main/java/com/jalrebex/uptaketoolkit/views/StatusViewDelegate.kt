/*
 * Callbacks StatusView invokes when its retry or success button is clicked.
 */
package com.jalrebex.uptaketoolkit.views

interface StatusViewDelegate {
    fun onRetry()
    fun onSuccess()
}
