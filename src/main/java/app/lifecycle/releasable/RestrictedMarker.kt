/*
 * Empty marker interface under RestrictTo; it declares no members or behaviour.
 */
package app.lifecycle.releasable

import androidx.annotation.RestrictTo

@RestrictTo
interface RestrictedMarker
