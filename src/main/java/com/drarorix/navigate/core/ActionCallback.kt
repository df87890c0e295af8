/*
 * Declares a single-method interface for a no-argument callback with no result.
 */
package com.drarorix.navigate.core

interface ActionCallback {
    fun onAction()
}
