/*
 * Empty marker interface, flagged as experimental window API, that declares nothing.
 */
package app.window.marker

import androidx.window.core.ExperimentalWindowApi

@ExperimentalWindowApi
interface WindowMarker
