/*
 * Empty marker interface that carries both RestrictTo and the experimental window annotation.
 */
package app.window.marker

import androidx.annotation.RestrictTo
import androidx.window.core.ExperimentalWindowApi

@RestrictTo
@ExperimentalWindowApi
interface RestrictedMarker
